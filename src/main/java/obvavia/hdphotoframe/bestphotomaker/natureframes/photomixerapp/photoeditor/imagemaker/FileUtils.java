/*
 * Recursive deletion helpers: deleteFolder empties a directory through emptyFolder and then
 * removes the directory itself, while emptyFolder deletes each child with deleteFile, or with
 * deleteFolder for subdirectories.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import java.io.File;

public class FileUtils {
    public static boolean deleteFolder(String path) {
        boolean isDeleted = false;
        isDeleted = emptyFolder(path);
        // The folder is removed only after all its children are gone, because File.delete fails on
        // a non-empty directory.
        if (isDeleted) {
            isDeleted = new File(path).delete();
        }
        return isDeleted;
    }

    /**
     * Returns true when the path is an existing file and delete removed it.
     */
    public static boolean deleteFile(String path) {
        boolean isDeleted = false;
        File file = new File(path);
        if (file.isFile() && file.exists()) {
            isDeleted = file.delete();
        }
        return isDeleted;
    }

    public static boolean emptyFolder(String path) {
        boolean isDeleted = false;
        if (!path.endsWith(File.separator)) {
            path = path + File.separator;
        }
        File filePath = new File(path);
        if (!filePath.exists() || !filePath.isDirectory()) {
            return false;
        }
        isDeleted = true;
        // An empty directory returns true. The loop stops at the first child that cannot be
        // deleted and returns false, and any later children stay in place.
        for (File file : filePath.listFiles()) {
            if (file.isFile()) {
                isDeleted = deleteFile(file.getAbsolutePath());
            } else {
                isDeleted = deleteFolder(file.getAbsolutePath());
            }
            if (!isDeleted) {
                break;
            }
        }
        return isDeleted;
    }
}
