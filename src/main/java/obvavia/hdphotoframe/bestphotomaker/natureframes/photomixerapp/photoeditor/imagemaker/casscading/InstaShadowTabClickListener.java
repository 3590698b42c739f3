/*
 * Shadow tab of the Pceinstacolgnames text dialog. It reads and writes only the activity's fields,
 * in the order tab highlight, keyboard, panel visibility and then a new adapter. Tapping it twice
 * repeats the same work and replaces the adapter again.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

/**
 * InstaShadowTabClickListener — View.OnClickListener for Pceinstacolgnames
 * that fires when the shadow color tab is tapped.
 * It highlights that tab, shows the shadowColorGrid panel, and populates
 * it with the ShadowColorAdapter.
 */
class InstaShadowTabClickListener implements View.OnClickListener {

    /** Enclosing Pceinstacolgnames instance */
    final Pceinstacolgnames editor;

    /**
     * Only the activity is kept; the listener has no state of its own.
     */
    InstaShadowTabClickListener(Pceinstacolgnames editor) {
        this.editor = editor;
    }

    /**
     * This tab repeats the same dim-all list as the other tab listeners, with only
     * shadowColorButton left highlighted.
     */
    @Override
    public void onClick(View v) {
        // Dim all tabs and highlight the shadowColorButton tab
        editor.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        editor.fontButton.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        // Every tab handler uses the same R.color.backpintpaint highlight, so all tabs look alike
        // when selected.
        editor.shadowColorButton.setBackgroundResource(R.color.backpintpaint); // active
        editor.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        editor.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        // okButton is dimmed as well, so it never keeps a highlight from an earlier tap.
        editor.okButton.setBackgroundResource(R.drawable.nobtnselctors);

        // Hide keyboard
        Pceinstacolgnames.hideKeyboard(editor, editor.textEditor);

        // Show shadow color grid, hide backgroundColorGrid and font grid
        editor.fontGrid.setVisibility(View.GONE);
        // Every grid's visibility is set on each tap, so the outcome does not depend on which tab
        // was open before.
        editor.textColorGrid.setVisibility(View.GONE);
        editor.backgroundColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.VISIBLE);
        editor.backgroundAlphaLayout.setVisibility(View.GONE);
        // shadowAlphaLayout is shown and backgroundAlphaLayout is hidden, the reverse of the
        // background tab.
        editor.shadowAlphaLayout.setVisibility(View.VISIBLE);

        // Populate shadow color grid with ShadowColorAdapter using StickerData.colors
        editor.shadowColorAdapter = new ShadowColorAdapter(
                editor, R.layout.loadxasdc1, StickerData.colors, editor);
        // The data and row layout are the same as the color grid's, but wrapped in
        // ShadowColorAdapter and kept in shadowColorAdapter. A new adapter is built on each tap.
        editor.shadowColorGrid.setAdapter(editor.shadowColorAdapter);
    }
}
