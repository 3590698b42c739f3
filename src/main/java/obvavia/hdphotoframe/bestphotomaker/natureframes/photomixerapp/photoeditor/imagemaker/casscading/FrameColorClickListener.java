package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;
import android.widget.ImageView;

class FrameColorClickListener implements android.view.View.OnClickListener {
    FrameColorClickListener(FrameColorAdapter framecoloradapter, ImageView imageview) {
            owner = framecoloradapter;
            imageView = imageview;
            }

        private final ImageView imageView;
        final FrameColorAdapter owner;

        /**
         * Reports the value FrameColorAdapter stored as the id; icon cells 0 and 1 still send
         * their array values.
         */
        public void onClick(View view) {
            owner.listener.onShadowColorSelected(imageView.getId());
}
}
