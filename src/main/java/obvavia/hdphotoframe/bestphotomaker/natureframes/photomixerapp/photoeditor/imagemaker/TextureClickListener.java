/*
 * Opens a colour picker or applies a texture when a texture cell is tapped. Ordinary entries go
 * through the owner's texture and shadow builders and end in editorCanvas.setTexture.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureClickListener implements View.OnClickListener {
    TextureClickListener(PhotoEditorActivity editorActivity) {
        this.owner = editorActivity;
    }

    final PhotoEditorActivity owner;

    @Override
    public void onClick(View v) {
        // The clicked view's id is used as an index into the texture table. One entry opens a
        // color picker instead of loading a texture image.
        if (EditorApp.textureResIds[v.getId()] == R.drawable.txtpltfont) {
            // The dialog starts at red with its alpha slider on; TextureColorListener receives
            // this listener rather than the activity.
            new AmbilWarnaDialog(this.owner, Color.RED, true, new TextureColorListener(this)).show();
        } else {
            // The texture is built from the resource, then given a shadow before it goes to the
            // canvas.
            this.owner.editorCanvas.setTexture(this.owner.createShadowBitmap(this.owner.createTexturedBitmap(EditorApp.textureResIds[v.getId()])));
        }
    }
}
