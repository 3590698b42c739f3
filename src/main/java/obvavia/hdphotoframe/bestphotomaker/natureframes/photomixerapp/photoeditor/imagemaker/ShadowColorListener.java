/*
 * Stores a picked color as the owner's shadowColor and applies it as the text view's shadow.
 * Cancelling leaves both unchanged.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextEditActivity owner;

    ShadowColorListener(TextEditActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.owner.shadowColor = color;
        // A radius of 0.01 keeps the shadow nearly sharp, offset 3 px to the left and 3 px down.
        this.owner.textView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
