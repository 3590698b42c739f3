/*
 * Resets a sticker picker to its first category for either host activity. It loads
 * StickerData.stickers into the host's sticker adapter and sets five category images back to their
 * selector drawables. The constructor that takes TextEditActivity leaves owner null, so the
 * textEditor branch runs first and returns.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.View;

class ResetIconsClick implements View.OnClickListener {

    final PhotoEditorActivity owner;

    ResetIconsClick(PhotoEditorActivity p) {
        owner = p;
    }

    /** The text frame editor's first sticker category: the same job on its own views. */
    TextEditActivity textEditor;

    ResetIconsClick(TextEditActivity p) {
        owner = null;
        textEditor = p;
    }

    @Override
    public void onClick(View v) {
        if (textEditor != null) {
            textEditor.stickerAdapter.setResIds(StickerData.stickers);
            textEditor.stickerImage1.setImageResource(R.drawable.selctorefk);
            textEditor.stickerImage8.setImageResource(R.drawable.selctorefadwc);
            textEditor.stickerImage2.setImageResource(R.drawable.selctorefadi);
            textEditor.stickerImage5.setImageResource(R.drawable.selctorefv);
            textEditor.stickerImage7.setImageResource(R.drawable.selctorefe);
            return;
        }
        owner.stickerAdapter.setResIds(StickerData.stickers);

        // Views 1, 8, 2, 5 and 7 are the only images this handler sets; every other view keeps its
        // current drawable.
        owner.stickerView1.setImageResource(R.drawable.selctorefk);
        owner.stickerView8.setImageResource(R.drawable.selctorefadwc);
        owner.stickerView2.setImageResource(R.drawable.selctorefadi);
        owner.stickerView5.setImageResource(R.drawable.selctorefv);
        owner.stickerView7.setImageResource(R.drawable.selctorefe);
    }
}
