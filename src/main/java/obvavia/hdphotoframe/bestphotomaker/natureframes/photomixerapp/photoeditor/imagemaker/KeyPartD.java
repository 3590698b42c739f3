/*
 * Holds one public, mutable static string that any class in the app can read or overwrite at any
 * time.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

/** A name fragment that other classes join into longer names. */
public class KeyPartD {
    public static String keyPart = "";
}
