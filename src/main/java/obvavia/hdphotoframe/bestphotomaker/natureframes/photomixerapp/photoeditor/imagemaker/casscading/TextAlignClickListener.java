package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.Gravity;
import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;

/**
 * Steps the text alignment on each tap and changes the button icon to match.
 */
class TextAlignClickListener implements View.OnClickListener {

    final Pceinstacolgnames activity;

    TextAlignClickListener(Pceinstacolgnames activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        // alignButton is highlighted here and the other buttons are reset.
        activity.alignButton.setBackgroundResource(R.color.backpintpaint);
        activity.okButton.setBackgroundResource(R.drawable.nobtnselctors);
		

        // cycles the alignment: center -> left -> right -> center
        if(activity.alignment==1)
        {
            // alignment: 1 is centre, 2 is left, 3 is right. A
            // value outside 1 to 3 matches no branch, so the tap changes only the button
            // backgrounds.
            activity.alignment=2;
            activity.textEditor.setGravity(Gravity.LEFT);

            activity.alignButton.setImageResource(R.drawable.lftxt);
        }

        else if(activity.alignment==2)
        {
            activity.alignment=3;
            activity.textEditor.setGravity(Gravity.RIGHT);
            activity.alignButton.setImageResource(R.drawable.fntright);
        }

        else if(activity.alignment==3)
        {
            activity.alignment=1;
            activity.textEditor.setGravity(Gravity.CENTER);
            activity.alignButton.setImageResource(R.drawable.fntmidls);
        }

    }
}
