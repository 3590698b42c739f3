/*
 * Reports a tapped thumbnail to a StyleChangeCallback as the full-size drawable id from
 * ThumbnailBuilder.drawableIds at the view's id.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;
import android.widget.ImageView;

class ThumbnailClickListener implements View.OnClickListener {

    private final StyleChangeCallback listener;
    private final ImageView view;

    ThumbnailClickListener(StyleChangeCallback callback, ImageView imageView) {
        listener = callback;
        view = imageView;
    }

    @Override
    public void onClick(View v)
    {
        // The id is the thumbnail's index, set by populateImageThumbnails.
        listener.onThumbnailSelected( ThumbnailBuilder.drawableIds[view.getId()]);
    }

}
