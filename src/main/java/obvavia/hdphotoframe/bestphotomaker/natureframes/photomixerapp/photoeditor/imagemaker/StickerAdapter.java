/*
 * Grid adapter that shows one sticker per drawable resource id, loading each one through Universal
 * Image Loader with a placeholder while it loads and a gallery icon on failure. Each cell's image
 * view gets the resource id as its view id and a GridItemClickListener, so a tap reports that id
 * to callback. setResIds swaps the list and refreshes the grid.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class StickerAdapter extends BaseAdapter {
    Context context;
    Callback callback;
    private int[] resIds;
    private int size;

    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    public StickerAdapter(Context context, int height, int[] iconLst,Callback callback) {
        this.context = context;
        this.callback = callback;
        this.size = height;
        this.resIds = iconLst;
        imageLoader = ImageLoader.getInstance();
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.imloders)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .build();
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new cell is inflated on every call; the recycled view argument is not reused.
        View sticker = LayoutInflater.from(context).inflate(
                R.layout.loadxasdc1, parent, false);
        ImageView imageView = (ImageView) sticker.findViewById(R.id.pothotoirds);
        imageView.setId( resIds[position]);
        imageLoader.displayImage("drawable://" + resIds[position],imageView,displayOptions);
        imageView.setOnClickListener(new GridItemClickListener(this,imageView));
        return sticker;
    }

    public void setResIds(int[] resIds) {
        this.resIds = resIds;
        // notifyDataSetChanged makes the grid ask for getCount and getView again with the new ids.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return resIds.length;     }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId return fixed values, so callers cannot look up a sticker through
        // them.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }



}
