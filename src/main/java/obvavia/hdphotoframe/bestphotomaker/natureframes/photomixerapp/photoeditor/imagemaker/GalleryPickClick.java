/*
 * Closes the given dialog and opens PhotoPickerActivity for a result. The result comes back to the
 * owning activity under request code 105.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class GalleryPickClick implements View.OnClickListener {
    private final Dialog dialog;
    final TextEditActivity owner;

    GalleryPickClick(TextEditActivity owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Intent returnIntent = new Intent(this.owner, PhotoPickerActivity.class);
        this.owner.startActivityForResult(returnIntent, 105);
    }
}
