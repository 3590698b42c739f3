package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

/**
 * Applies the picked color straight to the text. It keeps no copy, unlike the background and
 * shadow listeners.
 */
class TextColorListener2 implements yuku.ambilwarna.i {
    final Pcescrapbokcollagenams owner;

    TextColorListener2(Pcescrapbokcollagenams Pcescrapbokcollagenams) {
        this.owner = Pcescrapbokcollagenams;
    }

    @Override // yuku.ambilwarna.i
    public void a(yuku.ambilwarna.a Ambilwarna, int color) {
        this.owner.textInput.setTextColor(color);
    }

    /**
     * The one-argument callback leaves the text unchanged.
     */
    @Override // yuku.ambilwarna.i
    public void a(yuku.ambilwarna.a Ambilwarna) {
    }
}
