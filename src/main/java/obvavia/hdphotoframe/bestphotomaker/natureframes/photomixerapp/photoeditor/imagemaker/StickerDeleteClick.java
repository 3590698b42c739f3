/*
 * Removes the stored item from the owner's frame canvas and redraws the canvas so the item
 * disappears at once. It then cancels the dialog given at construction.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Dialog;
import android.view.View;

class StickerDeleteClick implements View.OnClickListener {
    private final Dialog dialog;
    private final Object sticker;
    final TextEditActivity owner;

    StickerDeleteClick(TextEditActivity owner, Object obj, Dialog dialog) {
        this.owner = owner;
        this.sticker = obj;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.owner.frameCanvas.removeItem(this.sticker);
        this.owner.frameCanvas.invalidate();
        this.dialog.cancel();
    }
}
