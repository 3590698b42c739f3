/*
 * Reloads an editor's interstitial whenever the shown one closes. Exactly one of owner and
 * textEditor is set, depending on which constructor ran, and onAdClosed uses that to pick the
 * right editor's own load method.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import com.google.android.gms.ads.AdListener;

class AdReloadListener extends AdListener {

    final PhotoEditorActivity owner;

    AdReloadListener(PhotoEditorActivity editor) {
        super();
        owner = editor;
    }

    /** The text frame editor's interstitial: the same job on its own load method. */
    TextEditActivity textEditor;

    AdReloadListener(TextEditActivity editor) {
        super();
        // owner is final and must be assigned here; null sends every close event to the textEditor
        // branch.
        owner = null;
        textEditor = editor;
    }

    @Override
    public void onAdClosed() {
        // Requests the next interstitial as soon as one closes, so a fresh one is loading before
        // the next show.
        if (textEditor != null) {
            textEditor.loadInterstitial();
            return;
        }
        owner.loadInterstitialAd();
    }
}
