/*
 * Reports a tapped colour swatch to a StyleChangeCallback, reading the colour by view id from
 * SecondaryThumbnailBuilder.colorNames.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

class SecondaryColorClickListener implements View.OnClickListener {

    private final StyleChangeCallback listener;
    private final ImageView view;

    SecondaryColorClickListener(StyleChangeCallback callback, ImageView iv) {
        listener = callback;
        view = iv;
    }

    @Override
    public void onClick(View v)
    {
		// colorNames is static and is null until populateColorSwatches has run.
		listener.onSwatchSelected( Color.parseColor(SecondaryThumbnailBuilder.colorNames[view.getId()]));
    }

}
