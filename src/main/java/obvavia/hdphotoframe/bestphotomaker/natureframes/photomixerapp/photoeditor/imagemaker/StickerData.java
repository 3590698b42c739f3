/*
 * Fixed drawable and colour tables shared by both editors. The category click handlers pass these
 * arrays to the sticker adapter, and the text-dialog grids read colors. All fields are public,
 * static and non-final, so any class can replace them.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

/** The editors' sticker and colour tables. */
public class StickerData {
    /**
     * Public, mutable static strings that any class can overwrite.
     */
    public static String folderName = "";
    public static String keyPart = "";

    /** The sticker dialog's categories, one table per category button. */
    public static int[] stickers = {R.drawable.sticker11, R.drawable.sticker12, R.drawable.sticker13};
    /**
     * Each category table holds three drawables, so switching to any category shows three cells.
     */
    public static int[] shapeIds = {R.drawable.sticker21, R.drawable.sticker22, R.drawable.sticker23};
    public static int[] frameIds = {R.drawable.sticker31, R.drawable.sticker32, R.drawable.sticker33};
    public static int[] presetFour = {R.drawable.sticker41, R.drawable.sticker42, R.drawable.sticker43};
    public static int[] presetFive = {R.drawable.sticker51, R.drawable.sticker52, R.drawable.sticker53};

    /**
     * The text dialog's swatches. The first two are markers that the grids show as icons:
     * #123123 is "none" (or the picker in the text-colour grid) and #f2f1f0 the picker.
     */
    public static int[] colors = {0xFF123123, 0xFFF2F1F0, 0xFF000000, 0xFFFFFFFF, 0xFFF44336,
            0xFFFF9800, 0xFFFFEB3B, 0xFF4CAF50, 0xFF00BCD4, 0xFF2196F3, 0xFF9C27B0, 0xFF795548,
            0xFF9E9E9E};
}
