/*
 * Runs on the UI thread, posted by the loader thread through runOnUiThread, to hide the progress
 * view and then show either the filtered bitmap or the loader's placeholder image.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.filter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

//Used to display bitmap in the UI thread
class FilterImageDisplayTask implements Runnable
{
    final FilterImageLoader owner;
    Bitmap bitmap;
    ImageView imageView;
    View progressView;
    public FilterImageDisplayTask(FilterImageLoader owner, Bitmap b,ImageView i, View progressView){
        this.owner = owner;
        bitmap=b;imageView=i;
        this.progressView = progressView;
    }
    public void run()
    {
        try {
            if (this.progressView != null) {
                this.progressView.setVisibility(View.GONE);//View.GONE: This view is invisible, and it doesn't take any space for layout purposes.
            }
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else if (this.owner.placeholderResId != 0) {
                imageView.setImageResource(this.owner.placeholderResId);
            }
        } catch (OutOfMemoryError o) {
            // On OutOfMemoryError the bitmap is recycled and the reference dropped before asking
            // for a collection, so the failed display frees its pixels.
            if (bitmap != null) {
                bitmap.recycle();
                bitmap = null;
            }
            System.gc();
            o.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
