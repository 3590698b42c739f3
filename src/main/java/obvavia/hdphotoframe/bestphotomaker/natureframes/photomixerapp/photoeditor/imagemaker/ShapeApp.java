package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Application;

public class ShapeApp extends Application {

     /**
      * 50 rows, one per frame; the static block fills the rows of the frames that
      * EditorApp.frameResIds offers, and the others stay null.
      */
     public final static float[][][][] shapePoints = new float[50][][][];

     static {
        float[][][] firstShape = new float[7][][];
        // A closed outline: it starts and ends at (600, 600).
        firstShape[0] = new float[][]{{600, 600},{600, 0},{0, 0},{0,600},{600,600}};
        shapePoints[0] = firstShape;
        // The slot outlines of the other frames that EditorApp.frameResIds offers.
        shapePoints[1] = new float[][][]{{{520, 520},{520, 80},{80, 80},{80, 520},{520, 520}}};
        shapePoints[2] = new float[][][]{{{300, 40},{560, 300},{300, 560},{40, 300},{300, 40}}};
        shapePoints[3] = new float[][][]{{{200, 60},{400, 60},{540, 200},{540, 400},{400, 540},{200, 540},{60, 400},{60, 200},{200, 60}}};
        shapePoints[4] = new float[][][]{{{150, 40},{450, 40},{450, 560},{150, 560},{150, 40}}};
        shapePoints[5] = new float[][][]{{{40, 150},{560, 150},{560, 450},{40, 450},{40, 150}}};
     }

    /**
     * The slot outlines of the frame whose drawable id is given (its row), or null for an id that
     * is no frame.
     */
    public static float[][][] getShape(int i){
         int row = EditorApp.rowOf(i);
         return row < 0 ? null : shapePoints[row];
     }
 };
