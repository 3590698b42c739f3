package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

/**
 * ToolTabThreeClickListener — View.OnClickListener for EditorActivity
 * that fires when the shadow color tab is tapped.
 * It highlights that tab, shows the shapeGrid panel, and populates
 * it with the ShadowColorAdapter.
 */
class ToolTabThreeClickListener implements View.OnClickListener {

    /** Enclosing EditorActivity instance */
    final Pceinstacolgnames editor;

    ToolTabThreeClickListener(Pceinstacolgnames editor) {
        this.editor = editor;
    }

    /**
     * This tab repeats the same dim-all list as the other tab listeners, with only
     * shadowColorButton left highlighted.
     */
    @Override
    public void onClick(View v) {
        // Dim all tabs and highlight the shadowColorButton tab
        editor.imageButton.setBackgroundResource(R.drawable.nobtnselctors);
        editor.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        editor.shadowColorButton.setBackgroundResource(R.color.backpintpaint); // active
        editor.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textStyleButton.setBackgroundResource(R.drawable.nobtnselctors);
        editor.okButton.setBackgroundResource(R.drawable.nobtnselctors);

        // Hide keyboard
        Pceinstacolgnames.hideKeyboard(editor, editor.textEditor);

        // Show shape grid, hide colorGrid and font grid
        editor.fontGrid.setVisibility(View.GONE);
        editor.textColorGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.shapeGrid.setVisibility(View.VISIBLE);
        editor.linkLayout.setVisibility(View.GONE);
        // borderLayout is shown and linkLayout is hidden, the reverse of the background tab.
        editor.borderLayout.setVisibility(View.VISIBLE);

        // Populate shape grid with ShadowColorAdapter using StickerData.colors
        editor.styleAdapter = new ShadowColorAdapter(
                editor, R.layout.loadxasdc1, StickerData.colors, editor);
        // The data and row layout are the same as the color grid's, but wrapped in
        // ShadowColorAdapter and kept in styleAdapter. A new adapter is built on each tap.
        editor.shapeGrid.setAdapter(editor.styleAdapter);
    }
}
