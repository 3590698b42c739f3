package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;

/**
 * This tab shows the font list and hides the color, font, and frame panels and both option rows.
 */
class SecondTabClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams owner;

    SecondTabClickListener(Pcescrapbokcollagenams owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.keyboardTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.secondTab.setBackgroundResource(R.color.backpintpaint);
        this.owner.firstTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.fourthTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.fifthTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.thirdTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.doneTab.setBackgroundResource(R.drawable.nobtnselctors);
        // Text editing is closed before the panel switch.
        Pcescrapbokcollagenams.finishTextEdit(this.owner, this.owner.textInput);
        this.owner.fontListRecycler.setVisibility(View.VISIBLE);
        this.owner.colorRecycler.setVisibility(View.GONE);
        this.owner.fontRecycler.setVisibility(View.GONE);
        this.owner.frameRecycler.setVisibility(View.GONE);
        this.owner.fontOptions.setVisibility(View.GONE);
        this.owner.frameOptions.setVisibility(View.GONE);
        // A new FontListAdapter over owner.fontNames is created on each click.
        this.owner.fontListAdapter = new FontListAdapter(this.owner, R.layout.loadasdz1, this.owner.fontNames, this.owner);
        this.owner.fontListRecycler.setAdapter(this.owner.fontListAdapter);
    }
}
