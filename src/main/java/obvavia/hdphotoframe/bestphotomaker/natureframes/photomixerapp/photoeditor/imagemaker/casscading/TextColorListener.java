package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * TextColorListener — an AmbilWarnaDialog.OnAmbilWarnaListener for Pceinstacolgnames
 * that fires when a text color is picked.
 * It applies the chosen color directly to the text editor's text color.
 */
class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    /** Enclosing Pceinstacolgnames instance */
    final Pceinstacolgnames editor;

    TextColorListener(Pceinstacolgnames editor) {
        this.editor = editor;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Apply the selected text color to the live EditText
        editor.textEditor.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        // Color picker was canceled — no action needed
    }
}
