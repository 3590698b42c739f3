/*
 * Holds pending FilterRequests in a Stack, so the loader thread takes the newest first, and can
 * drop queued requests for a given ImageView.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.filter;

import android.widget.ImageView;

import java.util.Stack;

// stores pending filter requests
class RequestQueue {
    final FilterImageLoader owner;
    Stack requests;

    RequestQueue(FilterImageLoader owner) {
        this.owner = owner;
        requests = new Stack();
    }

    public void cancel(ImageView imageView) {

        int i = 0;
        // The index advances only when nothing is removed, because removal shifts later entries
        // down; for [A(v), B(v), C(w)], cancelling v leaves [C(w)].
        while (i < requests.size()) {
            try {
                if (((FilterRequest) requests.get(i)).target == imageView)
                    requests.remove(i);
                else i++;
            } catch (Exception ex) {
                ex.printStackTrace();
                break;
            }
        }
    }
}
