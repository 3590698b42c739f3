/*
 * Lets the user pick any PNG or JPEG on external storage from a three-column grid. onCreate walks
 * the whole storage tree into paths before building the grid. The grid's adapter and onItemClick
 * both index that list, so a cell's position is its path's index. A tap sends the path back to the
 * caller and finishes the activity.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.util.BitmapLoader;

/**
 * The photo picker the editors open: a grid of the images on external storage. A tap returns
 * RESULT_OK with the image's absolute path in the extra "path"; back returns RESULT_CANCELED.
 */
public class PhotoPickerActivity extends Activity implements AdapterView.OnItemClickListener {
    /**
     * Filled once in onCreate, in listing order, and never changed afterwards.
     */
    private final ArrayList<String> paths = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The scan runs on the UI thread and must finish before any grid appears.
        collect(Environment.getExternalStorageDirectory());
        // Each cell is a third of the screen width; on a 1080 px wide screen that gives 360 px
        // cells.
        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        // The layout resource 0 is never inflated, because getView builds its own view.
        grid.setAdapter(new ArrayAdapter<String>(this, 0, paths) {
            @Override
            public View getView(int position, View view, ViewGroup parent) {
                // A new ImageView is made and its bitmap decoded on every call; the recycled view
                // is never reused.
                ImageView image = new ImageView(getContext());
                image.setLayoutParams(new AbsListView.LayoutParams(size, size));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setImageBitmap(BitmapLoader.load(getContext(), size, size, true, null, getItem(position)));
                return image;
            }
        });
        grid.setOnItemClickListener(this);
        setContentView(grid);
    }

    private void collect(File folder) {
        File[] files = folder.listFiles();
        // listFiles returns null for folders it cannot read, and those are skipped.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file);
            } else if (file.getName().toLowerCase().matches(".*\\.(png|jpe?g)")) {
                paths.add(file.getAbsolutePath());
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The result is RESULT_OK with the path; back returns RESULT_CANCELED with no data.
        setResult(RESULT_OK, new Intent().putExtra("path", paths.get(position)));
        finish();
    }
}
