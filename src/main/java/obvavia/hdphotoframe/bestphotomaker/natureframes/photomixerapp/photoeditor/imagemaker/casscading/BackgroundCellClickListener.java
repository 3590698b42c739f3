/*
 * Reports a tap on a colour cell of BackgroundColorAdapter to that adapter's listener, as
 * onTextBackgroundSelected with the cell's id.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;
import android.widget.ImageView;

/**
 * Forwards a click on a cell to the owner's listener, passing that cell's view id.
 */
class BackgroundCellClickListener implements android.view.View.OnClickListener {
    /**
     * The id is read from the image view captured here, not from the view passed to onClick.
     */
    BackgroundCellClickListener(BackgroundColorAdapter adapter, ImageView imageview) {
            owner = adapter;
            imageView = imageview;
            }

        private final ImageView imageView;
        final BackgroundColorAdapter owner;

        public void onClick(View view) {
            // Owner.listener is read at tap time, so the call goes to whatever listener the
            // adapter holds at that moment.
            owner.listener.onTextBackgroundSelected(imageView.getId());
}
}
