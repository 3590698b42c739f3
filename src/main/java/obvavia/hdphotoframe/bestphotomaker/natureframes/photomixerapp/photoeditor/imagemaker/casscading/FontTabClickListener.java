/*
 * Switches the CascadingEditorActivity text tools to the font tab. The font button is highlighted
 * and the rest are reset, and the keyboard is hidden. The font grid becomes the only visible
 * option panel and gets a fresh FontListAdapter over the activity's font paths.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;

class FontTabClickListener implements View.OnClickListener {

    final CascadingEditorActivity activity;

    FontTabClickListener(final CascadingEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontTabButton.setBackgroundResource(R.color.backpintpaint);
        activity.textColorTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignmentButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.confirmButton.setBackgroundResource(R.drawable.nobtnselctors);

        CascadingEditorActivity.hideKeyboard(activity, activity.textEditor);

        // The colour and shadow grids and both alpha panels are hidden, so only the font panel
        // shows.
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backgroundColorGrid.setVisibility(View.GONE);
        activity.backgroundAlphaPanel.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.shadowAlphaPanel.setVisibility(View.GONE);

        // A new adapter is created on every tap and stored back on the activity, replacing the
        // previous one.
        activity.fontListAdapter = new FontListAdapter(activity, R.layout.loadasdz1, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.fontListAdapter);

    }
}
