/*
 * Reuses ColorAdapter's cell building but routes taps to onTextColorPicked, with one icon cell
 * instead of two.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The text dialog's text-colour grid: cell 0 is the picker, the others show their colour; a tap
 * hands the colour to owner.onTextColorPicked.
 */
public class ColorOptionAdapter extends ColorAdapter implements View.OnClickListener {
    public static String keyPart = "";

    public ColorOptionAdapter(Context context, int layout, int[] colors, Callback owner) {
        super(context, layout, colors, owner);
        // Set after the super constructor; getView only runs later, so every cell sees the value
        // 1.
        iconCells = 1;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View cell = super.getView(position, view, parent);
        // Replaces the ColorCellClickListener that super.getView attached, so taps never reach
        // onBackgroundColorPicked.
        cell.setOnClickListener(this);
        return cell;
    }

    @Override
    public void onClick(View view) {
        owner.onTextColorPicked(view.getId());
    }
}
