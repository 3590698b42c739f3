/*
 * Reports a tapped colour swatch to a StyleChangeCallback as a parsed colour int.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

class ColorClickListener implements View.OnClickListener {

    private final StyleChangeCallback listener;
    private final ImageView view;

    ColorClickListener(StyleChangeCallback callback, ImageView iv) {
        listener = callback;
        view = iv;
    }

    @Override
    public void onClick(View v)
    {
		// The swatch's view id is its index into ThumbnailBuilder.colorNames, as set by
		// populateColorSwatches.
		listener.onSwatchSelected( Color.parseColor(ThumbnailBuilder.colorNames[view.getId()]));
    }

}
