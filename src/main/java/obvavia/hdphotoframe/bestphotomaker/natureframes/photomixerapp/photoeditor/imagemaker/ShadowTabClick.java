package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.View;

/**
 * Shadow tab: highlights shadowIcon, resets the other six icons and shows only oldStyleGridView
 * and boldLayout.
 */
class ShadowTabClick implements View.OnClickListener {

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
        if (textEditor != null) {
            textEditor.iconOne.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.iconTwo.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.iconThree.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.iconFour.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.iconFive.setBackgroundResource(R.color.backpintpaint);
            textEditor.iconSix.setBackgroundResource(R.drawable.nobtnselctors);
            textEditor.iconSeven.setBackgroundResource(R.drawable.nobtnselctors);
            TextEditActivity.hideKeyboard(textEditor, textEditor.textView);
            textEditor.fontGrid.setVisibility(View.GONE);
            textEditor.colorGrid.setVisibility(View.GONE);
            textEditor.colorsGrid.setVisibility(View.GONE);
            textEditor.oldFontGrid.setVisibility(View.VISIBLE);
            textEditor.linkLayout.setVisibility(View.GONE);
            textEditor.boldLayout.setVisibility(View.VISIBLE);
            textEditor.keyPartB = new ShadowColorAdapter(textEditor, R.layout.loadxasdc1, StickerData.colors, textEditor);
            textEditor.oldFontGrid.setAdapter(textEditor.keyPartB);
            return;
        }

        owner.colorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.shadowIcon.setBackgroundResource(R.color.backpintpaint);
        owner.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.textIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.colorOkIcon.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoEditorActivity.hideKeyboard(owner, owner.textView);
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorListGrid.setVisibility(View.GONE);
        owner.colorGridView.setVisibility(View.GONE);
        owner.oldStyleGridView.setVisibility(View.VISIBLE);
        owner.linkLayout.setVisibility(View.GONE);
        owner.boldLayout.setVisibility(View.VISIBLE);
        // Fed the same StickerData.colors list as the colour tabs, and rebuilt on every click.
        owner.textureAdapter = new ShadowColorAdapter(owner, R.layout.loadxasdc1,StickerData.colors,owner);
        owner.oldStyleGridView.setAdapter(owner.textureAdapter);
    }
}
