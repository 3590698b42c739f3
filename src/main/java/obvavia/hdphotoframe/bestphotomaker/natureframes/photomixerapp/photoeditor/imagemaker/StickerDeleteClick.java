package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Dialog;
import android.view.View;

class StickerDeleteClick implements View.OnClickListener {
    private final Dialog dialog;
    private final Object sticker;
    final Xptropldfvbm1 owner;

    StickerDeleteClick(Xptropldfvbm1 owner, Object obj, Dialog dialog) {
        this.owner = owner;
        this.sticker = obj;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Redraw right after removal so the sticker disappears at once, then close the dialog.
        this.owner.canvasView.removeSticker(this.sticker);
        this.owner.canvasView.invalidate();
        this.dialog.cancel();
    }
}
