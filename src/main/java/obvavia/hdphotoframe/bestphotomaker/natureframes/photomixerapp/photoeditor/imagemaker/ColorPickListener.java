/*
 * Stores the colour picked in an AmbilWarna dialog in shared preferences, under one of two keys
 * chosen by the editor's useSecondaryColor flag.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    ColorPickListener(PhotoEditorActivity editorActivity, SharedPreferences pref) {
        this.owner = editorActivity;
        this.pref = pref;
    }

    private final SharedPreferences pref;
    final PhotoEditorActivity owner;

    /**
     * Cancelling the picker leaves the stored colours and the canvas unchanged.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Only the primary colour is also sent to the drawing canvas; the secondary colour is just
        // saved.
        if (owner.useSecondaryColor) {
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("color_2", color);
            editor.commit();
        } else {
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("color_1", color);
            editor.commit();
            owner.editorCanvas.setDrawColor(color);
        }
    }
}
