/*
 * Text colour tab of Pceinstacolgnames, following the same fixed order as the sibling tab
 * handlers: tab backgrounds, keyboard, panel visibility, then the grid's adapter.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

/**
 * Handles the text colour tab: highlights textColorButton, hides the keyboard and shows textColorGrid
 * with a new ColorSwatchAdapter.
 */
class InstaTextColorTabClickListener implements View.OnClickListener
{

    /**
     * The activity whose buttons, grids and colorAdapter this listener writes.
     */
    final Pceinstacolgnames activity;

    InstaTextColorTabClickListener(Pceinstacolgnames activity)
	{
        this.activity = activity;
    }

	@Override
    public void onClick(View view)
	{
        activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontButton.setBackgroundResource(R.drawable.nobtnselctors);
        // Only textColorButton gets R.color.backpintpaint; the six others are reset to
        // nobtnselctors so exactly one tab looks selected.
        activity.textColorButton.setBackgroundResource(R.color.backpintpaint);
		activity.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okButton.setBackgroundResource(R.drawable.nobtnselctors);

        // The soft keyboard for textEditor is closed before the grid is shown.
        Pceinstacolgnames.hideKeyboard(activity,activity.textEditor);

        // Only textColorGrid stays visible; every other panel is hidden.
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.VISIBLE);
        activity.backgroundColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        // Both alpha rows are hidden, as in the font tab.
        activity.backgroundAlphaLayout.setVisibility(View.GONE);
        activity.shadowAlphaLayout.setVisibility(View.GONE);

        // A new adapter is built from StickerData.colors on every tap and replaces the old one.
        activity.colorAdapter = new ColorSwatchAdapter(activity, R.layout.loadxasdc1, StickerData.colors, activity);
        // The adapter is kept in activity.colorAdapter as well as set on the grid.
        activity.textColorGrid.setAdapter(activity.colorAdapter);
    }
}
