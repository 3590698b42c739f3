/*
 * Holds one pending filter job: the FilterType to render, the ImageView that should show it, the
 * progress view to hide, and the photo path passed to applyFilter.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.filter;

import android.view.View;
import android.widget.ImageView;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.FilterType;

//Task for the queue
class FilterRequest {
    final FilterImageLoader owner;
    public View view;
    public FilterType filterType;
    public ImageView target;
    public String key;
    public FilterRequest(FilterImageLoader owner, FilterType filterType, String key, ImageView imageView, View progressBar) {
        this.owner = owner;
        this.filterType = filterType;
        this.target = imageView;
        this.key = key;
        this.view = progressBar;
    }
}
