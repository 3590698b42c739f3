/*
 * Click handler in PhotoEditorActivity's replace dialog that hands off to PhotoPickerActivity.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class PhotoPickClickListener implements View.OnClickListener {
    /**
     * Holds the dialog only so it can be dismissed before the picker opens.
     */
    PhotoPickClickListener(PhotoEditorActivity editorActivity, Dialog dialog) {
        this.owner = editorActivity;
        this.dialog = dialog;
    }

    private final Dialog dialog;
    final PhotoEditorActivity owner;

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        // Closes the replace dialog, then opens the photo picker. The result returns under request
        // code 105.
        this.owner.startActivityForResult(new Intent(this.owner, PhotoPickerActivity.class), 105);
    }
}
