/*
 * Turns a font string into a Typeface, first reading it as a file path and, if that throws, as a
 * path under the app's assets. If both attempts throw, it returns null.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

public class FontLoader {

    public static Typeface loadTypeface(Context context, String font) {

        Typeface tf = null;

        try {
            tf = Typeface.createFromFile(font);
        } catch (Exception e) {
            // not a file path, try the bundled assets
            try {
                AssetManager assets = context.getAssets();
                tf = Typeface.createFromAsset(assets, font);
            } catch (Exception e1) {
            }
        }

        return tf;
    }
}
