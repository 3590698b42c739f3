/*
 * Switches either editor's text tool panel to its background-colour tab. The constructor that ran
 * decides which editor it drives: if textEditor is set it is the text frame editor, otherwise
 * owner. Both branches take the same steps on their own views: mark the tab, hide the soft
 * keyboard, show the colour grid with the opacity bar, and give the grid a fresh ColorAdapter
 * whose callback is the editor.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.View;

/**
 * Background-colour tab: highlights backColorIcon, resets the other six icons and shows only
 * colorGridView and alphaBarLayout.
 */
class BackColorTabClick implements View.OnClickListener {

    final PhotoEditorActivity owner;

    BackColorTabClick(PhotoEditorActivity p) {
        owner = p;
    }

    /** The text frame editor's background-colour tab: the same job on its own views. */
    TextEditActivity textEditor;

    BackColorTabClick(TextEditActivity p) {
        // owner is final and must be assigned; null here sends every click down the textEditor
        // branch.
        owner = null;
        textEditor = p;
    }

    @Override
    public void onClick(View v) {
        if (textEditor != null) {
            textEditor.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.fontIcon.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.backColorIcon.setBackgroundResource(R.color.backpintpaint);
            textEditor.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.okIcon.setBackgroundResource(R.drawable.nobtnselctors);
            // The keyboard is hidden first so it does not cover the grid the tab is about to show.
            TextEditActivity.hideKeyboard(textEditor, textEditor.textView);
            textEditor.fontGrid.setVisibility(View.GONE);
            textEditor.textColorGrid.setVisibility(View.GONE);
            textEditor.backColorGrid.setVisibility(View.VISIBLE);
            textEditor.shadowColorGrid.setVisibility(View.GONE);
            textEditor.alphaBarLayout.setVisibility(View.VISIBLE);
            textEditor.shadowBarLayout.setVisibility(View.GONE);
            // The editor is both the adapter's context and its Callback, so cell taps reach its
            // onBackgroundColorPicked.
            textEditor.backgroundColorAdapter = new ColorAdapter(textEditor, R.layout.loadxasdc1, StickerData.colors, textEditor);
            textEditor.backColorGrid.setAdapter(textEditor.backgroundColorAdapter);
            // The return keeps the photo-editor branch below from running while owner is null.
            return;
        }

        owner.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.fontIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.backColorIcon.setBackgroundResource(R.color.backpintpaint);
        owner.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.okIcon.setBackgroundResource(R.drawable.nobtnselctors);
        // Any change to the tab layout must be repeated in both branches; they list the same seven
        // icons and six panels under different field names.
        PhotoEditorActivity.hideKeyboard(owner, owner.textView);
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorListGrid.setVisibility(View.GONE);
        owner.colorGridView.setVisibility(View.VISIBLE);
        owner.shadowColorGridView.setVisibility(View.GONE);
        owner.alphaBarLayout.setVisibility(View.VISIBLE);
        owner.shadowBarLayout.setVisibility(View.GONE);
        // A new adapter is built on every click, so the grid starts fresh each time the tab is
        // opened.
        owner.backgroundColorAdapter = new ColorAdapter(owner, R.layout.loadxasdc1,StickerData.colors,owner);
        owner.colorGridView.setAdapter(owner.backgroundColorAdapter);
    }
}
