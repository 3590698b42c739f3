/*
 * Switches the Pcecadnameacts text editor to its background-colour tab. Like the other Cascade tab
 * listeners, it writes only to the activity's buttons, panels and adapter fields.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

/**
 * Handles the background tab: highlights its tab button, hides the keyboard and shows backgroundColorGrid filled
 * with a new BackgroundColorAdapter.
 */
class CascadeBackgroundTabClickListener implements View.OnClickListener {
    /**
     * Holds every view changed here and acts as both context and callback for the new
     * BackgroundColorAdapter.
     */
    final Pcecadnameacts activity;

    CascadeBackgroundTabClickListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // The other six buttons get the unselected selector whatever state they had, so the result
        // does not depend on which tab was active.
        activity.keyboardImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorImage.setBackgroundResource(R.drawable.nobtnselctors);
		activity.shadowColorImage.setBackgroundResource(R.drawable.nobtnselctors);
        // Here backgroundColorImage gets the selected colour and every other button gets the unselected
        // selector.
        activity.backgroundColorImage.setBackgroundResource(R.color.backpintpaint);
		activity.textAlignImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.confirmImage.setBackgroundResource(R.drawable.nobtnselctors);
		
        // Closes the soft keyboard tied to textView before the grid appears.
        Pcecadnameacts.hideKeyboard(activity, activity.textView);

        // Only backgroundColorGrid and backgroundAlphaLayout stay visible, so one panel shows at a time.
        activity.fontGrid.setVisibility(View.GONE);
		activity.textColorGrid.setVisibility(View.GONE);
        activity.backgroundColorGrid.setVisibility(View.VISIBLE);
		activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backgroundAlphaLayout.setVisibility(View.VISIBLE);
        activity.shadowAlphaLayout.setVisibility(View.GONE);

        // Populate the grid from StickerData.colors.
        activity.backgroundColorAdapter = new BackgroundColorAdapter(activity, R.layout.loadxasdc1, StickerData.colors, activity);
        // SetAdapter swaps in the fresh adapter, so the grid's old cells and scroll position are
        // dropped.
        activity.backgroundColorGrid.setAdapter(activity.backgroundColorAdapter);
    }
}
