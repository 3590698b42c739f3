package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;

/**
 * The text background's colour grid: like FrameColorAdapter, each cell's id is its colour and the
 * first two cells show icons; a tap goes through FrameItemClickListener.
 */
public class FontAdapter extends BaseAdapter {
    public FontAdapter(Context context1, int i, int ai[], StyleChangeCallback stylechangecallback) {
        context = context1;
        listener = stylechangecallback;
        values = ai;
    }

    public int getCount() {
        return values.length;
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
        imageview.setId(values[i]);
        if (i == 0) {
            imageview.setImageResource(R.drawable.fontticpas);
        } else if (i == 1) {
            imageview.setImageResource(R.drawable.txtpltfont);
        } else {
            imageview.setBackgroundColor(values[i]);
        }
        imageview.setOnClickListener(new FrameItemClickListener(this, imageview));
        return view;
    }

    Context context;
    StyleChangeCallback listener;
    private int values[];
}
