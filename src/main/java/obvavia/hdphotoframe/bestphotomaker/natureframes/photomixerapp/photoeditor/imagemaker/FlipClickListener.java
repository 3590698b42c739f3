/*
 * Mirrors the tapped item's image and feeds the result back into the editor. It loads the image
 * file scaled to the screen size, flips the bitmap, and hands it to an async task along with the
 * editor's save path. The text frame editor uses SaveFlippedBitmapTask and the photo editor uses
 * SaveBitmapTask. The loaded bitmap is stored on the editor, not kept locally.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.util.BitmapLoader;

class FlipClickListener implements View.OnClickListener {
    FlipClickListener(PhotoEditorActivity editorActivity, Dialog dialog, Object obj) {
        this.owner = editorActivity;
        this.dialog = dialog;
        this.item = obj;
    }

    FlipClickListener(TextEditActivity editorActivity, Dialog dialog, Object obj) {
        // Leaves owner null so that onClick takes the textEditor branch.
        this((PhotoEditorActivity) null, dialog, obj);
        this.textEditor = editorActivity;
    }

    private final Dialog dialog;
    private final Object item;
    final PhotoEditorActivity owner;
    TextEditActivity textEditor;

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        if (this.textEditor != null) {
            // The text frame editor's chain: SaveFlippedBitmapTask writes the mirrored copy and
            // FlipImageTask loads it into the selected item.
            Point screen = this.textEditor.getScreenSize();
            this.textEditor.cachedBitmap = BitmapLoader.load(this.textEditor, screen.x, screen.y, true, null, ((ImageItem) item).getPath());
            // A failed load leaves cachedBitmap null, and nothing is saved or replaced.
            if (this.textEditor.cachedBitmap != null) {
                // The save path travels as the task's single execute parameter, not through the
                // constructor.
                new SaveFlippedBitmapTask(this.textEditor, TextEditActivity.flipBitmap(this.textEditor.cachedBitmap, FlipDirection.Aaadis)).execute(new String[]{this.textEditor.savedFilePath});
            }
            return;
        }
        Point size = this.owner.getScreenSize();
        // Loads the item's image scaled to the screen size. The item must be an ImageItem.
        this.owner.loadedBitmap = BitmapLoader.load(this.owner, size.x, size.y, true, null, ((ImageItem) item).getPath());
        // Any exception from flipping or starting the task is only printed. The editor is left as
        // it was, and loadedBitmap keeps the unflipped image.
        try {
            if (this.owner.loadedBitmap != null) {
                // The flipped copy goes to SaveBitmapTask, which saves it and then reloads it into
                // the selected item.
                new SaveBitmapTask(this.owner, PhotoEditorActivity.flipBitmap(this.owner.loadedBitmap, FlipDirection.Aaadis)).execute(new String[]{this.owner.savedPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
