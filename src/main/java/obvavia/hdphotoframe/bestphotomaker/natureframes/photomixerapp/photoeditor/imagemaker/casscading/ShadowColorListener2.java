package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Stores the picked color in shadowColor for ShadowAlphaListener2.
 */
class ShadowColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcescrapbokcollagenams owner;

    ShadowColorListener2(Pcescrapbokcollagenams Pcescrapbokcollagenams) {
        this.owner = Pcescrapbokcollagenams;
    }

    @Override
    public void onOk(AmbilWarnaDialog Ambilwarna, int color) {
        this.owner.shadowColor = color;
        // The radius and offsets must match ShadowAlphaListener2, or moving the alpha bar shifts
        // the shadow.
        this.owner.textInput.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog Ambilwarna) {
    }
}
