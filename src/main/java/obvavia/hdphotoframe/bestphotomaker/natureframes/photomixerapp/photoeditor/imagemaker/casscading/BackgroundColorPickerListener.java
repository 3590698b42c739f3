/*
 * Applies the colour chosen in the background colour dialog to the text editor and records it for
 * the opacity slider to reuse.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final CascadingEditorActivity activity;

    BackgroundColorPickerListener(final CascadingEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {

        // Stored first so that BackgroundAlphaSeekListener can rebuild the colour with a new
        // alpha. Cancel leaves both the field and the view as they were.
        activity.backgroundColor = color;
        activity.textEditor.setBackgroundColor(color);

    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
