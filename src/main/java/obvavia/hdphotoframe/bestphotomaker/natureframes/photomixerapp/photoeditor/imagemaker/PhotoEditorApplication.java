package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Application;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading.Pcephotoeditornameca;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading.ThumbnailBuilder;

/**
 * Holds a string built once, when the class is first loaded.
 */
public class PhotoEditorApplication extends Application
{
    public static String appBaseUrl;
    
    static {
        // Concatenates dataKey and then nameSuffix, in that order. String.valueOf turns a null
        // dataKey into the text "null" instead of throwing. Loading this class also triggers
        // static initialisation of ThumbnailBuilder and Pcephotoeditornameca.
        PhotoEditorApplication.appBaseUrl = new StringBuilder(String.valueOf(ThumbnailBuilder.dataKey)).append(Pcephotoeditornameca.nameSuffix).toString();
    }
}
