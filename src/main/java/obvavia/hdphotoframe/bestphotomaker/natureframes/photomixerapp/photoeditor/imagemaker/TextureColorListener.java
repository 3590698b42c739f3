/*
 * Turns a colour picked in an AmbilWarna dialog into the canvas texture, working through the
 * editor activity held by the TextureClickListener.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    TextureColorListener(TextureClickListener textureClickListener) {
        this.owner = textureClickListener;
    }

    final TextureClickListener owner;

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The colour becomes a coloured bitmap, a shadow is added to that bitmap, and the result
        // is set as the texture; cancelling changes nothing.
        this.owner.owner.editorCanvas.setTexture(this.owner.owner.createShadowBitmap(this.owner.owner.createColoredBitmap(color)));
    }
}
