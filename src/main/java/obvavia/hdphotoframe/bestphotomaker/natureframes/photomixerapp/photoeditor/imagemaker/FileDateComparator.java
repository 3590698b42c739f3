/*
 * Orders files by last-modified time, newest first, for the gallery.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import java.io.File;
import java.util.Comparator;

/** Orders the gallery's files newest first. */
class FileDateComparator implements Comparator<File>
{
    final MainMenuActivity activity;

    FileDateComparator(final MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(final File first, final File second) {
        // Comparing second to first reverses the order. Example: first at 200 and second at 100
        // gives a positive result, so second sorts after first. Long.compare avoids the overflow a
        // subtraction could cause.
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
