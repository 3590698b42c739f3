/*
 * Shows a photo in an ImageView driven by one Matrix. setImageBitmap and onSizeChanged reset the
 * matrix so the photo covers the view, the scale detector zooms around the fingers' focus, and
 * single-finger moves pan. Every change goes through moved, which applies the matrix and then
 * tells the optional listener.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.bluereffect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * The crop dialog's photo: it first covers the view, centred; one finger pans it and two fingers
 * zoom it. The listener hears of each move.
 */
public class CropImageView extends ImageView {

    public interface OnTouchImageViewListener {
        void onMove();
    }

    /**
     * The working transform. Cover rebuilds it from scratch, so a new bitmap or a size change
     * discards earlier pans and zooms.
     */
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private OnTouchImageViewListener listener;
    private float lastX;
    private float lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scaling about the focus point keeps the spot between the fingers fixed: factor
                // 1.1 at (200, 300) pushes everything 10 % away from that point.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                moved();
                return true;
            }
        });
    }

    public void setOnTouchImageViewListener(OnTouchImageViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        cover();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        cover();
    }

    /** Scales the photo to cover the view and centres it. */
    private void cover() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The larger ratio fills both sides. A 2000×2000 photo in a 1000×500 view takes 0.5 and
        // becomes 1000×1000, then shifts by (0, -250) so the overflow is split evenly.
        float scale = Math.max((float) getWidth() / drawable.getIntrinsicWidth(), (float) getHeight() / drawable.getIntrinsicHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - drawable.getIntrinsicWidth() * scale) / 2, (getHeight() - drawable.getIntrinsicHeight() * scale) / 2);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // When the first finger lifts while another stays down, index 1 is read, so lastX and
        // lastY follow the remaining finger and the next move does not jump.
        int kept = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
        float x = event.getX(kept);
        float y = event.getY(kept);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
            matrix.postTranslate(x - lastX, y - lastY);
            moved();
        }
        // Stored on every event, including down, so the first move pans by the distance from where
        // the finger landed.
        lastX = x;
        lastY = y;
        return true;
    }

    private void moved() {
        setImageMatrix(matrix);
        if (listener != null) {
            listener.onMove();
        }
    }
}
