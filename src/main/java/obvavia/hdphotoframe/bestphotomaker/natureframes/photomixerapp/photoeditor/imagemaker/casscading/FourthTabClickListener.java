package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

/**
 * This tab shows the font recycler together with the font options row.
 */
class FourthTabClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams owner;

    FourthTabClickListener(Pcescrapbokcollagenams owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.keyboardTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.secondTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.firstTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.fourthTab.setBackgroundResource(R.color.backpintpaint);
        this.owner.fifthTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.thirdTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.doneTab.setBackgroundResource(R.drawable.nobtnselctors);
        // Text editing is closed before the panel switch.
        Pcescrapbokcollagenams.finishTextEdit(this.owner, this.owner.textInput);
        this.owner.fontListRecycler.setVisibility(View.GONE);
        this.owner.colorRecycler.setVisibility(View.GONE);
        this.owner.fontRecycler.setVisibility(View.VISIBLE);
        this.owner.frameRecycler.setVisibility(View.GONE);
        this.owner.fontOptions.setVisibility(View.VISIBLE);
        this.owner.frameOptions.setVisibility(View.GONE);
        // A new BackgroundColorAdapter over StickerData.colors is created on each click.
        this.owner.fontAdapter = new BackgroundColorAdapter(this.owner, R.layout.loadxasdc1, StickerData.colors, this.owner);
        this.owner.fontRecycler.setAdapter(this.owner.fontAdapter);
    }
}
