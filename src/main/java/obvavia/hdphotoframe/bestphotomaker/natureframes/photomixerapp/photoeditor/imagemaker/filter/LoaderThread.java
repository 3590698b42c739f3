package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.filter;

import android.app.Activity;
import android.graphics.Bitmap;

import java.lang.ref.WeakReference;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.FilterType;

//background thread that applies filters to queued requests
class LoaderThread extends Thread {
    final FilterImageLoader owner;
    LoaderThread(FilterImageLoader owner) {
        this.owner = owner;
    }
    /**
     * Loops until interrupted. An interrupt during wait() ends it through InterruptedException;
     * otherwise the flag is checked after each pass.
     */
    @Override
    public void run() {
        try {
            while (true) {
                //thread waits until there are images in the
                // queue to be retrieved
                // The check and wait() hold the stack's monitor together, so a push in
                // enqueueRequest lands either before the check or after wait() releases it and
                // its notifyAll wakes the thread.
                synchronized (this.owner.requestQueue.requests) {
                    if (this.owner.requestQueue.requests.size() == 0) {
                        this.owner.requestQueue.requests.wait();
                    }
                }
                //when we have some images to be loaded
                if (this.owner.requestQueue.requests.size() != 0) {
                    FilterRequest photoToLoad;
                    synchronized (this.owner.requestQueue.requests) {
                        // pop takes the newest request first (LIFO).
                        photoToLoad = (FilterRequest) this.owner.requestQueue.requests.pop();
                    }

                    // load image with filter from our apply filter
                    Bitmap bmp;
                    try {
                        bmp = this.owner.applyFilter(photoToLoad.filterType, photoToLoad.key);
                    } catch (OutOfMemoryError o) {
                        // This request gets no bitmap (its spinner is hidden); the next ones run.
                        o.printStackTrace();
                        System.gc();
                        bmp = null;
                    }

                    // The result is cached even when it is null. display then treats the type as
                    // already seen and hides the spinner when it queues it again.
                    this.owner.cache.put(photoToLoad.filterType, new WeakReference(bmp));

                    // get tag of the image view to compare
                    FilterType tag = (FilterType) photoToLoad.target.getTag();

                        /*
                        * if the tag  which is corresponding to
                        * this imageview ?
                        * then display bitmap
                        */
                    if (tag.equals(photoToLoad.filterType))
                    {
                        // The view may have been reused for another filter since the request was
                        // queued, so the result is only posted when the tag still matches. The
                        // view's context must be an Activity.
                        Activity activity = (Activity) photoToLoad.target.getContext();
                        //use runniable to display bitmap in the UI thread
                        activity.runOnUiThread(new FilterImageDisplayTask(this.owner,bmp, photoToLoad.target, photoToLoad.view));
                    }
                }
                if (Thread.interrupted())
                    break;
            }
        } catch (OutOfMemoryError o) {
            o.printStackTrace();
            System.gc();
        } catch (InterruptedException e) {
        }
    }
}
