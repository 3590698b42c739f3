/*
 * Applies the colour chosen in the shadow colour dialog as a drop shadow on the text editor and
 * records it in the activity.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final CascadingEditorActivity activity;

    ShadowColorPickerListener(final CascadingEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {

        activity.shadowColor = color;
        // The blur radius is a very small 0.01, so the shadow stays sharp. The offsets place it 3
        // pixels left and 3 pixels down from the text.
        activity.textEditor.setShadowLayer(0.01f, -3, 3, color);

    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
