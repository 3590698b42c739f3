/*
 * Fills a horizontal strip with one clickable thumbnail per frame drawable. The callback learns
 * which frame was picked from the tapped view's id.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Builds the frame list of the layout panel.
 */
public class PhotoLayoutHelper {
    public static String keyPart = "";

    /**
     * Fills layout with a thumbnail of each frame of EditorApp.frameResIds; a tap hands the frame's
     * drawable id to callback.onFramePicked.
     */
    public static void setup(Context context, LinearLayout layout, final Callback callback, int photoType) {
        // The tile size is 64 dp in pixels; at density 2.0 that is (int) 128.0 = 128 px square.
        int size = (int) (64 * context.getResources().getDisplayMetrics().density);
        // Clears the old tiles first, so calling setup again does not add each frame twice.
        layout.removeAllViews();
        for (int frameResId : EditorApp.frameResIds) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(params);
            imageView.setImageResource(frameResId);
            // The drawable id doubles as the view id, which is how onClick recovers the frame
            // without any lookup.
            imageView.setId(frameResId);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.onFramePicked(view.getId());
                }
            });
            layout.addView(imageView);
        }
    }
}
