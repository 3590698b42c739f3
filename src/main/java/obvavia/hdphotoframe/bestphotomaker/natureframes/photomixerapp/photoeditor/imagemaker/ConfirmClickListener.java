/*
 * Click handler for a confirm button that removes the given item from the editor canvas, redraws
 * it and closes the dialog.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Dialog;
import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    ConfirmClickListener(PhotoEditorActivity editorActivity, Object obj, Dialog dialog) {
        this.owner = editorActivity;
        this.item = obj;
        this.dialog = dialog;
    }

    private final Dialog dialog;
    private final Object item;
    final PhotoEditorActivity owner;

    @Override
    public void onClick(View v) {
        //delete selected item
        this.owner.editorCanvas.removeItem(item);
        // invalidate asks the canvas to redraw, so the removed item disappears at once instead of
        // on the next draw.
        this.owner.editorCanvas.invalidate();
        this.dialog.dismiss();
    }
}
