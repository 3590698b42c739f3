/*
 * Commits typed text as a sticker. Empty text only shows a toast. Otherwise the text view leaves
 * edit mode, the tool buttons are reset and the keyboard is hidden. A bitmap captured from the
 * text view is then added to the activity's sticker view, and the text dialog is dismissed.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;

class ApplyTextClickListener implements View.OnClickListener {

    final Pcecadnameacts activity;

    ApplyTextClickListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {

        // Empty text is rejected, so no blank sticker is made and the dialog stays open.
        if(activity.textView.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        }
        else
        {
            // Focus is taken off the text view before it is captured further down.
            activity.textView.setFocusableInTouchMode(false);
            activity.textView.setFocusable(false);
            activity.textView.clearFocus();
            activity.keyboardImage.setBackgroundResource(R.drawable.nobtnselctors);
            activity.fontImage.setBackgroundResource(R.drawable.nobtnselctors);
            activity.textColorImage.setBackgroundResource(R.drawable.nobtnselctors);
			activity.backgroundColorImage.setBackgroundResource(R.drawable.nobtnselctors);
            activity.shadowColorImage.setBackgroundResource(R.drawable.nobtnselctors);
			activity.textAlignImage.setBackgroundResource(R.drawable.nobtnselctors);
            // Only the confirm button gets the highlight colour; the other tool buttons get the
            // plain selector.
            activity.confirmImage.setBackgroundResource(R.color.backpintpaint);
            Pcecadnameacts.hideKeyboard(activity,activity.textView);

            // The capture is wrapped with the activity's resources so the drawable takes the
            // screen density into account.
            BitmapDrawable stickerDrawable=new BitmapDrawable(activity.getResources(), Pcecadnameacts.captureView(activity.textView));

            // add the sticker to the pile of stickers.
            activity.stickerView.addSticker(new DrawableSticker(stickerDrawable));
            activity.textDialog.dismiss();
        }
    }
}
