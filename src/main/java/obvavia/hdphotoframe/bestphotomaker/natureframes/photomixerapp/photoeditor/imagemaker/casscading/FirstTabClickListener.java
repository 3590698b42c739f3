package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

/**
 * This tab shows the color swatch list. Each tab listener highlights its own tab and resets the
 * other six to the unselected drawable.
 */
class FirstTabClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams owner;

    FirstTabClickListener(Pcescrapbokcollagenams owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.keyboardTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.secondTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.firstTab.setBackgroundResource(R.color.backpintpaint);
        this.owner.fourthTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.fifthTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.thirdTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.doneTab.setBackgroundResource(R.drawable.nobtnselctors);
        // Text editing is closed before the panels switch, as in the other panel tabs.
        Pcescrapbokcollagenams.finishTextEdit(this.owner, this.owner.textInput);
        this.owner.fontListRecycler.setVisibility(View.GONE);
        this.owner.colorRecycler.setVisibility(View.VISIBLE);
        this.owner.fontRecycler.setVisibility(View.GONE);
        this.owner.frameRecycler.setVisibility(View.GONE);
        this.owner.fontOptions.setVisibility(View.GONE);
        this.owner.frameOptions.setVisibility(View.GONE);
        // A new adapter is built on every click rather than reused.
        this.owner.colorAdapter = new ColorSwatchAdapter(this.owner, R.layout.loadxasdc1, StickerData.colors, this.owner);
        this.owner.colorRecycler.setAdapter(this.owner.colorAdapter);
    }
}
