/*
 * Builds the grid cells for a colour palette and forwards taps to a Callback. Each cell's view id
 * carries its colour value, which ColorCellClickListener reads back on a tap, so no separate
 * position-to-colour lookup is needed.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * The text dialog's background-colour grid. Each cell's view id is its colour. Cell 0 ("none")
 * and cell 1 (the picker) show icons, the others their colour; a tap hands the colour to
 * owner.onBackgroundColorPicked.
 */
public class ColorAdapter extends BaseAdapter {
    public static String keyPart = "";
    Callback owner;
    private final Context context;
    private final int layout;
    final int[] colors;
    /** How many leading cells show an icon; the last of them is the picker. */
    int iconCells = 2;

    public ColorAdapter(Context context, int layout, int[] colors, Callback owner) {
        this.context = context;
        this.layout = layout;
        this.colors = colors;
        this.owner = owner;
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        // No item objects or stable ids are exposed; a cell is identified only by the colour
        // stored as its view id.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new view is inflated on every call and the recycled view is ignored; the cast requires
        // the layout's root to be an ImageView.
        ImageView cell = (ImageView) LayoutInflater.from(context).inflate(layout, parent, false);
        cell.setId(colors[position]);
        if (position < iconCells) {
            // With iconCells 2, cell 0 gets fontticpas and cell 1 txtpltfont; with iconCells 1,
            // only cell 0 is an icon, txtpltfont.
            cell.setImageResource(position == iconCells - 1 ? R.drawable.txtpltfont : R.drawable.fontticpas);
        } else {
            cell.setBackgroundColor(colors[position]);
        }
        cell.setOnClickListener(new ColorCellClickListener(this, cell));
        return cell;
    }
}
