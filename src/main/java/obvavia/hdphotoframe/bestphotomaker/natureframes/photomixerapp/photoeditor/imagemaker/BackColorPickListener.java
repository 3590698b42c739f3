/*
 * Applies the colour chosen in the AmbilWarna picker to the photo editor's text background and
 * stores it on the activity.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Handles the color picker for the text background; cancelling leaves it unchanged.
 */
class BackColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    BackColorPickListener(PhotoEditorActivity editorActivity) {
        // The activity is kept so onOk can write to its fields and views.
        this.owner = editorActivity;
    }

    final PhotoEditorActivity owner;

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The color is kept on the activity too, so the opacity bar can apply its alpha to it.
        this.owner.backColor = color;
        this.owner.textView.setBackgroundColor(color);
    }
}
