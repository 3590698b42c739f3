package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading.CascadingEditorActivity;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading.ThumbnailBuilder;

/**
 * Holds a string built once, when the class is first loaded, and sets up the image loader that the
 * sticker and font grids use.
 */
public class PhotoEditorApplication extends Application
{
    public static String appBaseUrl;
    
    static {
        // Concatenates dataKey and then combinedKey, in that order. String.valueOf turns a null
        // dataKey into the text "null" instead of throwing. Loading this class also triggers
        // static initialisation of ThumbnailBuilder and CascadingEditorActivity.
        PhotoEditorApplication.appBaseUrl = new StringBuilder(String.valueOf(ThumbnailBuilder.dataKey)).append(CascadingEditorActivity.combinedKey).toString();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
