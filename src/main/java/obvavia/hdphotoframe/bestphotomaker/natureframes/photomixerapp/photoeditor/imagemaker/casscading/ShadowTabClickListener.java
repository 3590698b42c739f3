/*
 * Switches the CascadingEditorActivity text editor to its shadow tab. onClick runs three steps in
 * order: it restyles the seven tab buttons so only shadowTabButton looks selected, and it hides
 * the keyboard for textEditor. It then shows the shadow grid and its opacity panel and gives the
 * grid a new ShadowColorAdapter.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

/**
 * Shadow tab handler. It highlights this tab, hides the keyboard and shows shadowColorGrid with
 * shadowAlphaPanel, hiding the other lists.
 */
class ShadowTabClickListener implements View.OnClickListener {

    final CascadingEditorActivity activity;

    ShadowTabClickListener(final CascadingEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        // The selected tab gets the backpintpaint color and the rest get the nobtnselctors
        // drawable, the same pattern the other tab listeners use.
        activity.shadowTabButton.setBackgroundResource(R.color.backpintpaint);
        activity.backgroundTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignmentButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.confirmButton.setBackgroundResource(R.drawable.nobtnselctors);

        CascadingEditorActivity.hideKeyboard(activity, activity.textEditor);

        // All six panels are set so the result does not depend on which tab was open before.
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backgroundColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.VISIBLE);
        activity.backgroundAlphaPanel.setVisibility(View.GONE);
        // Unlike the text-color tab, this tab shows an alpha panel together with its grid.
        activity.shadowAlphaPanel.setVisibility(View.VISIBLE);

        // A ShadowColorAdapter built from StickerData.colors fills this list. A new one on each
        // tap resets its scroll position.
        activity.shadowColorAdapter = new ShadowColorAdapter(activity, R.layout.loadxasdc1, StickerData.colors, activity);
        activity.shadowColorGrid.setAdapter(activity.shadowColorAdapter);

    }
}
