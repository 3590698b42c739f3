package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

class SecondaryActionClickListener implements android.view.View.OnClickListener {
    SecondaryActionClickListener(Pcecadnameacts composeframeactivity) {
            owner = composeframeactivity;
            }

        final Pcecadnameacts owner;

        /**
         * Uses the same grid as the other action buttons, now showing shapeIds.
         */
        public void onClick(View view) {
        owner.stickerAdapter.setImageIds(StickerData.shapeIds);
     
    }
}
