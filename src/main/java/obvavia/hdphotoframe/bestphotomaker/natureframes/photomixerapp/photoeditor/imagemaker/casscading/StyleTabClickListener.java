package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

/**
 * Style tab handler. It highlights this tab, hides the keyboard and shows styleRecyclerView with
 * styleListExtra, hiding the other lists.
 */
class StyleTabClickListener implements View.OnClickListener {

    final CascadingEditorActivity activity;

    StyleTabClickListener(final CascadingEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontSizeTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleTabButton.setBackgroundResource(R.color.backpintpaint);
        activity.colorTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignmentButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.confirmButton.setBackgroundResource(R.drawable.nobtnselctors);

        CascadingEditorActivity.hideKeyboard(activity, activity.textEditor);

        // All six panels are set so the result does not depend on which tab was open before.
        activity.fontRecyclerView.setVisibility(View.GONE);
        activity.colorSwatchRecyclerView.setVisibility(View.GONE);
        activity.colorListRecyclerView.setVisibility(View.GONE);
        activity.styleRecyclerView.setVisibility(View.VISIBLE);
        activity.colorListExtra.setVisibility(View.GONE);
        activity.styleListExtra.setVisibility(View.VISIBLE);

        // A ShadowColorAdapter built from StickerData.colors fills this list. A new one on each
        // tap resets its scroll position.
        activity.frameColorAdapter = new ShadowColorAdapter(activity, R.layout.loadxasdc1, StickerData.colors, activity);
        activity.styleRecyclerView.setAdapter(activity.frameColorAdapter);

    }
}
