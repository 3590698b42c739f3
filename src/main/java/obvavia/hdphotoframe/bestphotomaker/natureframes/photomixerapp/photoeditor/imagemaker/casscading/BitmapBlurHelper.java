package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * BitmapBlurHelper - blurs a bitmap with RenderScript's ScriptIntrinsicBlur
 * after scaling it down to 40% of its size.
 */
public class BitmapBlurHelper {

    /**
     * Blurs a bitmap using RenderScript ScriptIntrinsicBlur.
     */
    @SuppressLint("NewApi")
    public static Bitmap blurBitmap(Context context, Bitmap sourceBitmap, float radius) {
        // Scale down to 40% before blurring
        float scale = 0.4f; 
        // Example: a 1000x750 bitmap is blurred at 400x300, and the result stays at that reduced
        // size. A side of 1 pixel rounds to 0 (1 * 0.4 = 0.4), which createScaledBitmap rejects.
        int width = Math.round(sourceBitmap.getWidth() * scale);
        int height = Math.round(sourceBitmap.getHeight() * scale);
        
        // Create a small version of the photo to process
        Bitmap inputBitmap = Bitmap.createScaledBitmap(sourceBitmap, width, height, false);
        // The output starts as a copy of the input so it has the same size and config for its
        // Allocation.
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
        
        // Apply the blur with the given radius to the small version
        theIntrinsic.setRadius(radius);
        // setRadius above accepts only values greater than 0 and at most 25, so callers must keep
        // radius in that range.
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        // forEach writes into the allocation only. copyTo is needed to bring the pixels back into
        // outputBitmap.
        tmpOut.copyTo(outputBitmap);
        // Each call makes its own context, script and allocations; they are released here.
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        rs.destroy();
        
        return outputBitmap;
    }
}
