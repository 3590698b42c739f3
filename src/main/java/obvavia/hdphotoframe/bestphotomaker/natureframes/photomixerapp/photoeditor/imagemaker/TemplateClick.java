/*
 * Handles clicks on background thumbnails. The clicked view's id picks an entry in
 * EditorApp.thumbResIds, and that entry chooses one of three paths: a color picker for a solid
 * fill, the photo picker for a custom image, or a drawable texture that is decoded and applied at
 * once.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class TemplateClick implements View.OnClickListener {
    final TextEditActivity owner;

    TemplateClick(TextEditActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The clicked view's id is used as an index into thumbResIds, so every id must be a valid
        // 0-based position in that array.
        if (EditorApp.thumbResIds[view.getId()] == R.drawable.txtpltfont) {
            new AmbilWarnaDialog(this.owner, Color.RED, true, new ColorFillListener(this)).show();
        } else if (EditorApp.thumbResIds[view.getId()] == R.drawable.gallerys) {
            // The blur is reset before the picker opens, and the chosen image comes back under
            // request code 300.
            this.owner.blurSeek.setProgress(0);
            AppConfig.customBackground = true;
            this.owner.startActivityForResult(new Intent(this.owner, PhotoPickerActivity.class), 300);
        } else {
            AppConfig.customBackground = false;
            // The blur field and the seek bar are both reset to zero so they stay in step.
            this.owner.blurRadius = 0;
            this.owner.blurSeek.setProgress(0);
            this.owner.textureRes = EditorApp.thumbResIds[view.getId()];
            AppConfig.originalBitmap = BitmapFactory.decodeResource(this.owner.getResources(), this.owner.textureRes);
            AppConfig.currentBitmap = AppConfig.originalBitmap;
            this.owner.frameCanvas.setTexture(this.owner.shadowBitmap(this.owner.maskBitmapWithDrawable(new BitmapDrawable(this.owner.getResources(), AppConfig.originalBitmap))));
        }
    }
}
