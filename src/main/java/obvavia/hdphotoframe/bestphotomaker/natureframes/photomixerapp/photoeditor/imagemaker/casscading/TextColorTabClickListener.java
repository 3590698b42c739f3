/*
 * Switches the CascadingEditorActivity text editor to its text-color tab. onClick restyles the
 * seven tab buttons, hides the keyboard for textEditor and shows textColorGrid on its own. It then
 * attaches a new ColorSwatchAdapter built from StickerData.colors, with the activity as both its
 * first and last argument. It follows ShadowTabClickListener step for step, except for the grid it
 * shows and that both alpha panels stay hidden.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

/**
 * Text colour tab handler. It highlights this tab, hides the keyboard and shows
 * textColorGrid, hiding the other lists and both alpha panels.
 */
class TextColorTabClickListener implements View.OnClickListener {

    final CascadingEditorActivity activity;

    TextColorTabClickListener(final CascadingEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        // Every tab listener repeats this full list of seven buttons, so a new tab must be added
        // to each of them.
        activity.textColorTabButton.setBackgroundResource(R.color.backpintpaint);
        activity.backgroundTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignmentButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.confirmButton.setBackgroundResource(R.drawable.nobtnselctors);

        CascadingEditorActivity.hideKeyboard(activity, activity.textEditor);

        // All six panels are set so the result does not depend on which tab was open before.
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.VISIBLE);
        activity.backgroundColorGrid.setVisibility(View.GONE);
        activity.backgroundAlphaPanel.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.shadowAlphaPanel.setVisibility(View.GONE);

        // A new ColorSwatchAdapter from StickerData.colors on each tap resets the list's scroll
        // position.
        activity.colorSwatchAdapter = new ColorSwatchAdapter(activity, R.layout.loadxasdc1, StickerData.colors, activity);
        // The field is assigned before setAdapter, so activity.colorSwatchAdapter always names the
        // adapter the grid shows.
        activity.textColorGrid.setAdapter(activity.colorSwatchAdapter);

    }
}
