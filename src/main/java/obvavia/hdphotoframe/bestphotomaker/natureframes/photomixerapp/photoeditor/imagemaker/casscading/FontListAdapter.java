/*
 * Lists fonts given as asset paths and renders each row's text in its own typeface, so the list
 * previews every font. The path is stored as the row's tag. On a tap, FontItemClickListener hands
 * that path to the StyleChangeCallback.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;

public class FontListAdapter extends BaseAdapter {
    public FontListAdapter(Context context, int itemLayout, String[] fontPaths, StyleChangeCallback listener) {
        this.context = context;
        this.listener = listener;
        this.itemLayout = itemLayout;
        names = fontPaths;
        displayOptions = (new DisplayImageOptions.Builder()).showImageOnLoading(R.drawable.imloders).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery).build();
    }

    public int getCount() {
        return names.length;
    }

    /**
     * Items are not exposed through the adapter; the path reaches the click handler on the view
     * tag instead.
     */
    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        return 0L;
    }

    @SuppressLint({"ViewHolder"})
    public View getView(int i, View view, ViewGroup viewgroup) {
        // Each call inflates a new row and loads its typeface again, so scrolling back to a row
        // reads the font from assets once more.
        view = LayoutInflater.from(context).inflate(R.layout.loadasdz1, viewgroup, false);
        TextView textview = (TextView) view.findViewById(R.id.prottxtsd);
        // Carrying the path on the tag means the click handler needs no position lookup.
        textview.setTag(names[i]);
        // The path is resolved inside the app's assets; for example, fonts/a.ttf names a file in
        // the assets fonts folder.
        textview.setTypeface(Typeface.createFromAsset(context.getAssets(), names[i]));
        textview.setOnClickListener(new FontItemClickListener(this, textview));
        return view;
    }

    public static String kind = "a";
    Context context;
    StyleChangeCallback listener;
    private DisplayImageOptions displayOptions;
    private int itemLayout;
    private String names[];
}
