package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

/**
 * ToolTabTwoClickListener — View.OnClickListener for EditorActivity
 * that fires when the background color tab is tapped.
 * It highlights that tab, shows the colorGrid panel, and populates it
 * with the BackgroundColorAdapter showing StickerData.colors.
 */
class ToolTabTwoClickListener implements View.OnClickListener {

    /** Enclosing EditorActivity instance */
    final Pceinstacolgnames editor;

    ToolTabTwoClickListener(Pceinstacolgnames editor) {
        this.editor = editor;
    }

    /**
     * Every tab listener repeats this dim-all list. A new tab button has to be added to each of
     * them so only one tab stays highlighted.
     */
    @Override
    public void onClick(View v) {
        // Dim all tabs and highlight the backColorButton tab
        editor.imageButton.setBackgroundResource(R.drawable.nobtnselctors);
        editor.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        editor.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        editor.backColorButton.setBackgroundResource(R.color.backpintpaint); // active
        editor.textStyleButton.setBackgroundResource(R.drawable.nobtnselctors);
        editor.okButton.setBackgroundResource(R.drawable.nobtnselctors);

        // Hide keyboard
        Pceinstacolgnames.hideKeyboard(editor, editor.textEditor);

        // Show color grid, hide font grid and others
        editor.fontGrid.setVisibility(View.GONE);
        editor.textColorGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.VISIBLE);
        editor.shapeGrid.setVisibility(View.GONE);
        // linkLayout is shown with colorGrid. The shadow tab shows borderLayout instead, and the
        // font tab shows neither.
        editor.linkLayout.setVisibility(View.VISIBLE);
        editor.borderLayout.setVisibility(View.GONE);

        // Populate color grid with BackgroundColorAdapter using StickerData.colors
        editor.fontAdapter = new BackgroundColorAdapter(
                editor, R.layout.loadxasdc1, StickerData.colors, editor);
        // A new adapter is built from StickerData.colors on each tap. Despite its name, fontAdapter
        // holds the color grid's BackgroundColorAdapter, not the font tab's adapter, which lives in
        // textureAdapter.
        editor.colorGrid.setAdapter(editor.fontAdapter);
    }
}
