/*
 * Full-screen viewer for one saved image, whose path arrives as the "imgPath" intent extra.
 * onCreate loads the image at screen size, then wires the delete, gift and promoted-app controls,
 * each of which builds a fresh dialog on every tap. It also starts loading an interstitial ad.
 * That ad decides how back works: onBackPressed shows it when it is ready, and the listener set in
 * onCreate later calls handleAdClosed to finish the activity. When no ad is ready, back leaves at
 * once.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.util.BitmapLoader;

/**
 * Shows one saved creation (extra "imgPath") with a delete control, the gift (info) dialog and a
 * promoted-app dialog. Leaving shows the interstitial when one is loaded.
 */
public class PhotoEditorActivity2 extends Activity {
    /**
     * Public, mutable static string shared with any class; nothing in this activity reads it.
     */
    public static String keyPart = "";

    /**
     * Set in onCreate before any back press can reach onBackPressed, which reads it without a null
     * check.
     */
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain viewerimage, deletephoto, giftBtn and moreappicon, or the
        // findViewById calls below return null.
        setContentView(R.layout.photo_viewer);
        ((ImageView) findViewById(R.id.viewerimage)).setImageBitmap(BitmapLoader.load(this,
                AppStoreIds.screenWidth, AppStoreIds.screenHeight, true, null, getIntent().getStringExtra("imgPath")));

        // Builds a new delete dialog on each tap; cancel gets the dialog so it can close it, while
        // confirm gets only the activity.
        findViewById(R.id.deletephoto).setOnClickListener(view -> {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.delete_dialog);
            dialog.findViewById(R.id.canceldelete).setOnClickListener(new DialogCancelListener(this, dialog));
            dialog.findViewById(R.id.confirmdelete).setOnClickListener(new DeletePhotoListener(this));
            dialog.show();
        });
        findViewById(R.id.giftBtn).setOnClickListener(new ActivityActionListener(this));
        ((ImageView) findViewById(R.id.moreappicon)).setImageResource(AppStoreIds.appOneIcon);
        findViewById(R.id.moreappicon).setOnClickListener(view -> {
            // Builds the promoted-app dialog from AppStoreIds' first-app fields; its three buttons
            // are wired on each tap.
            Dialog dialog = CreationsActivity.showAppDialog(this, AppStoreIds.appOneName, AppStoreIds.appOneDescription,
                    AppStoreIds.appOneBanner, AppStoreIds.appOneIcon);
            dialog.findViewById(R.id.libayoiters).setOnClickListener(new PromptDismissListener(this, dialog));
            dialog.findViewById(R.id.mainsliderunshow).setOnClickListener(new PromptCloseListener(this, dialog));
            // The install button carries appOneUrl, unlike the gift dialog's install button, which
            // gets no URL.
            dialog.findViewById(R.id.installnames).setOnClickListener(new RateAppUrlListener(this, dialog, AppStoreIds.appOneUrl));
        });

        // Loading starts here, so an ad may already be ready by the time the user presses back.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new AdCloseListener(this));
        // The request is tagged for child-directed treatment.
        interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
    }

    /** The gift button: the info dialog of the featured app. */
    void handleActionClick() {
        // Uses AppStoreIds' info fields instead of the appOne fields used by the moreappicon
        // dialog.
        Dialog dialog = CreationsActivity.showAppDialog(this, AppStoreIds.infoName, AppStoreIds.infoDescription,
                AppStoreIds.infoBanner, AppStoreIds.infoIcon);
        dialog.findViewById(R.id.libayoiters).setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.findViewById(R.id.mainsliderunshow).setOnClickListener(new DialogCloseListener(this, dialog));
        dialog.findViewById(R.id.installnames).setOnClickListener(new RateAppListener(this, dialog));
    }

    /** The interstitial shown on the way out was closed: leave. */
    void handleAdClosed() {
        // Also the only way out after back is pressed while an ad is loaded.
        finish();
    }

    @Override
    public void onBackPressed() {
        // When an ad is ready, this press only shows it and does not leave; leaving waits for the
        // ad to close.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            super.onBackPressed();
        }
    }
}
