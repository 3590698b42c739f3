/*
 * A colour-picker callback that records the chosen colour in the owner's shadowColor and applies
 * it at once, alpha included, as textInput's shadow. onCancel leaves both the field and the shadow
 * untouched.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Stores the picked color in shadowColor for ScrapbookShadowAlphaListener.
 */
class ScrapbookShadowColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcescrapbokcollagenams owner;

    ScrapbookShadowColorListener(Pcescrapbokcollagenams owner) {
        this.owner = owner;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored so the shadow alpha bar's next move keeps this RGB.
        this.owner.shadowColor = color;
        // The radius and offsets must match ScrapbookShadowAlphaListener, or moving the alpha bar shifts
        // the shadow.
        this.owner.textInput.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
