/*
 * Tests the home activity Xpoetrasajx1 and the exit activity Xzplopldfvbr1 under Robolectric with
 * native graphics. start() can grant WRITE_EXTERNAL_STORAGE before the activity is built, so each
 * test chooses whether tiles open their screens directly or first ask for the permission. Tests
 * click views, then read what Robolectric recorded: started intents through started(), requested
 * permissions, broadcasts, and the latest dialog and toast. offline() removes the active network,
 * which switches the back button and the gift dialog's install button onto their no-connection
 * paths.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading.CascadingEditorActivity;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading.Pcecadnameacts;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading.Pceinstacolgnames;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading.Pcescrapbokcollagenams;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Xpoetrasajx1Test {

    /**
     * The grant goes to the application's shadow before the activity exists, so every check the
     * activity makes sees it as granted; with the flag false, nothing is granted.
     */
    private Xpoetrasajx1 start(boolean storage) {
        if (storage) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return Robolectric.buildActivity(Xpoetrasajx1.class).setup().get();
    }

    /**
     * Pops the next recorded start and returns its class name, or null if none is queued; each
     * call consumes one intent, so a second call sees the one after.
     */
    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * A null active network makes ConnectivityManager report no connection to the activity.
     */
    private static void offline(Activity activity) {
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void startShowsHomeWithItsTilesAdPageAndFirstRunShortcut() {
        Xpoetrasajx1 home = start(false);
        assertTrue(home.findViewById(R.id.photocollage).isShown());
        assertTrue(home.findViewById(R.id.myphotocrations).isShown());
        // Starting the home screen copies the app_name string into AppConfig.appName.
        assertEquals(home.getString(R.string.app_name), AppConfig.appName);
        assertEquals(home.getPackageName() + ".html",
                shadowOf((WebView) home.findViewById(R.id.adswebviews)).getLastLoadedUrl());
        // The first broadcast sent is the shortcut install, whose EXTRA_SHORTCUT_INTENT must
        // target the home activity itself.
        Intent shortcut = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Xpoetrasajx1.class.getName(), ((Intent) shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT)).getComponent().getClassName());
    }

    @Test
    public void eachTileOpensItsScreenWithThePermissionGranted() {
        Xpoetrasajx1 home = start(true);
        // Each row holds a tile id, a second view that does the same job, the screen it must
        // start, and whether BitmapHolder.backgroundBitmap must be set by the click; the inner
        // loop clicks index 0 and then index 1.
        Object[][] tiles = {
                { R.id.photocollage, R.id.linyer1, PhotoEditorActivity.class, false },
                { R.id.textcollage, R.id.linyer2, TextEditActivity.class, false },
                { R.id.cascadingcollage, R.id.linyer3, Pcecadnameacts.class, true },
                { R.id.instasquarecollage, R.id.linyer4, Pceinstacolgnames.class, true },
                { R.id.scrapbookcollage, R.id.linyer5, Pcescrapbokcollagenams.class, true },
                { R.id.photostickercollage, R.id.linyer6, CascadingEditorActivity.class, true },
                { R.id.myphotocrations, R.id.linyer7, MainMenuActivity.class, false } };
        for (Object[] tile : tiles) {
            for (int i = 0; i < 2; i++) {
                // Clearing before every click means the check sees only what this click set:
                // cascading expects a bitmap, while photo collage expects none.
                BitmapHolder.backgroundBitmap = null;
                home.findViewById((Integer) tile[i]).performClick();
                assertEquals(((Class<?>) tile[2]).getName(), started(home));
                assertEquals(tile[3], BitmapHolder.backgroundBitmap != null);
            }
        }
        // my creations showed the loaded interstitial; once closed, the next one is loaded
        assertTrue(home.interstitialAd.isLoaded());
    }

    @Test
    public void withoutThePermissionATileAsksForItAndADenialShowsThePermissionDialog() {
        Xpoetrasajx1 home = start(false);
        home.findViewById(R.id.photocollage).performClick();
        // The start was the permission request, not a screen, so started() then finds nothing.
        assertNull(shadowOf(home).getNextStartedActivity().getComponent()); // the system's permission request
        assertNull(started(home));
        // The request object is kept so that, after the dialog, a new request can be told apart
        // from this one.
        Object asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);

        // A denial with request code 1 shows the permission dialog; its btnpemrios button closes
        // it and issues a new request.
        home.onRequestPermissionsResult(1, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
                new int[] { PackageManager.PERMISSION_DENIED });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnpemrios).performClick();
        assertFalse(dialog.isShowing());
        assertNotSame(asked, shadowOf(home).getLastRequestedPermission());

        // A second denial shows the dialog again, and okaypermionsd only closes it.
        home.onRequestPermissionsResult(1, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
                new int[] { PackageManager.PERMISSION_DENIED });
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.okaypermionsd).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void sideMenuEntriesAndTheGiftDialog() {
        Xpoetrasajx1 home = start(false);
        // The menu button has no id, so it is found by position, as the third child of the gift
        // button's parent.
        View menuButton = ((ViewGroup) home.findViewById(R.id.giftBtn).getParent()).getChildAt(2);
        View rate = home.findViewById(R.id.textvierateaps);
        menuButton.performClick();
        assertTrue(rate.isShown());
        // Rate hides the menu and opens the market details page for this package; more apps opens
        // AppConfig.moreAppsUrl, and share sends text ending with this package's id.
        rate.performClick();
        assertFalse(rate.isShown());
        assertEquals("market://details?id=" + home.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
        home.findViewById(R.id.moriconslider).performClick();
        assertEquals(AppConfig.moreAppsUrl, shadowOf(home).getNextStartedActivity().getDataString());
        home.findViewById(R.id.shreapnameves).performClick();
        assertTrue(shadowOf(home).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + home.getPackageName()));

        home.findViewById(R.id.nameone).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Idling lays the dialog out, so the bounds read below are real.
        shadowOf(Looper.getMainLooper()).idle();
        // The card's rows stack inside it, none over another.
        Rect card = Screens.bounds(dialog.findViewById(R.id.shorrelatives));
        int top = card.top;
        // Each row must have a height, start at or below the previous row's bottom and lie inside
        // the card; top carries that bottom forward from row to row.
        for (int id : new int[] {R.id.banerimgviwr, R.id.imgviews, R.id.descriptions, R.id.installnames}) {
            Rect row = Screens.bounds(dialog.findViewById(id));
            assertTrue(row.height() > 0 && row.top >= top && card.contains(row));
            top = row.bottom;
        }
        assertEquals(AppStoreIds.appOneName, ((TextView) dialog.findViewById(R.id.namtextnames)).getText().toString());
        // Install closes the card and opens the market page for appOneUrl.
        dialog.findViewById(R.id.installnames).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("market://details?id=" + AppStoreIds.appOneUrl, shadowOf(home).getNextStartedActivity().getDataString());
        home.findViewById(R.id.imgtwo).performClick();
        // The imgtwo card closes through its libayoiters button.
        ShadowDialog.getLatestDialog().findViewById(R.id.libayoiters).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        home.findViewById(R.id.giftBtn).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(AppStoreIds.infoName, ((TextView) dialog.findViewById(R.id.namtextnames)).getText().toString());
        // The gift card shows infoName, and mainsliderunshow closes it.
        dialog.findViewById(R.id.mainsliderunshow).performClick();
        assertFalse(dialog.isShowing());
        offline(home);
        // Offline, install starts nothing and only toasts.
        home.findViewById(R.id.giftBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.installnames).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Please Connect Internet....", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOnlineOpensTheExitScreenWhoseOkLeavesAndCancelGoesHome() {
        Xpoetrasajx1 home = start(false);
        // Online, back finishes the home screen and starts the exit screen.
        home.onBackPressed();
        assertTrue(home.isFinishing());
        assertEquals(Xzplopldfvbr1.class.getName(), started(home));

        // Robolectric does not launch recorded starts, so the exit screen is built separately and
        // shows the Descriptionexitapp text.
        Xzplopldfvbr1 exit = Robolectric.buildActivity(Xzplopldfvbr1.class).setup().get();
        assertEquals(exit.getString(R.string.Descriptionexitapp), ((TextView) exit.findViewById(R.id.detailinfoalert)).getText().toString());
        // Cancel finishes the exit screen and goes back to home; a fresh exit screen's OK finishes
        // it without starting anything.
        exit.findViewById(R.id.canslealert).performClick();
        assertTrue(exit.isFinishing());
        assertEquals(Xpoetrasajx1.class.getName(), started(exit));
        exit = Robolectric.buildActivity(Xzplopldfvbr1.class).setup().get();
        exit.findViewById(R.id.okayalert).performClick();
        assertTrue(exit.isFinishing());
        assertNull(started(exit));
    }

    @Test
    public void backOfflineShowsTheExitDialogWhoseOkFinishes() {
        Xpoetrasajx1 home = start(false);
        offline(home);
        // Offline, back starts no screen and shows an exit dialog instead; cancel closes it and
        // leaves home running.
        home.onBackPressed();
        assertNull(started(home));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.canslealert).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        // A second back press reopens the dialog, and its OK finishes the home screen.
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.okayalert).performClick();
        assertTrue(home.isFinishing());
    }
}
