/*
 * Holds one x, y pair; only this package can write it through set, while any class may read it.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

/**
 * Where the last touch on the editor canvas went down, in view coordinates.
 */
public class TouchTracker {
    private float x;
    private float y;

    void set(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
