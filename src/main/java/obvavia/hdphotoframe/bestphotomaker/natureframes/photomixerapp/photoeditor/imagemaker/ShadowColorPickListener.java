/*
 * Receives the picker dialog's result and applies the chosen colour as the text field's shadow.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Handles the color picker for the text shadow; cancelling leaves the current shadow unchanged.
 */
class ShadowColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    /**
     * Keeps the activity whose shadowColor and textView onOk updates.
     */
    ShadowColorPickListener(PhotoEditorActivity editorActivity) {
        this.owner = editorActivity;
    }

    final PhotoEditorActivity owner;

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The color is kept on the activity, then drawn as a shadow 3 px left and 3 px down. A
        // radius of 0 would remove the shadow, so a tiny one keeps it sharp.
        this.owner.shadowColor = color;
        this.owner.textView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }

}
