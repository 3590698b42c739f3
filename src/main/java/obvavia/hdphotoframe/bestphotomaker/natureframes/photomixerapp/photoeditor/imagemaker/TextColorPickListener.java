/*
 * Receives the picker dialog's result and sets it as the text field's colour.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Handles the color picker for the text colour; cancelling leaves the text unchanged.
 */
class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    TextColorPickListener(PhotoEditorActivity editorActivity) {
        this.owner = editorActivity;
    }

    final PhotoEditorActivity owner;

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Only the view changes; unlike the shadow listener, no colour field on the activity is
        // updated.
        this.owner.textView.setTextColor(color);
    }
}
