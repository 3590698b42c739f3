package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The app's shared static state: the creations folder and what the screens hand each other.
 */
public class AppConfig {
    /** The one creations folder under <external storage>/dcim; home sets it from R.string.app_name. */
    public static String appName = "PhotoFrames";

    /** Clears the state that a new editor start must not inherit. */
    public static void reset() {
    }

    /** The account name shown in the side menu (placeholder). */
    public static String accountName = "Photo Frames Team";

    /** The store page the side menu's "more apps" opens (placeholder). */
    public static String moreAppsUrl = "market://search?q=photo+frames";

    /** The saved photo that the viewer shows and deletes; set by the gallery tap. */
    public static String currentPhotoPath;

    /** The one network check: an active network that is connected. */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
