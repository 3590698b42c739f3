/*
 * A colour-picker callback for the scrapbook text box. onOk applies the picked colour to
 * textInput's background at once, including the colour's own alpha, and keeps it in the owner's
 * shared backgroundColor. The alpha bar's next move replaces that alpha. onCancel leaves both the
 * field and the view unchanged.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Stores the picked color in backgroundColor so ScrapbookBackgroundAlphaListener can reuse its RGB.
 */
class ScrapbookBackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcescrapbokcollagenams owner;

    ScrapbookBackgroundColorListener(Pcescrapbokcollagenams owner) {
        this.owner = owner;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.owner.backgroundColor = color;
        this.owner.textInput.setBackgroundColor(color);
    }

    /**
     * The one-argument callback changes nothing.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
