/*
 * An immutable pair of a display date label and a file path for one gallery entry.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

/** One saved creation in the gallery: its date label and its file path. */
public class GalleryImage {
    private final String dateLabel;
    private final String path;

    public GalleryImage(String dateLabel, String path) {
        this.dateLabel = dateLabel;
        this.path = path;
    }

    public String getDateLabel() {
        return dateLabel;
    }

    public String getPath() {
        return path;
    }
}
