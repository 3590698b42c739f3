package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Stores the picked color in backgroundColor so BackgroundAlphaListener2 can reuse its RGB.
 */
class BackgroundColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcescrapbokcollagenams owner;

    BackgroundColorListener2(Pcescrapbokcollagenams Pcescrapbokcollagenams) {
        this.owner = Pcescrapbokcollagenams;
    }

    @Override
    public void onOk(AmbilWarnaDialog Ambilwarna, int color) {
        this.owner.backgroundColor = color;
        this.owner.textInput.setBackgroundColor(color);
    }

    /**
     * The one-argument callback changes nothing.
     */
    @Override
    public void onCancel(AmbilWarnaDialog Ambilwarna) {
    }
}
