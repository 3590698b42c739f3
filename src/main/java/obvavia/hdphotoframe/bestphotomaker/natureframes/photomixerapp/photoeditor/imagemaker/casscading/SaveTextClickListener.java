package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;

/**
 * SaveTextClickListener — a View.OnClickListener for Pceinstacolgnames
 * that fires when the "Done" button is tapped in the text-edit dialog.
 *
 * Workflow:
 * 1. Validates that the EditText is not empty
 * 2. Makes the EditText non-editable
 * 3. Renders the EditText to a Bitmap via captureView()
 * 4. Creates a DrawableSticker sticker from the captured bitmap
 * 5. Adds the sticker to the StickerView overlay
 * 6. Dismisses the edit dialog
 */
class SaveTextClickListener implements View.OnClickListener {

    /** Enclosing Pceinstacolgnames instance */
    final Pceinstacolgnames editor;

    SaveTextClickListener(Pceinstacolgnames editor) {
        this.editor = editor;
    }

    /**
     * The sticker is a snapshot: the EditText is rendered to a bitmap as it is styled now, so
     * later font or color changes do not alter an added sticker. Each accepted tap adds one more
     * sticker.
     */
    @Override
    public void onClick(View v) {
        // Guard: require some text before saving
        if (editor.textEditor.getText().toString().length() == 0) {
            // Only an empty string is rejected. Text made only of spaces passes and becomes a
            // sticker.
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Lock the EditText
            editor.textEditor.setFocusableInTouchMode(false);
            editor.textEditor.setFocusable(false);
            // Focus is dropped before captureView so the field is rendered unfocused. It stays
            // non-focusable afterwards until something else restores it.
            editor.textEditor.clearFocus();

            // Reset all toolbar tab buttons to normal state
            editor.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
            editor.fontButton.setBackgroundResource(R.drawable.nobtnselctors);
            editor.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
            editor.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
            editor.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
            editor.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
            // Done gets the highlight even though the dialog closes right after this.
            editor.okButton.setBackgroundResource(R.color.backpintpaint); // Highlight "Done"

            // Hide the soft keyboard after confirming text
            Pceinstacolgnames.hideKeyboard(editor, editor.textEditor);

            // Render the EditText (with style applied) to a Bitmap
            BitmapDrawable drawable = new BitmapDrawable(
                    editor.getResources(),
                    Pceinstacolgnames.captureView(editor.textEditor)); // captureView renders view to Bitmap

            // Add the rendered view bitmap as a sticker
            editor.stickerView.addSticker(new DrawableSticker(drawable));

            // Close the text dialog
            editor.editDialog.dismiss();
        }
    }
}
