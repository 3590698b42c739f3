/*
 * Color-picker callback for the Pcescrapbokcollagenams text editor. When the AmbilWarnaDialog
 * confirms, onOk writes the chosen color to the owner's textInput; cancelling changes nothing.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies the picked color straight to the text. It keeps no copy, unlike the background and
 * shadow listeners.
 */
class ScrapbookTextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcescrapbokcollagenams owner;

    ScrapbookTextColorListener(Pcescrapbokcollagenams owner) {
        this.owner = owner;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The int from the dialog is passed unchanged, alpha included.
        this.owner.textInput.setTextColor(color);
    }

    /**
     * The one-argument callback leaves the text unchanged.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
