/*
 * Handles the OK tab of the text editor for either host activity. If the text view is empty it
 * shows a toast and stops. Otherwise it stops the text view taking input, highlights the OK icon
 * and hides the keyboard. It then turns off freehand drawing, renders the text view to a bitmap
 * and adds that bitmap to the host canvas as a locked, selected image item. Finally it redraws the
 * canvas and closes the dialog. The constructor that takes TextEditActivity leaves owner null, so
 * the textEditor branch runs first and returns.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.View;
import android.widget.Toast;

class TextConfirmClick implements View.OnClickListener {

    final PhotoEditorActivity owner;

    TextConfirmClick(PhotoEditorActivity p) {
        owner = p;
    }

    /** The text frame editor's OK tab: the same job on its own views. */
    TextEditActivity textEditor;

    TextConfirmClick(TextEditActivity p) {
        owner = null;
        textEditor = p;
    }

    @Override
    public void onClick(View v) {
        if (textEditor != null) {
            // Only zero length is rejected; text made only of spaces passes and is captured.
            if (textEditor.textView.getText().toString().length() == 0) {
                Toast.makeText(textEditor, "Please Add Text", Toast.LENGTH_SHORT).show();
                return;
            }
            // Focus and focusability are removed before capture, so the text view no longer
            // accepts input once its bitmap is taken.
            textEditor.textView.setFocusableInTouchMode(false);
            textEditor.textView.setFocusable(false);
            textEditor.textView.clearFocus();
            textEditor.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.fontIcon.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.okIcon.setBackgroundResource(R.color.backpintpaint);
            TextEditActivity.hideKeyboard(textEditor, textEditor.textView);
            textEditor.frameCanvas.setFreHandDrawMode(false);
            // The bitmap is taken from the text view as it is at this moment, with whatever font,
            // colours, shadow and gravity the other tabs have set.
            ImageItem textItem = new ImageItem(TextEditActivity.captureViewBitmap(textEditor.textView), textEditor.getResources());
            textEditor.frameCanvas.addImage(textItem);
            textItem.setEditable(false);
            textItem.setSelected(true);
            // Reads the width and height of the canvas's current bitmap, so that bitmap must exist
            // at this point.
            textEditor.frameCanvas.addSticker(textEditor, true, new int[]{textEditor.frameCanvas.getBitmap().getWidth(), textEditor.frameCanvas.getBitmap().getHeight()});
            textEditor.frameCanvas.invalidate();
            // The text frame editor closes editDialog here, where the photo editor closes
            // fontDialog.
            textEditor.editDialog.dismiss();
            return;
        }
        // Empty text shows a short toast and leaves the dialog open; nothing
        // is added to the canvas.
        if (owner.textView.getText().toString().length() == 0) {

            Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {

            int[] canvasSize;

            owner.textView.setFocusableInTouchMode(false);
            owner.textView.setFocusable(false);
            owner.textView.clearFocus();
            owner.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
            owner.fontIcon.setBackgroundResource(R.drawable.nobtnselctors);
            owner.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            owner.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            owner.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
            owner.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
            owner.okIcon.setBackgroundResource(R.color.backpintpaint);
            PhotoEditorActivity.hideKeyboard(owner, owner.textView);
            owner.editorCanvas.setFreHandDrawMode(false);

            // The text becomes an image item; it is added, locked and selected before addSticker
            // runs.
            ImageItem imageItem = new ImageItem(PhotoEditorActivity.captureView(owner.textView),owner.getResources());

            owner.editorCanvas.addImage(imageItem);
            imageItem.setEditable(false);
            imageItem.setSelected(true);
            // Width and height of the canvas's current bitmap, passed to addSticker; the bitmap
            // must already exist or getWidth fails.
            canvasSize = new int[]{owner.editorCanvas.getBitmap().getWidth(),
                    owner.editorCanvas.getBitmap().getHeight()};
            owner.editorCanvas.addSticker(owner, true, canvasSize);
            owner.editorCanvas.invalidate();
            // Dismissed only on this success path; the empty-text path leaves the dialog open for
            // more typing.
            owner.fontDialog.dismiss();
        }
    }
}
