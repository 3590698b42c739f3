/*
 * Tab handler of the Pceinstacolgnames text dialog. Every view and adapter it touches is a field
 * of that activity, so they must be bound before the tab can be tapped. A tap runs in a fixed
 * order: tab backgrounds, keyboard, panel visibility, then a fresh adapter on the grid.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

/**
 * InstaBackgroundTabClickListener — View.OnClickListener for Pceinstacolgnames
 * that fires when the background color tab is tapped.
 * It highlights that tab, shows the backgroundColorGrid panel, and populates it
 * with the BackgroundColorAdapter showing StickerData.colors.
 */
class InstaBackgroundTabClickListener implements View.OnClickListener {

    /** Enclosing Pceinstacolgnames instance */
    final Pceinstacolgnames editor;

    /**
     * Keeps only the activity; nothing else is stored, so one instance can serve every tap.
     */
    InstaBackgroundTabClickListener(Pceinstacolgnames editor) {
        this.editor = editor;
    }

    /**
     * Every tab listener repeats this dim-all list. A new tab button has to be added to each of
     * them so only one tab stays highlighted.
     */
    @Override
    public void onClick(View v) {
        // Dim all tabs and highlight the backColorButton tab
        editor.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        editor.fontButton.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        editor.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        // R.color.backpintpaint marks the active tab, while the other six get the nobtnselctors
        // drawable.
        editor.backColorButton.setBackgroundResource(R.color.backpintpaint); // active
        editor.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        editor.okButton.setBackgroundResource(R.drawable.nobtnselctors);

        // Hide keyboard
        Pceinstacolgnames.hideKeyboard(editor, editor.textEditor);

        // Show color grid, hide font grid and others
        editor.fontGrid.setVisibility(View.GONE);
        // GONE takes the hidden grids out of layout, so backgroundColorGrid can use their space.
        editor.textColorGrid.setVisibility(View.GONE);
        editor.backgroundColorGrid.setVisibility(View.VISIBLE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        // backgroundAlphaLayout is shown with backgroundColorGrid. The shadow tab shows
        // shadowAlphaLayout instead, and the font tab shows neither.
        editor.backgroundAlphaLayout.setVisibility(View.VISIBLE);
        // Each tab sets both alpha rows, so the last tab tapped alone decides which one shows, and
        // no row from an earlier tab survives a switch.
        editor.shadowAlphaLayout.setVisibility(View.GONE);

        // Populate color grid with BackgroundColorAdapter using StickerData.colors
        editor.backgroundColorAdapter = new BackgroundColorAdapter(
                editor, R.layout.loadxasdc1, StickerData.colors, editor);
        // A new adapter is built from StickerData.colors on each tap.
        editor.backgroundColorGrid.setAdapter(editor.backgroundColorAdapter);
    }
}
