package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

/**
 * Font size tab handler. It highlights this tab, hides the keyboard and shows
 * colorSwatchRecyclerView, hiding the other lists and both extra panels.
 */
class FontSizeTabClickListener implements View.OnClickListener {

    final CascadingEditorActivity activity;

    FontSizeTabClickListener(final CascadingEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontSizeTabButton.setBackgroundResource(R.color.backpintpaint);
        activity.colorTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignmentButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.confirmButton.setBackgroundResource(R.drawable.nobtnselctors);

        CascadingEditorActivity.hideKeyboard(activity, activity.textEditor);

        // All six panels are set so the result does not depend on which tab was open before.
        activity.fontRecyclerView.setVisibility(View.GONE);
        activity.colorSwatchRecyclerView.setVisibility(View.VISIBLE);
        activity.colorListRecyclerView.setVisibility(View.GONE);
        activity.colorListExtra.setVisibility(View.GONE);
        activity.styleRecyclerView.setVisibility(View.GONE);
        activity.styleListExtra.setVisibility(View.GONE);

        // A new ColorSwatchAdapter from StickerData.colors on each tap resets the list's scroll
        // position.
        activity.colorSwatchAdapter = new ColorSwatchAdapter(activity, R.layout.loadxasdc1, StickerData.colors, activity);
        activity.colorSwatchRecyclerView.setAdapter(activity.colorSwatchAdapter);

    }
}
