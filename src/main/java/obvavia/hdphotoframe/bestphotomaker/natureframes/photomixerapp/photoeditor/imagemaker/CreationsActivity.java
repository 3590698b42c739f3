/*
 * Shows the last saved image, lets the user share it through the system chooser or straight to
 * WhatsApp, and opens the promoted-app dialogs. onCreate reads the image path once into
 * sharedImage and wires the buttons to listener classes that call back into handleToolClick,
 * shareImage and shareOnWhatsapp. showAppDialog is static and shared with the saved-photo viewer;
 * each caller attaches its own listeners to the returned dialog's close, dismiss and install
 * views.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.util.BitmapLoader;

/**
 * The share screen after a save: shows the image just saved (prefs
 * "myshare", key "path") and shares it, with the gift (info) dialog and a promoted-app dialog.
 */
public class CreationsActivity extends Activity {
    String sharedImage;

    /** Hands its argument back unchanged (the hidden strings stay as they are). */
    public static String decode(String value) {
        return value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_screen);
        // The path comes from preferences, not the intent; with no stored value it is the empty
        // string, which BitmapLoader then receives.
        sharedImage = getSharedPreferences("myshare", MODE_PRIVATE).getString("path", "");
        ((ImageView) findViewById(R.id.sharedphoto)).setImageBitmap(BitmapLoader.load(this,
                AppStoreIds.screenWidth, AppStoreIds.screenHeight, true, null, sharedImage));

        // Each listener holds this activity and calls back into it, so the share methods below are
        // their entry points.
        findViewById(R.id.sharebtn).setOnClickListener(new ShareFallbackListener(this));
        findViewById(R.id.whatsappbtn).setOnClickListener(new WhatsappShareListener(this));
        findViewById(R.id.giftBtn).setOnClickListener(new ToolClickListener(this));
        ((ImageView) findViewById(R.id.moreappicon)).setImageResource(AppStoreIds.appOneIcon);
        // This screen's icon offers only the first promoted app, appOne.
        findViewById(R.id.moreappicon).setOnClickListener(view -> {
            Dialog dialog = showAppDialog(this, AppStoreIds.appOneName, AppStoreIds.appOneDescription,
                    AppStoreIds.appOneBanner, AppStoreIds.appOneIcon);
            // The dialog is already showing when showAppDialog returns; these lines only attach
            // its buttons.
            dialog.findViewById(R.id.libayoiters).setOnClickListener(new LeaveDialogDismissListener(this, dialog));
            dialog.findViewById(R.id.mainsliderunshow).setOnClickListener(new ExitDismissListener(this, dialog));
            dialog.findViewById(R.id.installnames).setOnClickListener(new RateAppShareListener(this, dialog, AppStoreIds.appOneUrl));
        });
    }

    /** The gift button: the info dialog of the featured app. */
    void handleToolClick() {
        Dialog dialog = showAppDialog(this, AppStoreIds.infoName, AppStoreIds.infoDescription,
                AppStoreIds.infoBanner, AppStoreIds.infoIcon);
        dialog.findViewById(R.id.libayoiters).setOnClickListener(new OptionsDismissListener(this, dialog));
        dialog.findViewById(R.id.mainsliderunshow).setOnClickListener(new OptionsDismissListener(this, dialog));
        dialog.findViewById(R.id.installnames).setOnClickListener(new RateAppSavedListener(this, dialog));
    }

    /** Scans the image into the media store; ShareImageListener then opens the send chooser. */
    void shareImage(String title, String image) {
        // The title travels with the listener, since the scan callback only receives the path and
        // uri.
        MediaScannerConnection.scanFile(this, new String[] { image }, null, new ShareImageListener(this, title));
    }

    /** Sends the image to WhatsApp only; throws when WhatsApp is not installed. */
    void shareOnWhatsapp(String title, String image) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage("com.whatsapp");
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_TEXT, title);
        // FileProvider turns the file into a content uri that the receiving app can open; the
        // authority is the package name plus .fileprovider, so it must match the provider declared
        // for this app.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(image)));
        // Without this flag the receiving app has no permission to read the content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    /**
     * The promoted-app dialog (loadxasdv1) of this screen and the saved-photo viewer, sized from the
     * screen width like the gallery's.
     */
    static Dialog showAppDialog(Activity activity, String name, String description, int banner, int icon) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.loadxasdv1);
        dialog.setCancelable(true);
        // The layout params below are changed after show, on the views setContentView already
        // inflated.
        dialog.show();
        // These are integer sums: with screenWidth 480, the panel is 432 pixels tall and the
        // banner below is 240.
        dialog.findViewById(R.id.shorrelatives).getLayoutParams().height = AppStoreIds.screenWidth * 90 / 100;
        ImageView bannerImage = (ImageView) dialog.findViewById(R.id.banerimgviwr);
        bannerImage.setImageResource(banner);
        bannerImage.getLayoutParams().height = AppStoreIds.screenWidth * 50 / 100;
        ((ImageView) dialog.findViewById(R.id.imgviews)).setImageResource(icon);
        ((TextView) dialog.findViewById(R.id.namtextnames)).setText(name);
        ((TextView) dialog.findViewById(R.id.descriptions)).setText(description);
        return dialog;
    }
}
