package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

/**
 * The app's shared static state: the creations folder and what the screens hand each other.
 */
public class AppConfig {
    /** The one creations folder under <external storage>/dcim; home sets it from R.string.app_name. */
    public static String appName = "PhotoFrames";

    /** Clears the state that a new editor start must not inherit. */
    public static void reset() {
    }
}
