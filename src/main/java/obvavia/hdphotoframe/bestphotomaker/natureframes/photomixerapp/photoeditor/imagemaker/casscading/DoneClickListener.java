/*
 * Handles the text dialog's done tab. Empty text gets a toast and nothing else. Otherwise it takes
 * textInput out of focus, highlights doneTab, hides the keyboard, and snapshots textInput into a
 * bitmap. That bitmap is added to stickerView as a DrawableSticker, and then textDialog is
 * dismissed.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;

class DoneClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams owner;

    DoneClickListener(Pcescrapbokcollagenams owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Only the length is checked, so whitespace-only text passes, while empty text keeps the
        // dialog open.
        if (this.owner.textInput.getText().toString().length() == 0) {
            Toast.makeText(this.owner, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        this.owner.textInput.setFocusableInTouchMode(false);
        this.owner.textInput.setFocusable(false);
        this.owner.textInput.clearFocus();
        this.owner.keyboardTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.textColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.backgroundTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.shadowTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.alignTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.doneTab.setBackgroundResource(R.color.backpintpaint);
        // Editing is closed before captureView snapshots textInput.
        Pcescrapbokcollagenams.hideKeyboard(this.owner, this.owner.textInput);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(this.owner.getResources(), Pcescrapbokcollagenams.captureView(this.owner.textInput));
        // Each tap that passes the check adds one new sticker before the dialog closes.
        this.owner.stickerView.addSticker(new DrawableSticker(bitmapDrawable));
        this.owner.textDialog.dismiss();
    }
}
