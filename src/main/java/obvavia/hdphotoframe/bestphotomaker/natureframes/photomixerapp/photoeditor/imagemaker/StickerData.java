package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

/** The editors' sticker and colour tables. */
public class StickerData {
    public static String folderName = "";
    public static String keyPart = "";
}
