package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Application;

public class ShapeApp extends Application {

     /**
      * 50 slots, but the static block fills only slot 0; the other 49 stay null until something
      * assigns them.
      */
     public final static float[][][][] shapePoints = new float[50][][][];

     static {
        float[][][] firstShape = new float[7][][];
        // A closed outline: it starts and ends at (600, 600).
        firstShape[0] = new float[][]{{600, 600},{600, 0},{0, 0},{0,600},{600,600}};
        shapePoints[0] = firstShape;
     }

    public static float[][][] getShape(int i){
         return null;
     }
 };
