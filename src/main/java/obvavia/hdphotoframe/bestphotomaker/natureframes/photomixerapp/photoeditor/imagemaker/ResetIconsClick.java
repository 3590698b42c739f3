package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.view.View;

class ResetIconsClick implements View.OnClickListener {

    final PhotoEditorActivity owner;

    ResetIconsClick(PhotoEditorActivity p) {
        owner = p;
    }

    @Override
    public void onClick(View v) {
        // Puts the full sticker list back into the adapter. Only these five sticker views have
        // their images reset.
        owner.stickerAdapter.setResIds(StickerData.stickers);

        owner.stickerView1.setImageResource(R.drawable.selctorefk);
        owner.stickerView8.setImageResource(R.drawable.selctorefadwc);
        owner.stickerView2.setImageResource(R.drawable.selctorefadi);
        owner.stickerView5.setImageResource(R.drawable.selctorefv);
        owner.stickerView7.setImageResource(R.drawable.selctorefe);
    }
}
