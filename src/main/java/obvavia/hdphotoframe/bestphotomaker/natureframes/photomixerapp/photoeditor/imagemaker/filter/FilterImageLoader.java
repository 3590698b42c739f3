/*
 * Builds filtered previews of one source bitmap, one per FilterType, away from the UI thread.
 * display first looks in a cache of weak references keyed by filter type. On a miss it pushes a
 * FilterRequest onto the RequestQueue stack and starts the LoaderThread on first use. That thread
 * pops requests, calls applyFilter, stores the result in the cache and, if the ImageView's tag
 * still equals the request's filter type, posts a FilterImageDisplayTask to the UI thread. The
 * cache, the request stack and placeholderResId are shared between the UI thread and the loader
 * thread.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.FilterType;

public class FilterImageLoader {
    private static final String TAG = FilterImageLoader.class.getSimpleName();

    /**
     * Maps FilterType to a WeakReference holding that filter's full-size result; it is written by
     * the loader thread and read by display on the UI thread, hence the synchronized wrapper, and
     * an entry may hold a null or already-collected bitmap.
     */
    Map cache = Collections.synchronizedMap(new HashMap());

    private File cacheDir;
    /**
     * Read by FilterImageDisplayTask when a request yields no bitmap; 0 disables the placeholder.
     */
    final int placeholderResId;
    int sequence = 1;

    /**
     * Shared with the loader thread, which waits on and pops from requestQueue.requests; every
     * push and pop holds that stack's monitor.
     */
    RequestQueue requestQueue = new RequestQueue(this);
    Bitmap source;
    int width;
    int height;

    /**
     * Created once per loader but started lazily in enqueueRequest, so building a loader that
     * never calls display starts no thread.
     */
    LoaderThread loaderThread = new LoaderThread(this);


    /**
     * source is the bitmap every filter is applied to; it is kept by reference, so later changes
     * to it show up in previews rendered afterwards.
     */
    public FilterImageLoader(Context context, int placeholderResId, int width, int height, Bitmap source) {
        this.source = source;
        this.width = width;
        this.height = height;
        //Make the background thread low priority. This way it will not affect the UI performance
        loaderThread.setPriority(Thread.NORM_PRIORITY - 1);

        // Uses a folder on external storage when that is mounted, otherwise the app's private
        // cache folder, and creates the chosen folder if it is missing.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            this.cacheDir = new File(Environment.getExternalStorageDirectory(), "/FrameStudio/filters/cache");
        else
            this.cacheDir = context.getCacheDir();
        if(!cacheDir.exists())
            cacheDir.mkdirs();
        this.placeholderResId = placeholderResId;
    }

    /**
     * Must be called on the UI thread, since on a cache hit it sets the image directly; the caller
     * should set imageView's tag to filterType first, because the loader thread compares that tag
     * before posting the result.
     */
    public void display(FilterType filterType, String photoPath, Context context, ImageView imageView, View progressbar) {


        WeakReference weakReference = (WeakReference) cache.get(filterType);
        Bitmap scaledBitmap = null;
        if (weakReference != null) {
            Bitmap bitmap = (Bitmap) weakReference.get();
            // Each call builds a new 100 by 100 center-cropped thumbnail from the cached full-size
            // result; if the weak reference was cleared the bitmap is null and ThumbnailUtils
            // returns null, so the lookup counts as a miss.
            scaledBitmap = ThumbnailUtils.extractThumbnail(bitmap, 100, 100);
        }


        if (scaledBitmap == null) {
           /*
           if bitmap not found in cache then
           queue this img request
             */
            if (progressbar != null) {
                // A key that is present but gave no thumbnail means the filter already ran and its
                // result was collected or was null, so the spinner is hidden rather than shown
                // again while the request is queued anew.
                if (weakReference != null && cache.containsKey(filterType)) {
                    progressbar.setVisibility(View.GONE);
                } else
                    progressbar.setVisibility(View.VISIBLE);
            }

            // Every miss queues work, including a re-run for a collected entry, so scrolling back
            // to a view can re-render its filter.
            enqueueRequest(filterType, photoPath, context, imageView, progressbar);

        } else {
            /*
            if cache has bitmap then display bitmap
             */

            if (progressbar != null) {
                progressbar.setVisibility(View.GONE);
            }
            // A cache hit never touches the queue, so an older pending request for this view stays
            // queued; when it finishes, the tag check in the loader thread decides whether it
            // overwrites this image.
            imageView.setImageBitmap(scaledBitmap);
        }
    }


    private void enqueueRequest(FilterType filterType, String photoPath, Context context, ImageView imageView, View progressbar) {
        // Drops any earlier request still pending for the same ImageView, so a recycled view does
        // not render a filter it no longer shows.
        requestQueue.cancel(imageView);
        FilterRequest request = new FilterRequest(this,filterType, photoPath, imageView, progressbar);
        // Pushing and notifyAll happen under the stack's monitor that the loader thread waits on;
        // notifyAll outside that lock would throw IllegalMonitorStateException, and pushing
        // without it could slip between the thread's size check and its wait.
        synchronized (requestQueue.requests) {
            requestQueue.requests.push(request);
            // The stack is last in, first out, so the most recent display call is served first,
            // which favors the views currently on screen.
            requestQueue.requests.notifyAll();
        }
        /*
        * start thread if it's not started yet
        */
        if (loaderThread.getState() == Thread.State.NEW)
            loaderThread.start();

    }

    /**
     * Called on the loader thread; returns null when source is null, when the type matches no
     * branch, or when the chosen filter throws an Exception.
     */
    public Bitmap applyFilter(FilterType mSelectType, String path) {

        if (source == null)
            return null;

        Bitmap bitmap = null;
        try {
            // Original returns source itself rather than a filtered copy, so the cache then holds
            // a weak reference to the shared source bitmap.
            if (mSelectType == FilterType.Original) {
                bitmap = source;
            } else if (mSelectType == FilterType.Sepia) {
                bitmap = FilterEffects.sepia(source);
            } else if (mSelectType == FilterType.Saturate) {
                // Each branch passes fixed arguments to FilterEffects; changing one alters every
                // preview of that filter type.
                bitmap = FilterEffects.saturate(source, -70);
            } else if (mSelectType == FilterType.Contrast) {
                bitmap = FilterEffects.contrast(source, 70);
            } else if (mSelectType == FilterType.Sharpen) {
                bitmap = FilterEffects.sharpen(source);
            } else if (mSelectType == FilterType.Blur) {
                bitmap = FilterEffects.blur(source, 5);

            } else if (mSelectType == FilterType.Gama) {
                bitmap = FilterEffects.gamma(source, 15);

            } else if (mSelectType == FilterType.Posterize) {
                bitmap = FilterEffects.posterize(source, 8);

            } else if (mSelectType == FilterType.Invert) {
                bitmap = FilterEffects.invert(source);

            } else if (mSelectType == FilterType.Alpha) {
                bitmap = FilterEffects.alpha(source, 10);

            } else if (mSelectType == FilterType.Brighten) {
                bitmap = FilterEffects.brighten(source, 30);

            } else if (mSelectType == FilterType.BoostRed) {
                bitmap = FilterEffects.boostRed(source);

            } else if (mSelectType == FilterType.Adjust) {
                bitmap = FilterEffects.adjust(source);

            } else if (mSelectType == FilterType.Slumber) {
                // Slumber, Perpeta and Greenish all use adjustColor and differ only in the three
                // values passed.
                bitmap = FilterEffects.adjustColor(source, 0, 0, -30);
            } else if (mSelectType == FilterType.Perpeta) {
                bitmap = FilterEffects.adjustColor(source, 28, 22, -16);
            } else if (mSelectType == FilterType.Greenish) {
                bitmap = FilterEffects.adjustColor(source, -14, 24, -15);
            } else if (mSelectType == FilterType.Expose) {
                bitmap = FilterEffects.expose(source, 10);
            } else if (mSelectType == FilterType.Lomo) {
                bitmap = FilterEffects.lomo(source);
            } else if (mSelectType == FilterType.EarlyBird) {
                bitmap = FilterEffects.earlyBird(source);
            } else if (mSelectType == FilterType.EarlyBird2) {
                bitmap = FilterEffects.earlyBird2(source);
            } else if (mSelectType == FilterType.Anna1) {
                bitmap = FilterEffects.anna1(source);
            } else if (mSelectType == FilterType.Anna2) {
                bitmap = FilterEffects.anna2(source);
            } else if (mSelectType == FilterType.Sepia2) {
                bitmap = FilterEffects.sepia2(source);
            } else if (mSelectType == FilterType.Bluegreen) {
                bitmap = FilterEffects.bluegreen(source);
            } else if (mSelectType == FilterType.Pop1) {
                bitmap = FilterEffects.pop1(source);
            } else if (mSelectType == FilterType.Pop2) {
                bitmap = FilterEffects.pop2(source);
            } else if (mSelectType == FilterType.RedScale) {
                bitmap = FilterEffects.redScale(source);
            } else if (mSelectType == FilterType.Gray) {
                bitmap = FilterEffects.gray(source);
            } else if (mSelectType == FilterType.Toster) {
                bitmap = FilterEffects.toster(source);
            } else if (mSelectType == FilterType.DXeffect1) {
                bitmap = FilterEffects.dxEffect1(source);
            } else if (mSelectType == FilterType.DXeffect2) {
                bitmap = FilterEffects.dxEffect2(source);
            } else if (mSelectType == FilterType.DXeffect3) {
                bitmap = FilterEffects.dxEffect3(source);
            } else if (mSelectType == FilterType.DXeffect4) {
                bitmap = FilterEffects.dxEffect4(source);
            } else if (mSelectType == FilterType.DXeffect5) {
                bitmap = FilterEffects.dxEffect5(source);
            } else if (mSelectType == FilterType.DXeffect6) {
                bitmap = FilterEffects.dxEffect6(source);
            } else if (mSelectType == FilterType.DXeffect7) {
                bitmap = FilterEffects.dxEffect7(source);
            } else if (mSelectType == FilterType.DXeffect8) {
                bitmap = FilterEffects.dxEffect8(source);
            } else if (mSelectType == FilterType.DXeffect9) {
                bitmap = FilterEffects.dxEffect9(source);
            } else if (mSelectType == FilterType.DXeffect10) {
                bitmap = FilterEffects.dxEffect10(source);
            } else if (mSelectType == FilterType.DXeffect11) {
                bitmap = FilterEffects.dxEffect11(source);
            } else if (mSelectType == FilterType.DXeffect12) {
                bitmap = FilterEffects.dxEffect12(source);
            } else if (mSelectType == FilterType.DXeffect13) {
                bitmap = FilterEffects.dxEffect13(source);
            } else if (mSelectType == FilterType.DXeffect14) {
                bitmap = FilterEffects.dxEffect14(source);
            } else if (mSelectType == FilterType.DXeffect15) {
                bitmap = FilterEffects.dxEffect15(source);
            } else if (mSelectType == FilterType.DXeffect16) {
                bitmap = FilterEffects.dxEffect16(source);
            } else if (mSelectType == FilterType.DXeffect17) {
                bitmap = FilterEffects.dxEffect17(source);
            } else if (mSelectType == FilterType.DXeffect18) {
                bitmap = FilterEffects.dxEffect18(source);
            } else if (mSelectType == FilterType.DXeffect19) {
                bitmap = FilterEffects.dxEffect19(source);
            } else if (mSelectType == FilterType.DXeffect20) {
                bitmap = FilterEffects.dxEffect20(source);
            } else if (mSelectType == FilterType.DXeffect21) {
                bitmap = FilterEffects.dxEffect21(source);
            } else if (mSelectType == FilterType.DXeffect22) {
                bitmap = FilterEffects.dxEffect22(source);
            } else if (mSelectType == FilterType.DXeffect23) {
                bitmap = FilterEffects.dxEffect23(source);
            } else if (mSelectType == FilterType.DXeffect24) {
                bitmap = FilterEffects.dxEffect24(source);
            } else if (mSelectType == FilterType.DXeffect25) {
                bitmap = FilterEffects.dxEffect25(source);
            } else if (mSelectType == FilterType.DXeffect26) {
                bitmap = FilterEffects.dxEffect26(source);
            } else if (mSelectType == FilterType.DXeffect27) {
                bitmap = FilterEffects.dxEffect27(source);
            } else if (mSelectType == FilterType.DXeffect28) {
                bitmap = FilterEffects.dxEffect28(source);
            } else if (mSelectType == FilterType.DXeffect29) {
                bitmap = FilterEffects.dxEffect29(source);
            } else if (mSelectType == FilterType.DXeffect30) {
                bitmap = FilterEffects.dxEffect30(source);
            } else if (mSelectType == FilterType.DXeffect31) {
                bitmap = FilterEffects.dxEffect31(source);
            } else if (mSelectType == FilterType.DXeffect32) {
                bitmap = FilterEffects.dxEffect32(source);
            } else if (mSelectType == FilterType.DXeffect33) {
                bitmap = FilterEffects.dxEffect33(source);
            } else if (mSelectType == FilterType.DXeffect34) {
                bitmap = FilterEffects.dxEffect34(source);
            } else if (mSelectType == FilterType.DXeffect35) {
                bitmap = FilterEffects.dxEffect35(source);
            } else if (mSelectType == FilterType.DXeffect36) {
                bitmap = FilterEffects.dxEffect36(source);
            } else if (mSelectType == FilterType.DXeffect37) {
                bitmap = FilterEffects.dxEffect37(source);
            } else if (mSelectType == FilterType.DXeffect38) {
                bitmap = FilterEffects.dxEffect38(source);
            } else if (mSelectType == FilterType.DXeffect39) {
                bitmap = FilterEffects.dxEffect39(source);
            }

        } catch (Exception e) {
            // The exception is only printed; bitmap is still null at this point because assignment
            // happens only after a filter returns, so the caller gets null.
            e.printStackTrace();
        }
        return bitmap;
    }


}
