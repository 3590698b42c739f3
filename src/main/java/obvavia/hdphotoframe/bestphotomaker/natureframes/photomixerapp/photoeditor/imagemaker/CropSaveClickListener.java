/*
 * Turns what the crop dialog currently shows into the text editor's frame texture.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * The crop dialog's save: the square box, as the photo was panned and zoomed in it, becomes the
 * frame's texture, unblurred.
 */
class CropSaveClickListener implements View.OnClickListener {
    private final RelativeLayout container;
    final TextEditActivity owner;

    CropSaveClickListener(TextEditActivity owner, RelativeLayout container) {
        this.owner = owner;
        this.container = container;
    }

    @Override
    public void onClick(View view) {
        // The container is rendered as it appears on screen, so pan, zoom and rotation are
        // captured without any crop maths.
        AppConfig.originalBitmap = TextEditActivity.renderViewBitmap(this.container);
        AppConfig.currentBitmap = AppConfig.originalBitmap;
        // Blur is reset along with the new texture, so the slider at 0 matches an unblurred
        // texture.
        this.owner.blurRadius = 0;
        this.owner.blurSeek.setProgress(0);
        this.owner.frameCanvas.setTexture(this.owner.shadowBitmap(this.owner.maskBitmapWithDrawable(new BitmapDrawable(this.owner.getResources(), AppConfig.originalBitmap))));
        this.owner.cropDialog.dismiss();
    }
}
