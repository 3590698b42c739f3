/*
 * Font tab of the Pceinstacolgnames text dialog. It follows the same steps as its sibling tab
 * handlers, with fontButton highlighted, fontGrid shown, both alpha rows hidden and the grid
 * filled from the activity's fontPaths array.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;

/**
 * InstaFontTabClickListener — a View.OnClickListener for Pceinstacolgnames
 * that fires when the font selection tab is tapped.
 * It highlights that tab button and shows the font grid panel,
 * hiding all other panels.
 */
class InstaFontTabClickListener implements View.OnClickListener {

    /** Enclosing Pceinstacolgnames instance */
    final Pceinstacolgnames editor;

    /**
     * Holds the activity whose tab buttons and panels this listener switches; the listener keeps
     * no state of its own.
     */
    InstaFontTabClickListener(Pceinstacolgnames editor) {
        // The reference is final, so every tap acts on the same activity.
        this.editor = editor;
    }

    /**
     * Does the same work on every tap, whatever tab was active before, and runs on the UI thread
     * as click callbacks do.
     */
    @Override
    public void onClick(View v) {
        // Dim all tab buttons except the font tab
        editor.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        // Only fontButton gets the highlight color and the other six get the selector drawable,
        // so exactly one tab looks active after a tap.
        editor.fontButton.setBackgroundResource(R.color.backpintpaint);       // Highlight font tab
        // The dim list names every tab but the one being selected. A tab button added to the
        // dialog must be listed here and in each sibling handler.
        editor.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        editor.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        editor.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        editor.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        editor.okButton.setBackgroundResource(R.drawable.nobtnselctors);

        // Hide keyboard
        Pceinstacolgnames.hideKeyboard(editor, editor.textEditor);

        // Show font grid panel only
        editor.fontGrid.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE takes the other grids out of layout, leaving the space to
        // fontGrid.
        editor.textColorGrid.setVisibility(View.GONE);
        editor.backgroundColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        // Both alpha layouts are hidden here, while the background and shadow tabs each show one
        // of them.
        editor.backgroundAlphaLayout.setVisibility(View.GONE);
        editor.shadowAlphaLayout.setVisibility(View.GONE);

        // Reset the font adapter with the font paths list
        editor.fontListAdapter = new FontListAdapter(
                editor, R.layout.loadasdz1, editor.fontPaths, editor);
        // A new FontListAdapter is built from fontPaths on every tap and replaces the previous one
        // in fontListAdapter.
        editor.fontGrid.setAdapter(editor.fontListAdapter);
    }
}
