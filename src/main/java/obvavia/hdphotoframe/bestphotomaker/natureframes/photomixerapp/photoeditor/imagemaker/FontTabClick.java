/*
 * Switches the text tool's panel to the font tab, in either the photo editor or the text frame
 * editor. Every tab icon is reset to the selector background except the font icon. The keyboard is
 * hidden, and all grids and slider bars are hidden except the font grid. A new FontAdapter is then
 * built, with the editor serving as both the Context and the pick callback.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.View;

/**
 * Font tab: highlights fontIcon and shows only fontGrid.
 */
class FontTabClick implements View.OnClickListener {

    final PhotoEditorActivity owner;

    FontTabClick(PhotoEditorActivity p) {
        owner = p;
    }

    /** The text frame editor's font tab: the same job on its own views. */
    TextEditActivity textEditor;

    /**
     * owner stays null, so onClick follows the textEditor branch and never dereferences owner.
     */
    FontTabClick(TextEditActivity p) {
        owner = null;
        textEditor = p;
    }

    @Override
    public void onClick(View v) {
        // Both branches do the same steps on same-named fields of different classes. A change to
        // one usually needs the other as well.
        if (textEditor != null) {
            textEditor.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.fontIcon.setBackgroundResource(R.color.backpintpaint);
            textEditor.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.okIcon.setBackgroundResource(R.drawable.nobtnselctors);
            // Hiding the keyboard first lets the font grid use the space the keyboard held.
            TextEditActivity.hideKeyboard(textEditor, textEditor.textView);
            textEditor.fontGrid.setVisibility(View.VISIBLE);
            textEditor.textColorGrid.setVisibility(View.GONE);
            textEditor.backColorGrid.setVisibility(View.GONE);
            textEditor.shadowColorGrid.setVisibility(View.GONE);
            textEditor.alphaBarLayout.setVisibility(View.GONE);
            textEditor.shadowBarLayout.setVisibility(View.GONE);
            // The text frame editor passes fontPaths and itself as the callback, so font taps
            // reach its onFontPicked.
            textEditor.fontAdapter = new FontAdapter(textEditor, R.layout.loadasdz1, textEditor.fontPaths, textEditor);
            textEditor.fontGrid.setAdapter(textEditor.fontAdapter);
            // Without this return, execution would fall through to the owner branch and fail on
            // the null owner.
            return;
        }

        owner.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.fontIcon.setBackgroundResource(R.color.backpintpaint);
        owner.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.okIcon.setBackgroundResource(R.drawable.nobtnselctors);
        // Hides the keyboard tied to owner.textView before the grid is shown.
        PhotoEditorActivity.hideKeyboard(owner, owner.textView);
        owner.fontGrid.setVisibility(View.VISIBLE);
        owner.colorListGrid.setVisibility(View.GONE);
        owner.colorGridView.setVisibility(View.GONE);
        owner.shadowColorGridView.setVisibility(View.GONE);
        owner.alphaBarLayout.setVisibility(View.GONE);
        owner.shadowBarLayout.setVisibility(View.GONE);
        // Uses its own item layout and owner.fontPaths instead of the colour list, and is rebuilt
        // on every click.
        owner.fontAdapter = new FontAdapter(owner, R.layout.loadasdz1,owner.fontPaths,owner);
        owner.fontGrid.setAdapter(owner.fontAdapter);
    }
}
