package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;

/**
 * Handler for the font tab. It highlights this tab, hides the keyboard and shows the font list
 * with a freshly built adapter.
 */
class FontTabClickListener implements View.OnClickListener {

    final CascadingEditorActivity activity;

    FontTabClickListener(final CascadingEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Exactly one of the seven toolbar buttons gets the backpintpaint highlight. A new button
        // must be reset here and in every sibling listener.
        activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontTabButton.setBackgroundResource(R.color.backpintpaint);
        activity.fontSizeTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignmentButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.confirmButton.setBackgroundResource(R.drawable.nobtnselctors);

        CascadingEditorActivity.hideKeyboard(activity, activity.textEditor);

        activity.fontRecyclerView.setVisibility(View.VISIBLE);
        activity.colorSwatchRecyclerView.setVisibility(View.GONE);
        activity.colorListRecyclerView.setVisibility(View.GONE);
        activity.colorListExtra.setVisibility(View.GONE);
        activity.styleRecyclerView.setVisibility(View.GONE);
        activity.styleListExtra.setVisibility(View.GONE);

        // A new adapter on each tap resets the list's scroll position.
        activity.fontListAdapter = new FontListAdapter(activity, R.layout.loadasdz1, activity.fontPaths, activity);
        activity.fontRecyclerView.setAdapter(activity.fontListAdapter);

    }
}
