/*
 * Sets the text editor's text colour from the colour dialog. The chosen colour is applied only to
 * the view and is not stored in the activity.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final CascadingEditorActivity activity;

    TextColorPickerListener(final CascadingEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {

        activity.textEditor.setTextColor(color);

    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
