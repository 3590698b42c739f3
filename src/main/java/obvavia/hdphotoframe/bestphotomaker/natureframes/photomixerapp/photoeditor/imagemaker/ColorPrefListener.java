/*
 * Saves a picked color to shared preferences under one of two keys, chosen by the owner's
 * useSecondColor flag. Only the first color is also sent to the frame canvas as its draw color.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPrefListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    private final SharedPreferences prefs;
    final TextEditActivity owner;

    ColorPrefListener(TextEditActivity owner, SharedPreferences sharedPreferences) {
        this.owner = owner;
        this.prefs = sharedPreferences;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        SharedPreferences.Editor editor;
        if (this.owner.useSecondColor) {
            editor = this.prefs.edit();
            editor.putInt("color_2", color);
            // commit writes synchronously, so the value is stored before onOk returns.
            editor.commit();
            return;
        }
        editor = this.prefs.edit();
        editor.putInt("color_1", color);
        editor.commit();
        this.owner.frameCanvas.setDrawColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
