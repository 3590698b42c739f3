/*
 * Holds one shared, mutable static folder-name fragment that other code reads and may reassign.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

/** A folder-name fragment that the gallery joins with the others. */
public class FolderNames {
    public static String appFolder = "";
}
