package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * BackgroundColorListener — an AmbilWarnaDialog.OnAmbilWarnaListener for Pceinstacolgnames
 * that fires when a text background color is picked.
 * It stores the color and immediately applies it as the EditText's background.
 */
class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    /** Enclosing Pceinstacolgnames instance */
    final Pceinstacolgnames editor;

    BackgroundColorListener(Pceinstacolgnames editor) {
        this.editor = editor;
    }

    /**
     * backgroundColor must be stored because BackgroundAlphaListener rebuilds the background from
     * its RGB channels. Without it, moving the alpha slider would bring back the previous color.
     */
    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Store selected background color and update the EditText background immediately
        editor.backgroundColor = color;
        editor.textEditor.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        // Color picker canceled — no action needed
    }
}
