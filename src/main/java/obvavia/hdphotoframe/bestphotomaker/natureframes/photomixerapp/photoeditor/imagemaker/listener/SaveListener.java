/*
 * Callback receiving a saved file's absolute path, or null when saving failed.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.listener;

/** Told where a bitmap was saved. */
public interface SaveListener {
    void onSaved(String outputPath);
}
