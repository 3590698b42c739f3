package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.View;

/**
 * Font tab: highlights styleIcon and shows only fontGrid.
 */
class FontTabClick implements View.OnClickListener {

    final PhotoEditorActivity owner;

    FontTabClick(PhotoEditorActivity p) {
        owner = p;
    }

    /** The text frame editor's font tab: the same job on its own views. */
    TextEditActivity textEditor;

    FontTabClick(TextEditActivity p) {
        owner = null;
        textEditor = p;
    }

    @Override
    public void onClick(View v) {
        if (textEditor != null) {
            textEditor.iconOne.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.iconTwo.setBackgroundResource(R.color.backpintpaint);
            textEditor.iconThree.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.iconFour.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.iconFive.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.iconSix.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.iconSeven.setBackgroundResource(R.drawable.nobtnselctors);
            TextEditActivity.hideKeyboard(textEditor, textEditor.textView);
            textEditor.fontGrid.setVisibility(View.VISIBLE);
            textEditor.colorGrid.setVisibility(View.GONE);
            textEditor.colorsGrid.setVisibility(View.GONE);
            textEditor.oldFontGrid.setVisibility(View.GONE);
            textEditor.linkLayout.setVisibility(View.GONE);
            textEditor.boldLayout.setVisibility(View.GONE);
            textEditor.keyPartD = new FontAdapter(textEditor, R.layout.loadasdz1, textEditor.fontPaths, textEditor);
            textEditor.fontGrid.setAdapter(textEditor.keyPartD);
            return;
        }

        owner.colorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.styleIcon.setBackgroundResource(R.color.backpintpaint);
        owner.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.textIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.colorOkIcon.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoEditorActivity.hideKeyboard(owner, owner.textView);
        owner.fontGrid.setVisibility(View.VISIBLE);
        owner.colorListGrid.setVisibility(View.GONE);
        owner.colorGridView.setVisibility(View.GONE);
        owner.oldStyleGridView.setVisibility(View.GONE);
        owner.linkLayout.setVisibility(View.GONE);
        owner.boldLayout.setVisibility(View.GONE);
        // Uses its own item layout and owner.fontPaths instead of the colour list, and is rebuilt
        // on every click.
        owner.styleAdapter = new FontAdapter(owner, R.layout.loadasdz1,owner.fontPaths,owner);
        owner.fontGrid.setAdapter(owner.styleAdapter);
    }
}
