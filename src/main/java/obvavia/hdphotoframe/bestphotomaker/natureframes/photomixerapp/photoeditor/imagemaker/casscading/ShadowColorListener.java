package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * ShadowColorListener — an AmbilWarnaDialog.OnAmbilWarnaListener for Pceinstacolgnames
 * that fires when a shadow color is picked.
 * It stores the selected color and applies it to the EditText with a light shadow layer.
 */
class ShadowColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    /** Enclosing Pceinstacolgnames instance */
    final Pceinstacolgnames editor;

    ShadowColorListener(Pceinstacolgnames editor) {
        this.editor = editor;
    }

    /**
     * shadowColor is stored because ShadowAlphaListener rebuilds the shadow from its RGB. The blur
     * and offsets here must match the ones used there, or moving the alpha slider shifts the
     * shadow.
     */
    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Store the shadow color in the Pceinstacolgnames field
        editor.shadowColor = color;

        // Apply shadow layer to the live EditText with a soft blur radius
        // 0.01f blur radius, -3f x-offset, 3f y-offset
        editor.textEditor.setShadowLayer(0.01f, -3f, 3f, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        // Color picker canceled — no action needed
    }
}
