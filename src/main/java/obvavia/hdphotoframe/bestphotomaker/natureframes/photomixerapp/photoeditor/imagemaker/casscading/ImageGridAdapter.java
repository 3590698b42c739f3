/*
 * Shows a grid of drawable resources through Universal Image Loader and reports a tapped cell's
 * resource id to a StyleChangeCallback as a sticker choice. As in the colour adapter, the view id
 * carries the value to ImageGridClickListener. The id list can be replaced later with setImageIds,
 * which refreshes the grid.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;

public class ImageGridAdapter extends BaseAdapter {
    public ImageGridAdapter(Context context, int itemLayout, int[] imageIds, StyleChangeCallback listener) {
        this.context = context;
        this.listener = listener;
        this.itemLayout = itemLayout;
        this.imageIds = imageIds;
        // This is the library's shared loader, and it must be initialised with a configuration
        // before displayImage runs.
        imageLoader = ImageLoader.getInstance();
        // While an image decodes, the cell shows the loader drawable; it shows the gallery icon
        // for an empty URI or a failed load.
        displayOptions = (new DisplayImageOptions.Builder()).showImageOnLoading(R.drawable.imloders).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery).build();
    }

    public int getCount() {
        return imageIds.length;
    }

    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        return 0L;
    }

    @SuppressLint({"ViewHolder"})
    public View getView(int i, View view, ViewGroup viewgroup) {
        view = LayoutInflater.from(context).inflate(R.layout.loadxasdc1, viewgroup, false);
        ImageView imageview = (ImageView) view.findViewById(R.id.pothotoirds);
        // The resource id doubles as the view id and is read back by ImageGridClickListener on
        // tap.
        imageview.setId(imageIds[i]);
        imageLoader.displayImage("drawable://" + imageIds[i], imageview, displayOptions);
        imageview.setOnClickListener(new ImageGridClickListener(this, imageview));
        return view;
    }

    /**
     * Swaps in the new array and calls notifyDataSetChanged, so the grid reads getCount again and
     * rebuilds its visible cells.
     */
    public void setImageIds(int[] imageIds) {
        this.imageIds = imageIds;
        notifyDataSetChanged();
    }

    Context context;
    StyleChangeCallback listener;
    private DisplayImageOptions displayOptions;
    private int imageIds[];
    private ImageLoader imageLoader;
    private int itemLayout;
}
