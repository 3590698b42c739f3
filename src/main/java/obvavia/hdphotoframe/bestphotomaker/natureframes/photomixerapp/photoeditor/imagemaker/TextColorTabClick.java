package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.View;

/**
 * Text-colour tab: highlights textColorIcon and shows only colorListGrid; linkLayout and
 * boldLayout are both hidden.
 */
class TextColorTabClick implements View.OnClickListener {

    final PhotoEditorActivity owner;

    TextColorTabClick(PhotoEditorActivity p) {
        owner = p;
    }

    /** The text frame editor's text-colour tab: the same job on its own views. */
    TextEditActivity textEditor;

    TextColorTabClick(TextEditActivity p) {
        owner = null;
        textEditor = p;
    }

    @Override
    public void onClick(View v) {
        if (textEditor != null) {
            textEditor.iconOne.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.iconTwo.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.iconThree.setBackgroundResource(R.color.backpintpaint);
            textEditor.iconFour.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.iconFive.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.iconSix.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.iconSeven.setBackgroundResource(R.drawable.nobtnselctors);
            TextEditActivity.hideKeyboard(textEditor, textEditor.textView);
            textEditor.fontGrid.setVisibility(View.GONE);
            textEditor.colorGrid.setVisibility(View.VISIBLE);
            textEditor.colorsGrid.setVisibility(View.GONE);
            textEditor.oldFontGrid.setVisibility(View.GONE);
            textEditor.linkLayout.setVisibility(View.GONE);
            textEditor.boldLayout.setVisibility(View.GONE);
            textEditor.colorOptionAdapter = new ColorOptionAdapter(textEditor, R.layout.loadxasdc1, StickerData.colors, textEditor);
            textEditor.colorGrid.setAdapter(textEditor.colorOptionAdapter);
            return;
        }

        owner.colorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.textColorIcon.setBackgroundResource(R.color.backpintpaint);
        owner.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.textIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.colorOkIcon.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoEditorActivity.hideKeyboard(owner, owner.textView);
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorListGrid.setVisibility(View.VISIBLE);
        owner.colorGridView.setVisibility(View.GONE);
        owner.oldStyleGridView.setVisibility(View.GONE);
        owner.linkLayout.setVisibility(View.GONE);
        owner.boldLayout.setVisibility(View.GONE);
        owner.colorAdapter = new ColorOptionAdapter(owner, R.layout.loadxasdc1,StickerData.colors,owner);
        owner.colorListGrid.setAdapter(owner.colorAdapter);
    }
}
