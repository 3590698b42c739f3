/*
 * Applies a color picked in the color dialog as the owner's text view background, and also stores
 * it in the owner's backgroundColor field.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextEditActivity owner;

    BackgroundColorListener(TextEditActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored as well as applied, so the activity can read the chosen value later.
        this.owner.backgroundColor = color;
        this.owner.textView.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
