package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.View;

/**
 * Background-colour tab: highlights backColorIcon, resets the other six icons and shows only
 * colorGridView and linkLayout.
 */
class BackColorTabClick implements View.OnClickListener {

    final PhotoEditorActivity owner;

    BackColorTabClick(PhotoEditorActivity p) {
        owner = p;
    }

    /** The text frame editor's background-colour tab: the same job on its own views. */
    TextEditActivity textEditor;

    BackColorTabClick(TextEditActivity p) {
        owner = null;
        textEditor = p;
    }

    @Override
    public void onClick(View v) {
        if (textEditor != null) {
            textEditor.iconOne.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.iconTwo.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.iconThree.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.iconFour.setBackgroundResource(R.color.backpintpaint);
            textEditor.iconFive.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.iconSix.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.iconSeven.setBackgroundResource(R.drawable.nobtnselctors);
            TextEditActivity.hideKeyboard(textEditor, textEditor.textView);
            textEditor.fontGrid.setVisibility(View.GONE);
            textEditor.colorGrid.setVisibility(View.GONE);
            textEditor.colorsGrid.setVisibility(View.VISIBLE);
            textEditor.oldFontGrid.setVisibility(View.GONE);
            textEditor.linkLayout.setVisibility(View.VISIBLE);
            textEditor.boldLayout.setVisibility(View.GONE);
            textEditor.colorAdapter = new ColorAdapter(textEditor, R.layout.loadxasdc1, StickerData.colors, textEditor);
            textEditor.colorsGrid.setAdapter(textEditor.colorAdapter);
            return;
        }

        owner.colorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.backColorIcon.setBackgroundResource(R.color.backpintpaint);
        owner.textIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.colorOkIcon.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoEditorActivity.hideKeyboard(owner, owner.textView);
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorListGrid.setVisibility(View.GONE);
        owner.colorGridView.setVisibility(View.VISIBLE);
        owner.oldStyleGridView.setVisibility(View.GONE);
        owner.linkLayout.setVisibility(View.VISIBLE);
        owner.boldLayout.setVisibility(View.GONE);
        // A new adapter is built on every click, so the grid starts fresh each time the tab is
        // opened.
        owner.backgroundColorAdapter = new ColorAdapter(owner, R.layout.loadxasdc1,StickerData.colors,owner);
        owner.colorGridView.setAdapter(owner.backgroundColorAdapter);
    }
}
