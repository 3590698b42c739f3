package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.View;
import android.widget.Toast;

class TextConfirmClick implements View.OnClickListener {

    final PhotoEditorActivity owner;

    TextConfirmClick(PhotoEditorActivity p) {
        owner = p;
    }

    @Override
    public void onClick(View v) {
        // Empty text shows a short toast (0 is LENGTH_SHORT) and leaves the dialog open; nothing
        // is added to the canvas.
        if (owner.textView.getText().toString().length() == 0) {

            Toast.makeText(owner, "Please Add Text", 0).show();
        } else {

            int[] param;

            // Editing is switched off and the keyboard hidden before the text view is captured to
            // a bitmap below.
            owner.textView.setFocusableInTouchMode(false);
            owner.textView.setFocusable(false);
            owner.textView.clearFocus();
            owner.colorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            owner.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
            owner.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            owner.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            owner.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
            owner.textIcon.setBackgroundResource(R.drawable.nobtnselctors);
            owner.colorOkIcon.setBackgroundResource(R.color.backpintpaint);
            PhotoEditorActivity.hideKeyboard(owner, owner.textView);
            owner.editorCanvas.setFreHandDrawMode(false);

            // The text becomes an image item; it is added, locked and selected before addSticker
            // runs.
            ImageItem imageItem = new ImageItem(PhotoEditorActivity.captureView(owner.textView),owner.getResources());

            owner.editorCanvas.addImage(imageItem);
            imageItem.setEditable(false);
            imageItem.setSelected(true);
            // Bounds are the canvas bitmap's current width and height, so getBitmap() must be
            // non-null here.
            param = new int[]{owner.editorCanvas.getBitmap().getWidth(),
                    owner.editorCanvas.getBitmap().getHeight()};
            owner.editorCanvas.addSticker(owner, true, param);
            owner.editorCanvas.invalidate();
            owner.fontDialog.dismiss();
        }
    }
}
