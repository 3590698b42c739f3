/*
 * Click handler for the shadow tab in either text editor. Whichever constructor was used decides
 * which activity's views onClick changes. In both cases it highlights the shadow icon, hides the
 * keyboard and the other panels, and shows the shadow grid and bar. It then builds a fresh
 * ShadowColorAdapter.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.View;

/**
 * Shadow tab: highlights shadowIcon, resets the other six icons and shows only shadowColorGridView
 * and shadowBarLayout.
 */
class ShadowTabClick implements View.OnClickListener {

    /**
     * Null when built for TextEditActivity; onClick then takes the textEditor branch and never
     * touches it.
     */
    final PhotoEditorActivity owner;

    ShadowTabClick(PhotoEditorActivity p) {
        owner = p;
    }

    /** The text frame editor's shadow tab: the same job on its own views. */
    TextEditActivity textEditor;

    ShadowTabClick(TextEditActivity p) {
        owner = null;
        textEditor = p;
    }

    @Override
    public void onClick(View v) {
        // The branch is chosen by which constructor ran; the early return keeps the null owner
        // from being used.
        if (textEditor != null) {
            textEditor.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.fontIcon.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.shadowIcon.setBackgroundResource(R.color.backpintpaint);
            textEditor.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.okIcon.setBackgroundResource(R.drawable.nobtnselctors);
            // Hides the keyboard so the shadow grid below the field is not covered.
            TextEditActivity.hideKeyboard(textEditor, textEditor.textView);
            textEditor.fontGrid.setVisibility(View.GONE);
            textEditor.textColorGrid.setVisibility(View.GONE);
            textEditor.backColorGrid.setVisibility(View.GONE);
            textEditor.shadowColorGrid.setVisibility(View.VISIBLE);
            textEditor.alphaBarLayout.setVisibility(View.GONE);
            textEditor.shadowBarLayout.setVisibility(View.VISIBLE);
            // The text editor itself is the adapter's callback, so its onShadowColorPicked
            // receives the taps.
            textEditor.shadowColorAdapter = new ShadowColorAdapter(textEditor, R.layout.loadxasdc1, StickerData.colors, textEditor);
            textEditor.shadowColorGrid.setAdapter(textEditor.shadowColorAdapter);
            return;
        }

        // Highlight state is set by background alone: one icon gets the highlight colour, and the
        // other six get the plain selector.
        owner.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.fontIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.shadowIcon.setBackgroundResource(R.color.backpintpaint);
        owner.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.okIcon.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoEditorActivity.hideKeyboard(owner, owner.textView);
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorListGrid.setVisibility(View.GONE);
        owner.colorGridView.setVisibility(View.GONE);
        owner.shadowColorGridView.setVisibility(View.VISIBLE);
        owner.alphaBarLayout.setVisibility(View.GONE);
        owner.shadowBarLayout.setVisibility(View.VISIBLE);
        // Fed the same StickerData.colors list as the colour tabs, and rebuilt on every click.
        owner.shadowColorAdapter = new ShadowColorAdapter(owner, R.layout.loadxasdc1,StickerData.colors,owner);
        owner.shadowColorGridView.setAdapter(owner.shadowColorAdapter);
    }
}
