/*
 * Seek bar listener that sets a text view's background alpha from the bar position and keeps the
 * red, green and blue of the current background colour. It serves the photo editor or the text
 * editor, depending on which constructor was used; the text editor constructor leaves owner null.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.graphics.Color;
import android.widget.SeekBar;

class TransparencyListener implements SeekBar.OnSeekBarChangeListener {
    TransparencyListener(PhotoEditorActivity editorActivity) {
        this.owner = editorActivity;
    }

    final PhotoEditorActivity owner;

    /** The text frame editor's alpha bar: the same job on its text and background colour. */
    TransparencyListener(TextEditActivity editorActivity) {
        this.owner = null;
        this.textEditor = editorActivity;
    }

    TextEditActivity textEditor;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // progress is used directly as the alpha: 128 on a red background colour gives 0x80FF0000,
        // about half opaque.
        if (this.textEditor != null) {
            this.textEditor.textView.setBackgroundColor(Color.argb(progress, Color.red(this.textEditor.backgroundColor), Color.green(this.textEditor.backgroundColor), Color.blue(this.textEditor.backgroundColor)));
            return;
        }
        this.owner.textView.setBackgroundColor(Color.argb(progress, Color.red(this.owner.backColor), Color.green(this.owner.backColor), Color.blue(this.owner.backColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
