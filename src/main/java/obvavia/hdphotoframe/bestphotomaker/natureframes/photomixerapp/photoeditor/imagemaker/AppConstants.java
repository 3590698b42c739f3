/*
 * Two shared static strings, both empty until some other code assigns them.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

/** Name fragments that other classes join into longer names. */
public class AppConstants {
    public static String basePath = "";
    public static String keyPart = "";
}
