/*
 * Holds one bitmap placed around a centre point, with a hit-test rectangle and a drawing offset
 * both worked out once in the constructor. Changing the centre or edge fields afterwards does not
 * update bounds. draw uses only drawX and drawY, not matrix, scale, flipped or alpha.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

public class BitmapSticker
{
    public int alpha;
    public Bitmap bitmap;
    public RectF bounds;
    public float bottom;
    public float centerX;
    public float centerY;
    public float drawX;
    public float drawY;
    public boolean flipped;
    public float left;
    public Matrix matrix;
    public Matrix savedMatrix;
    public int mode;
    private Paint paint;
    public float right;
    public float scale;
    public Boolean selected;
    public float top;
    
    public BitmapSticker(final Bitmap bitmap, final float centerX, final float centerY) {
        this.bounds = new RectF();
        this.matrix = new Matrix();
        this.savedMatrix = new Matrix();
        this.scale = 1.0f;
        this.selected = false;
        this.paint = new Paint();
        this.mode = 0;
        this.alpha = 0;
        this.flipped = false;
        this.bitmap = bitmap;
        this.centerX = centerX;
        this.centerY = centerY;
        // The bounds reach a full width and height on each side of the centre, while the draw
        // offset is only half of each. For example, a 100x60 bitmap at (200,150) is hit-tested
        // over (100,90)-(300,210) but drawn from (150,120).
        this.left = centerX - bitmap.getWidth();
        this.top = centerY - bitmap.getHeight();
        this.right = bitmap.getWidth() + centerX;
        this.bottom = bitmap.getHeight() + centerY;
        this.bounds.set(this.left, this.top, this.right, this.bottom);
        this.drawX = centerX - bitmap.getWidth() / 2.0f;
        this.drawY = centerY - bitmap.getHeight() / 2.0f;
        this.resetMatrix();
    }
    
    public Boolean contains(final float x, final float y) {
        return this.bounds.contains(x, y);
    }
    
    public void draw(final Canvas canvas) {
        this.paint.setAntiAlias(true);
        canvas.save();
        canvas.drawBitmap(this.bitmap, this.drawX, this.drawY, this.paint);
        canvas.restore();
    }
    
    /**
     * Drops any accumulated transform and keeps only a translation to the bounds' top-left corner.
     * That corner is not the drawing position that draw uses.
     */
    public void resetMatrix() {
        this.matrix.reset();
        this.matrix.postTranslate(this.left, this.top);
    }
}
