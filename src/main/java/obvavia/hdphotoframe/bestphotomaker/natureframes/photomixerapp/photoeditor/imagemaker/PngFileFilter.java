/*
 * Accepts a directory entry when its name ends in .png in any letter case, so photo.PNG passes.
 * Neither the directory argument nor the stored activity is consulted.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFileFilter implements FilenameFilter
{
    final MainMenuActivity activity;
    
    PngFileFilter(final MainMenuActivity activity) {
        this.activity = activity;
    }
    
    @Override
    @SuppressLint({ "DefaultLocale" })
    public boolean accept(final File file, final String name) {
        return name.toLowerCase().endsWith(".png");
    }
}
