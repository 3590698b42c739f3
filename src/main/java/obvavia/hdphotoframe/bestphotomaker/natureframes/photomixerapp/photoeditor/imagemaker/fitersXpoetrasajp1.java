/*
 * Activity that loads the image passed under the "inputpath" extra at screen size. It shows a
 * scrollable strip of filter previews built from a 100x100 thumbnail and runs EffectLoaderTask
 * when an item is locked. A click saves the effect list's result through SaveBitmapTask if an item
 * was locked; otherwise it just finishes. When saving reports back, the output path is returned to
 * the caller under "savepath" with RESULT_OK.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.ArrayList;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.effects.FilterCatalog;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.filter.Axtoralud1;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.filter.Axtoralui1;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.filter.FilterImageLoader;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.filter.OnItemLockedListener;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.listener.SaveListener;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.util.BitmapLoader;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.utils.SaveBitmapTask;

public class fitersXpoetrasajp1 extends Activity implements SaveListener, OnItemLockedListener {
    Axtoralud1 effectList;
    FilterImageLoader filterLoader;
    /**
     * Set once any filter item is locked. It decides whether a click saves the result or just
     * closes the activity.
     */
    private boolean hasSelection;
    private String inputPath;
    private Axtoralui1 effectScroll;
    private Point screenSize;
    private Bitmap sourceBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filtersloadasda1);
        // The screen size is read first because both the full image load and the filter loader are
        // sized to it.
        this.screenSize = getScreenSize();
        this.effectScroll = (Axtoralui1) findViewById(R.id.scrolefcts);
        this.effectScroll.setOnItemLockedListener(this);
        this.effectList = (Axtoralud1) findViewById(R.id.efflctlist);
        this.inputPath = getIntent().getStringExtra("inputpath");
        this.sourceBitmap = BitmapLoader.load(this, this.screenSize.x, this.screenSize.y, true, null, this.inputPath);
        setupFilters();
    }

    private Point getScreenSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    private void setupFilters() {
        // Full-size loader over the screen-scaled source, kept in filterLoader. The previews get a
        // separate 100x100 loader below.
        this.filterLoader = new FilterImageLoader(getApplicationContext(), 0, this.screenSize.x, this.screenSize.y, this.sourceBitmap);
        // extractThumbnail scales and center-crops to 100x100, so previews are square whatever the
        // source's aspect ratio.
        Bitmap image = ThumbnailUtils.extractThumbnail(this.sourceBitmap, 100, 100);
        ArrayList imageLoaders = new ArrayList<>();
        for (String name : FilterCatalog.names) {
        }
        // The preview strip gets FilterCatalog.types, whose positions match the index later passed
        // to onItemLocked.
        this.effectScroll.setupEffects(getApplicationContext(), new FilterImageLoader(getApplicationContext(), 0, 100, 100, image), image, null, imageLoaders, this.screenSize, FilterCatalog.types);
    }

    @Override
    public void onItemLocked(int index) {
        this.hasSelection = true;
        // The index goes straight into FilterCatalog.types, so it must be within that array's
        // range. For example, index 2 runs the third filter type.
        new EffectLoaderTask(this).execute(new FilterType[]{FilterCatalog.types[index]});
    }

    public void onClick(View view) {
        if (this.hasSelection) {
            // Saves whatever result bitmap the effect list holds at the moment of the click.
            new SaveBitmapTask(this, this.effectList.getResultBitmap()).execute(new Void[0]);
        } else {
            finish();
        }
    }

    @Override
    public void onSaved(String outputPath) {
        // Shared state is cleared before returning, and the path goes back under "savepath".
        AppConfig.reset();
        Intent data = new Intent();
        data.putExtra("savepath", outputPath);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
