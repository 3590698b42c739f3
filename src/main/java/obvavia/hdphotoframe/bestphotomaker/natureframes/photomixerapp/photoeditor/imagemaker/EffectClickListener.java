/*
 * Handles a tap on the effect option of an item's menu. It closes the menu, then opens the effect
 * screen on the item's image file, using whichever of the two editors built the listener.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class EffectClickListener implements View.OnClickListener {
    EffectClickListener(PhotoEditorActivity editorActivity, Dialog dialog, Object obj) {
        this.owner = editorActivity;
        this.dialog = dialog;
        this.item = obj;
    }

    /**
     * Delegates with a null owner and then sets textEditor, so exactly one of the two editor
     * fields is set. onClick branches on textEditor being non-null.
     */
    EffectClickListener(TextEditActivity editorActivity, Dialog dialog, Object obj) {
        this((PhotoEditorActivity) null, dialog, obj);
        this.textEditor = editorActivity;
    }

    private final Dialog dialog;
    private final Object item;
    final PhotoEditorActivity owner;
    TextEditActivity textEditor;

    @Override
    public void onClick(View v) {
        // The dialog is closed before the launch in both branches. The menu therefore never stays
        // open behind the effect screen.
        this.dialog.dismiss();
        // Opens the effect screen on the item's image. The result returns under request code 101,
        // and the ad is shown after launch.
        if (this.textEditor != null) {
            Intent intent = new Intent(this.textEditor, fitersXpoetrasajp1.class);
            // item must be an ImageItem, or this cast throws ClassCastException. Its path is the
            // only data the effect screen receives.
            intent.putExtra("inputpath", ((ImageItem) this.item).getPath());
            this.textEditor.startActivityForResult(intent, 101);
            this.textEditor.showAdOrNext();
            return;
        }
        Intent intent = new Intent(this.owner, fitersXpoetrasajp1.class);
        intent.putExtra("inputpath", ((ImageItem) this.item).getPath());
        this.owner.startActivityForResult(intent, 101);
        this.owner.showInterstitialAd();
    }
}
