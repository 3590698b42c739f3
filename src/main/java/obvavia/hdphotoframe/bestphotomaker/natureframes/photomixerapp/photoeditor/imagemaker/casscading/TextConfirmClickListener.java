/*
 * Finishes text entry. It turns the text editor into a bitmap, adds that bitmap to the sticker
 * view as a new DrawableSticker, and closes the text dialog. Empty input is rejected with a toast,
 * and the dialog stays open.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;

class TextConfirmClickListener implements View.OnClickListener {

    final CascadingEditorActivity activity;

    TextConfirmClickListener(final CascadingEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // The length counts every character, so text made only of spaces is accepted and captured.
        int textLength = activity.textEditor.getText().toString().length();

        if (textLength == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {

            // Makes the editor non-focusable and clears its focus, so it stops taking input before
            // its appearance is captured.
            activity.textEditor.setFocusableInTouchMode(false);
            activity.textEditor.setFocusable(false);
            activity.textEditor.clearFocus();

            activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
            activity.fontTabButton.setBackgroundResource(R.drawable.nobtnselctors);
            activity.textColorTabButton.setBackgroundResource(R.drawable.nobtnselctors);
            activity.backgroundTabButton.setBackgroundResource(R.drawable.nobtnselctors);
            activity.shadowTabButton.setBackgroundResource(R.drawable.nobtnselctors);
            activity.alignmentButton.setBackgroundResource(R.drawable.nobtnselctors);
            activity.confirmButton.setBackgroundResource(R.color.backpintpaint);

            // The order matters: the keyboard is hidden and the editor is captured while the
            // dialog is still showing. Only after the sticker has been added is the dialog
            // dismissed.
            CascadingEditorActivity.hideKeyboard(activity, activity.textEditor);
            BitmapDrawable bitmapDrawable = new BitmapDrawable(activity.getResources(), CascadingEditorActivity.captureView(activity.textEditor));
            activity.stickerView.addSticker(new DrawableSticker(bitmapDrawable));
            activity.textDialog.dismiss();
        }

    }
}
