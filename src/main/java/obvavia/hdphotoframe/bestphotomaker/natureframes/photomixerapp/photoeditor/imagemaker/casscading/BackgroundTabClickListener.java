/*
 * Switches the CascadingEditorActivity text editor to its background-colour tab when that tab is
 * tapped. The listener keeps no state of its own: it only writes the activity's buttons, panels
 * and adapter field.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

/**
 * Background tab handler. It highlights this tab, hides the keyboard and shows backgroundColorGrid
 * with backgroundAlphaPanel, hiding the other lists.
 */
class BackgroundTabClickListener implements View.OnClickListener {

    /**
     * The editor whose buttons, panels and backgroundColorAdapter are changed; it is also the
     * colour callback for the new adapter.
     */
    final CascadingEditorActivity activity;

    BackgroundTabClickListener(final CascadingEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Each of the seven buttons is set on every tap, this one to the selected colour and the
        // rest to the unselected selector, so only one ever looks active.
        activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundTabButton.setBackgroundResource(R.color.backpintpaint);
        activity.shadowTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignmentButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.confirmButton.setBackgroundResource(R.drawable.nobtnselctors);

        // Closes the soft keyboard opened for textEditor before the panels change.
        CascadingEditorActivity.hideKeyboard(activity, activity.textEditor);

        // All six panels are set so the result does not depend on which tab was open before.
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backgroundColorGrid.setVisibility(View.VISIBLE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backgroundAlphaPanel.setVisibility(View.VISIBLE);
        activity.shadowAlphaPanel.setVisibility(View.GONE);

        // A BackgroundColorAdapter built from StickerData.colors fills this list. A new one on each tap
        // resets its scroll position.
        activity.backgroundColorAdapter = new BackgroundColorAdapter(activity, R.layout.loadxasdc1, StickerData.colors, activity);
        activity.backgroundColorGrid.setAdapter(activity.backgroundColorAdapter);

    }
}
