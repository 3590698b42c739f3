/*
 * Turns a picked color into a solid square background bitmap, stores it in AppConfig's shared
 * bitmap fields and sets it as the frame canvas texture.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.AppStoreIds;
import yuku.ambilwarna.AmbilWarnaDialog;

class ColorFillListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TemplateClick templateClick;

    ColorFillListener(TemplateClick templateClick) {
        this.templateClick = templateClick;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The bitmap is AppStoreIds.size pixels on each side and replaces whatever
        // AppConfig.originalBitmap held before.
        AppConfig.originalBitmap = Bitmap.createBitmap(AppStoreIds.size, AppStoreIds.size, Bitmap.Config.ARGB_8888);
        new Canvas(AppConfig.originalBitmap).drawColor(color);
        AppConfig.customBackground = true;
        AppConfig.currentBitmap = AppConfig.originalBitmap;
        // The bitmap is masked, then shadowed, then set as the texture, the same chain
        // TemplateClick uses for drawable textures.
        this.templateClick.owner.frameCanvas.setTexture(this.templateClick.owner.shadowBitmap(this.templateClick.owner.maskBitmapWithDrawable(new BitmapDrawable(this.templateClick.owner.getResources(), AppConfig.originalBitmap))));
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
