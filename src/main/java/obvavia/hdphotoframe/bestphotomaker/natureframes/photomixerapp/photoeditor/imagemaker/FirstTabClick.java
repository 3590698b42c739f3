package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.View;

/**
 * Background-colour tab: highlights backColorIcon, resets the other six icons and shows only
 * colorGridView and linkLayout.
 */
class FirstTabClick implements View.OnClickListener {

    final PhotoEditorActivity owner;

    FirstTabClick(PhotoEditorActivity p) {
        owner = p;
    }

    @Override
    public void onClick(View v) {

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
