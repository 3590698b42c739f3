/*
 * Opens PhotoEditorActivity2 for the tapped gallery entry. The entry's path is passed both as the
 * "imgPath" extra and through the static AppConfig.currentPhotoPath.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.GalleryImage;

class GalleryItemClickListener implements AdapterView.OnItemClickListener
{
    final MainMenuActivity activity;
    
    GalleryItemClickListener(final MainMenuActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        final Intent intent = new Intent(this.activity, PhotoEditorActivity2.class);
        // The static path is what DeletePhotoListener in the editor later deletes. position
        // indexes photoItems directly, so that list must stay in step with the adapter.
        AppConfig.currentPhotoPath = ((GalleryImage)this.activity.photoItems.get(position)).getPath();
        intent.putExtra("imgPath", ((GalleryImage)this.activity.photoItems.get(position)).getPath());
        this.activity.startActivity(intent);
    }
}
