package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

/**
 * Stores the picked color in backgroundColor so BackgroundAlphaListener2 can reuse its RGB.
 */
class BackgroundColorListener2 implements yuku.ambilwarna.i {
    final Pcescrapbokcollagenams owner;

    BackgroundColorListener2(Pcescrapbokcollagenams Pcescrapbokcollagenams) {
        this.owner = Pcescrapbokcollagenams;
    }

    @Override // yuku.ambilwarna.i
    public void a(yuku.ambilwarna.a Ambilwarna, int color) {
        this.owner.backgroundColor = color;
        this.owner.textInput.setBackgroundColor(color);
    }

    /**
     * The one-argument callback changes nothing.
     */
    @Override // yuku.ambilwarna.i
    public void a(yuku.ambilwarna.a Ambilwarna) {
    }
}
