/*
 * Click handler for one cell of a ShadowColorAdapter. It reads the value the adapter stored in the
 * cell's view id and passes it to the adapter's listener through onShadowColorSelected.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;
import android.widget.ImageView;

class ShadowCellClickListener implements android.view.View.OnClickListener {
    ShadowCellClickListener(ShadowColorAdapter adapter, ImageView imageview) {
            owner = adapter;
            imageView = imageview;
            }

        /**
         * The id is read when the click happens, not at construction, so a later setId on this
         * view changes what is reported.
         */
        private final ImageView imageView;
        final ShadowColorAdapter owner;

        /**
         * Reports the value ShadowColorAdapter stored as the id; icon cells 0 and 1 still send
         * their array values.
         */
        public void onClick(View view) {
            owner.listener.onShadowColorSelected(imageView.getId());
}
}
