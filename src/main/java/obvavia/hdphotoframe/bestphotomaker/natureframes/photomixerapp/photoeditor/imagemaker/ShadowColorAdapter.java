/*
 * Shadow-colour grid adapter: it reuses ColorAdapter's cells and sends taps to the owner's shadow
 * callback.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The text dialog's shadow-colour grid: the cells of ColorAdapter, and a tap
 * hands the colour to owner.onShadowColorPicked.
 */
public class ShadowColorAdapter extends ColorAdapter implements View.OnClickListener {
    public static String keyPart = "";

    public ShadowColorAdapter(Context context, int layout, int[] colors, Callback owner) {
        super(context, layout, colors, owner);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // The listener is set on every call, so both new cells and recycled cells forward taps.
        View cell = super.getView(position, view, parent);
        cell.setOnClickListener(this);
        return cell;
    }

    @Override
    public void onClick(View view) {
        // The view id is passed as the colour, so ColorAdapter's cells must carry their colour as
        // their id.
        owner.onShadowColorPicked(view.getId());
    }
}
