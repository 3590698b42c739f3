/*
 * Supplies font rows for the text editor's font grid, one per asset path in fontPaths. Each row is
 * drawn in its own typeface and carries its path as a tag. The adapter itself is the click
 * listener, so every row tap reports that tag to the owner's callback.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The text dialog's font list: each row is drawn in its font and tagged with the font's asset
 * path, which a tap hands to owner.onFontPicked.
 */
public class FontAdapter extends BaseAdapter implements View.OnClickListener {
    private final Context context;
    private final int layout;
    private final String[] fontPaths;
    private final Callback owner;

    public FontAdapter(Context context, int layout, String[] fontPaths, Callback owner) {
        this.context = context;
        this.layout = layout;
        this.fontPaths = fontPaths;
        this.owner = owner;
    }

    @Override
    public int getCount() {
        return fontPaths.length;
    }

    @Override
    public Object getItem(int position) {
        // Rows are identified by their tag, not by getItem or getItemId. Both return fixed values
        // for every position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A fresh row is inflated on every call, and any recycled view is ignored. The layout's
        // root must be a TextView, or this cast fails.
        TextView row = (TextView) LayoutInflater.from(context).inflate(layout, parent, false);
        row.setTag(fontPaths[position]);
        // Builds a new Typeface from assets each time a row is bound. The path must name an
        // existing font asset, or creation fails.
        row.setTypeface(Typeface.createFromAsset(context.getAssets(), fontPaths[position]));
        row.setOnClickListener(this);
        return row;
    }

    @Override
    public void onClick(View view) {
        // The tag is the String font path set in getView, passed on as an Object.
        owner.onFontPicked(view.getTag());
    }
}
