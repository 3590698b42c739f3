package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.graphics.Color;
import android.widget.SeekBar;

class TransparencyListener implements SeekBar.OnSeekBarChangeListener {
    TransparencyListener(PhotoEditorActivity editorActivity) {
        this.owner = editorActivity;
    }

    final PhotoEditorActivity owner;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress becomes the alpha of the stored background color. For example, 128 gives about
        // half opacity and 0 is fully clear. Keep the seek bar within 0 to 255.
        this.owner.textView.setBackgroundColor(Color.argb(progress, Color.red(this.owner.backColor), Color.green(this.owner.backColor), Color.blue(this.owner.backColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
