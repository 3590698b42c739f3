package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.View;

/**
 * Text-colour tab: highlights textColorIcon and shows only colorListGrid; linkLayout and
 * boldLayout are both hidden.
 */
class ThirdTabClick implements View.OnClickListener {

    final PhotoEditorActivity owner;

    ThirdTabClick(PhotoEditorActivity p) {
        owner = p;
    }

    @Override
    public void onClick(View v) {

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
