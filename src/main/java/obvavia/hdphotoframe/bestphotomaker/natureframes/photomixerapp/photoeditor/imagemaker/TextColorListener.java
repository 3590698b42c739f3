/*
 * Applies a color picked in the color dialog as the owner's text view color. Unlike the background
 * and shadow listeners, it stores no field on the owner.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextEditActivity owner;

    TextColorListener(TextEditActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.owner.textView.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
