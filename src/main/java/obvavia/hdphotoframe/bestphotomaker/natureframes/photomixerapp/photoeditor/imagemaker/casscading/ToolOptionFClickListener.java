package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

class ToolOptionFClickListener implements View.OnClickListener {

    final Pcephotoeditornameca activity;

    ToolOptionFClickListener(final Pcephotoeditornameca activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Forwards the fixed OPTION_F constant. styleChangeCallback must be assigned before this
        // button can be tapped.
        activity.styleChangeCallback.onFontSelected(StickerData.OPTION_F);
    }
}
