/*
 * Rotates the crop dialog's source photo stored in AppConfig.cropBitmap, so each tap adds another
 * quarter turn.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.bluereffect.CropImageView;

/**
 * The crop dialog's rotate: turns the picked photo 90 degrees clockwise and shows it afresh.
 */
class CropRotateClickListener implements View.OnClickListener {
    private final CropImageView cropImageView;
    final TextEditActivity owner;

    CropRotateClickListener(TextEditActivity owner, CropImageView cropImageView) {
        this.owner = owner;
        this.cropImageView = cropImageView;
    }

    @Override
    public void onClick(View view) {
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        // The rotation swaps width and height, so an 800x600 photo becomes 600x800. Passing true
        // smooths the resample, and the rotated bitmap replaces the old one in
        // AppConfig.cropBitmap.
        AppConfig.cropBitmap = Bitmap.createBitmap(AppConfig.cropBitmap, 0, 0, AppConfig.cropBitmap.getWidth(), AppConfig.cropBitmap.getHeight(), matrix, true);
        this.cropImageView.setImageBitmap(AppConfig.cropBitmap);
    }
}
