package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class PhotoPickClickListener implements View.OnClickListener {
    PhotoPickClickListener(PhotoEditorActivity editorActivity, Dialog _replaceDialog) {
        this.owner = editorActivity;
        this._replaceDialog = _replaceDialog;
    }

    private final Dialog _replaceDialog;
    final PhotoEditorActivity owner;

    @Override
    public void onClick(View v) {
        this._replaceDialog.dismiss();
        // Closes the replace dialog, then opens the photo picker. The result returns under request
        // code 105.
        this.owner.startActivityForResult(new Intent(this.owner, PhotoPickerActivity.class), 105);
    }
}
