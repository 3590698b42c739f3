/*
 * Holds app-wide static resource tables for the editor, plus a lookup from a frame's drawable id
 * to its row. rowOf scans frameResIds for the id, and both getFrameSize and ShapeApp.getShape use
 * that row to index their own per-frame tables. A frame's position in frameResIds must therefore
 * match its row in frameSizes and ShapeApp.shapePoints. textureResIds and thumbResIds are separate
 * texture lists. thumbResIds puts a gallery entry at index 1, so stock texture k sits at index k
 * in textureResIds but at k + 1 in thumbResIds.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Application;

public class EditorApp extends Application {
     /**
      * Mutable static, shared by the whole process rather than held per instance; starts at 0.
      */
     public static int selectedIndex = 0;
     public static String defaultTag = "t";
     public static final int[] noSizes = {};

     /**
      * Index 0 is the plain colour fill, followed by the 34 stock textures at indices 1 to 34, for
      * 35 entries in all.
      */
     public static int[] textureResIds = {
             R.drawable.txtpltfont,
             R.drawable.texturebackgrounds01,
             R.drawable.texturebackgrounds02,
             R.drawable.texturebackgrounds03,
             R.drawable.texturebackgrounds04,
             R.drawable.texturebackgrounds05,
             R.drawable.texturebackgrounds06,
             R.drawable.texturebackgrounds07,
             R.drawable.texturebackgrounds08,
             R.drawable.texturebackgrounds09,
             R.drawable.texturebackgrounds10,
             R.drawable.texturebackgrounds11,
             R.drawable.texturebackgrounds12,
             R.drawable.texturebackgrounds13,
             R.drawable.texturebackgrounds14,
             R.drawable.texturebackgrounds15,
             R.drawable.texturebackgrounds16,
             R.drawable.texturebackgrounds17,
             R.drawable.texturebackgrounds18,
             R.drawable.texturebackgrounds19,
             R.drawable.texturebackgrounds20,
             R.drawable.texturebackgrounds21,
             R.drawable.texturebackgrounds22,
             R.drawable.texturebackgrounds23,
             R.drawable.texturebackgrounds24,
             R.drawable.texturebackgrounds25,
             R.drawable.texturebackgrounds26,
             R.drawable.texturebackgrounds27,
             R.drawable.texturebackgrounds28,
             R.drawable.texturebackgrounds29,
             R.drawable.texturebackgrounds30,
             R.drawable.texturebackgrounds31,
             R.drawable.texturebackgrounds32,
             R.drawable.texturebackgrounds33,
             R.drawable.texturebackgrounds34,
     };
     /**
      * Fifty rows, one per frame, each holding a single pair of floats. Most pairs are 300 by 300,
      * a few are 300 by 330, and near the end come 377 by 233, 280 by 346 and 301 by 197. This is
      * an instance field, so reading it needs an EditorApp object.
      */
     public final float[][][] frameSizes =
             {
                     {{300f,300f}},
                     {{300f,300f}},
                     {{300f,300f}},
                     {{300f,300f}},
                     {{300f,300f}},
                     {{300f,300f}},
                     {{300f,300f}},
                     {{300f,300f}},
                     {{300f,300f}},
                     {{300f,300f}},
                     {{300f,300f}},
                     {{300f,300f}},
                     {{300f,300f}},
                     {{300f,300f}},
                     {{300f,330f}},
                     {{300f,300f}},
                     {{300f,300f}},
                     {{300f,300f}},
                     {{300f,300f}},
                     {{300f,300f}},
                     {{300f,300f}},
                     {{300f,300f}},
                     {{300f,300f}},
                     {{300f,300f}},
                     {{300f,330f}},
                     {{300f,300f}},
                     {{300f,300f}},
                     {{300f,300f}},
                     {{300f,300f}},
                     {{300f,300f}},
                     {{300f,300f}},
                     {{300f,300f}},
                     {{300f,300f}},
                     {{300f,300f}},
                     {{300f,330f}},
                     {{300f,300f}},
                     {{300f,300f}},
                     {{300f,300f}},
                     {{300f,300f}},
                     {{300f,300f}},
                     {{300f,300f}},
                     {{300f,300f}},
                     {{300f,300f}},
                     {{300f,300f}},
                     {{300f,330f}},
                     {{377f,233f}},
                     {{300f,300f}}, {{280f,346f}},{{301f,197f}},{{300f,300f}},
             };

    /**
     * The slot centres of the frame whose drawable id is given (its row in frameSizes), or null for
     * an id that is no frame.
     */
    public final float[][] getFrameSize(int index){
        // rowOf returns -1 for an unknown id, and this check turns that into null instead of an
        // index error. With six entries in frameResIds, only rows 0 to 5 can ever be returned.
        int row = rowOf(index);
        return row < 0 ? null : frameSizes[row];
    }

    /**
     * The frames the layout list offers, by row: frame i has row i in frameSizes and
     * ShapeApp.shapePoints.
     */
    public static final int[] frameResIds = {
            R.drawable.photoframe01, R.drawable.photoframe02, R.drawable.photoframe03,
            R.drawable.photoframe04, R.drawable.photoframe05, R.drawable.photoframe06,
    };
    public static String keyPart = "";

    /**
     * Linear scan that returns the first matching index. For example, R.drawable.photoframe03
     * gives 2, and any id not in the list gives -1. A duplicated id would always resolve to its
     * first row.
     */
    static int rowOf(int frameResId) {
        for (int i = 0; i < frameResIds.length; i++) {
            if (frameResIds[i] == frameResId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The text frame editor's texture list: colour fill, a gallery photo, then the stock textures.
     */
    public static int[] thumbResIds = {
            R.drawable.txtpltfont, R.drawable.gallerys,
            R.drawable.texturebackgrounds01, R.drawable.texturebackgrounds02, R.drawable.texturebackgrounds03,
            R.drawable.texturebackgrounds04, R.drawable.texturebackgrounds05, R.drawable.texturebackgrounds06,
            R.drawable.texturebackgrounds07, R.drawable.texturebackgrounds08, R.drawable.texturebackgrounds09,
            R.drawable.texturebackgrounds10,
    };
};
