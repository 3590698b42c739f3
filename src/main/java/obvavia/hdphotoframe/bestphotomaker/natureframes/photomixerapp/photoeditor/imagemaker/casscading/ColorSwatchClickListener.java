/*
 * Forwards a tap on a colour cell to the adapter's callback as a text colour. It uses the cell's
 * view id, which ColorSwatchAdapter set to the colour value.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;
import android.widget.ImageView;

class ColorSwatchClickListener implements android.view.View.OnClickListener {
    ColorSwatchClickListener(ColorSwatchAdapter adapter, ImageView imageview) {
            owner = adapter;
            imageView = imageview;
            }

        private final ImageView imageView;
        final ColorSwatchAdapter owner;

        public void onClick(View view) {
            owner.listener.onTextColorSelected(imageView.getId());
}
}
