package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

/**
 * Handles the font tab: highlights its tab button, hides the keyboard and shows colorGrid filled
 * with a new BackgroundColorAdapter.
 */
class CascadeFontTabClickListener implements View.OnClickListener {
    final Pcecadnameacts activity;

    CascadeFontTabClickListener(Pcecadnameacts pea) {
        activity = pea;
    }

    @Override
    public void onClick(View view)
    {
        activity.colorImageA.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorImage.setBackgroundResource(R.drawable.nobtnselctors);
		activity.shadowColorImage.setBackgroundResource(R.drawable.nobtnselctors);
        // Here backgroundColorImage gets the selected colour and every other button gets the unselected
        // selector.
        activity.backgroundColorImage.setBackgroundResource(R.color.backpintpaint);
		activity.textAlignImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorImageB.setBackgroundResource(R.drawable.nobtnselctors);
		
        Pcecadnameacts.hideKeyboard(activity, activity.textView);

        // Only colorGrid and linkLayout stay visible, so one panel shows at a time.
        activity.textGrid.setVisibility(View.GONE);
		activity.colorOldGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
		activity.oldStyleGrid.setVisibility(View.GONE);
        activity.linkLayout.setVisibility(View.VISIBLE);
        activity.boldLayout.setVisibility(View.GONE);

        // Populate the grid from StickerData.colors.
        activity.fontAdapter = new BackgroundColorAdapter(activity, R.layout.loadxasdc1, StickerData.colors, activity);
        activity.colorGrid.setAdapter(activity.fontAdapter);
    }
}
