/*
 * Builds a horizontally scrolling row of square filter previews and keeps a single highlighted
 * choice among them. setupEffects clears the row. For each FilterType it adds an ImageView tagged
 * with that type and asks the loader to fill it. The click handler moves the yellow background
 * from the previously chosen view to the tapped one and reports the tapped position to the
 * listener set through setOnItemLockedListener. The constructor adds the inner LinearLayout
 * because a HorizontalScrollView takes only one direct child.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.FilterType;

/**
 * The strip of filter previews. Each preview is rendered by the FilterImageLoader from the
 * thumbnail; a tap marks it and tells the listener its index.
 */
public class Axtoralui1 extends HorizontalScrollView {
    private final LinearLayout strip;
    private OnItemLockedListener listener;
    /**
     * The preview currently carrying the yellow background, or null before the first tap.
     */
    private View locked;

    public Axtoralui1(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.strip = new LinearLayout(context);
        addView(this.strip);
    }

    public void setOnItemLockedListener(OnItemLockedListener listener) {
        this.listener = listener;
    }

    /**
     * One preview per type, a fifth of the screen width square. The views are made with this
     * view's own (Activity) context, and each is tagged with its type before display, as the
     * loader thread requires.
     */
    public void setupEffects(Context context, FilterImageLoader loader, Bitmap thumbnail, String photoPath,
                             ArrayList imageLoaders, Point screenSize, FilterType[] types) {
        this.strip.removeAllViews();
        // Five previews span the screen width, so a 1080-pixel-wide screen gives squares of 216
        // pixels.
        int size = screenSize.x / 5;
        for (int i = 0; i < types.length; i++) {
            // A final copy of the loop counter, so each click reports its own position in types.
            final int index = i;
            ImageView preview = new ImageView(getContext());
            preview.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            preview.setPadding(4, 4, 4, 4);
            preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
            preview.setTag(types[i]);
            preview.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The old highlight is cleared first. Tapping the same preview twice therefore
                    // leaves it yellow and reports it again.
                    if (locked != null) {
                        locked.setBackgroundColor(Color.TRANSPARENT);
                    }
                    locked = view;
                    view.setBackgroundColor(Color.YELLOW);
                    // The listener is optional; without one a tap only moves the highlight.
                    if (listener != null) {
                        listener.onItemLocked(index);
                    }
                }
            });
            this.strip.addView(preview);
            loader.display(types[i], photoPath, getContext(), preview, null);
        }
    }
}
