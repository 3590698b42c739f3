package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;

/**
 * This tab shows the frame recycler together with the frame options row.
 */
class FifthTabClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams owner;

    FifthTabClickListener(Pcescrapbokcollagenams owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.keyboardTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.secondTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.firstTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.fourthTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.fifthTab.setBackgroundResource(R.color.backpintpaint);
        this.owner.thirdTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.doneTab.setBackgroundResource(R.drawable.nobtnselctors);
        // Text editing is closed before the panel switch.
        Pcescrapbokcollagenams.finishTextEdit(this.owner, this.owner.textInput);
        this.owner.fontListRecycler.setVisibility(View.GONE);
        this.owner.colorRecycler.setVisibility(View.GONE);
        this.owner.fontRecycler.setVisibility(View.GONE);
        this.owner.frameRecycler.setVisibility(View.VISIBLE);
        this.owner.fontOptions.setVisibility(View.GONE);
        this.owner.frameOptions.setVisibility(View.VISIBLE);
        // A new ShadowColorAdapter over StickerData.colors is created on each click.
        this.owner.frameAdapter = new ShadowColorAdapter(this.owner, R.layout.loadxasdc1, StickerData.colors, this.owner);
        this.owner.frameRecycler.setAdapter(this.owner.frameAdapter);
    }
}
