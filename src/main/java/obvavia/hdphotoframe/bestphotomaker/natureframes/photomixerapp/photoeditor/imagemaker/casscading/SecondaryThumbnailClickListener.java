/*
 * Reports a tapped thumbnail to a StyleChangeCallback as the drawable resource id found at the
 * view's id in SecondaryThumbnailBuilder.drawableIds.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;
import android.widget.ImageView;

class SecondaryThumbnailClickListener implements View.OnClickListener {

    private final StyleChangeCallback listener;
    private final ImageView view;

    SecondaryThumbnailClickListener(StyleChangeCallback callback, ImageView imageView) {
        listener = callback;
        view = imageView;
    }

    @Override
    public void onClick(View v)
    {
        // Works only after populateImageThumbnails has set drawableIds.
        listener.onThumbnailSelected(SecondaryThumbnailBuilder.drawableIds[view.getId()]);
    }

}
