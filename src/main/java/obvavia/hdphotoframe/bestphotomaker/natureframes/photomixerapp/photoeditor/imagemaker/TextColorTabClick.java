/*
 * Drives the text-colour tab for two editors: a listener built with PhotoEditorActivity keeps it
 * in owner, and one built with TextEditActivity keeps it in textEditor and leaves owner null. On
 * click, the chosen activity's seven tab icons are reset and the text-colour icon gets the
 * selected colour. The keyboard is hidden, only the text-colour grid is shown, and a fresh
 * ColorOptionAdapter over StickerData.colors is attached.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.View;

/**
 * Text-colour tab: highlights textColorIcon and shows only colorListGrid; alphaBarLayout and
 * shadowBarLayout are both hidden.
 */
class TextColorTabClick implements View.OnClickListener {

    /**
     * Null when the listener was built for TextEditActivity; onClick reads it only after finding
     * textEditor null.
     */
    final PhotoEditorActivity owner;

    TextColorTabClick(PhotoEditorActivity p) {
        owner = p;
    }

    /** The text frame editor's text-colour tab: the same job on its own views. */
    TextEditActivity textEditor;

    /**
     * Owner is final, so it must be given a value here; a non-null textEditor is what onClick
     * tests.
     */
    TextColorTabClick(TextEditActivity p) {
        owner = null;
        textEditor = p;
    }

    @Override
    public void onClick(View v) {
        // Exactly one of textEditor and owner is set, so this test picks the editor, and the
        // return keeps the PhotoEditorActivity steps from running on a null owner.
        if (textEditor != null) {
            textEditor.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.fontIcon.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.textColorIcon.setBackgroundResource(R.color.backpintpaint);
            textEditor.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.okIcon.setBackgroundResource(R.drawable.nobtnselctors);
            TextEditActivity.hideKeyboard(textEditor, textEditor.textView);
            textEditor.fontGrid.setVisibility(View.GONE);
            textEditor.textColorGrid.setVisibility(View.VISIBLE);
            textEditor.backColorGrid.setVisibility(View.GONE);
            textEditor.shadowColorGrid.setVisibility(View.GONE);
            textEditor.alphaBarLayout.setVisibility(View.GONE);
            textEditor.shadowBarLayout.setVisibility(View.GONE);
            // The activity is passed both as context and as the colour callback, and the adapter
            // is rebuilt on every tap.
            textEditor.textColorAdapter = new ColorOptionAdapter(textEditor, R.layout.loadxasdc1, StickerData.colors, textEditor);
            textEditor.textColorGrid.setAdapter(textEditor.textColorAdapter);
            return;
        }

        owner.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.fontIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.textColorIcon.setBackgroundResource(R.color.backpintpaint);
        owner.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.okIcon.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoEditorActivity.hideKeyboard(owner, owner.textView);
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorListGrid.setVisibility(View.VISIBLE);
        owner.colorGridView.setVisibility(View.GONE);
        owner.shadowColorGridView.setVisibility(View.GONE);
        owner.alphaBarLayout.setVisibility(View.GONE);
        owner.shadowBarLayout.setVisibility(View.GONE);
        owner.textColorAdapter = new ColorOptionAdapter(owner, R.layout.loadxasdc1,StickerData.colors,owner);
        owner.colorListGrid.setAdapter(owner.textColorAdapter);
    }
}
