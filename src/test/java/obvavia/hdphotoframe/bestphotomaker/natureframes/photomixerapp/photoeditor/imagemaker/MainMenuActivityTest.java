/*
 * Tests the main menu's gallery of saved creations, read from dcim/<appName> on external storage,
 * and its side menu of promoted apps. Files are written either before the activity starts or
 * between stop and restart, because the gallery must show them both at start-up and when the
 * screen comes back. Tapping a creation starts PhotoEditorActivity2 with that file's path. A
 * promoted app's install button opens a market link when a network is active, and shows a toast
 * when the network is set to disconnected through Robolectric's shadow.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainMenuActivityTest {

    @Test
    public void galleryListsTheCreationsNewestFirstAndATapOpensTheViewer() throws Exception {
        // The folder must exist first, because writePng's FileOutputStream does not create parent
        // folders.
        new File(Environment.getExternalStorageDirectory(), "dcim/" + AppConfig.appName).mkdirs();
        String older = Screens.writePng("dcim/" + AppConfig.appName + "/older.png", Color.RED);
        // The upper-case ".PNG" file is still listed, so the gallery matches the extension without
        // regard to case.
        String newer = Screens.writePng("dcim/" + AppConfig.appName + "/newer.PNG", Color.BLUE);
        // Modified times are in milliseconds since the epoch. 1000000000000 is earlier than
        // 1600000000000, so newer.PNG must come first.
        new File(older).setLastModified(1000000000000L);
        new File(newer).setLastModified(1600000000000L);
        // A subfolder must not be counted as a creation, which is why the grid expects 2 cells and
        // not 3.
        new File(Environment.getExternalStorageDirectory(), "dcim/" + AppConfig.appName + "/temp").mkdirs();

        MainMenuActivity activity = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.photocrationsfgris);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(2, grid.getAdapter().getCount());
        View cell = grid.getAdapter().getView(0, null, grid);
        // The expected text is formatted the same way, with the default time zone, so the check
        // does not depend on the zone the test runs in.
        assertEquals(new SimpleDateFormat("MMM dd hh:mm aaa").format(new Date(1600000000000L)),
                ((TextView) cell.findViewById(R.id.gallerydate)).getText().toString());

        // Position 0 is the newest file.
        grid.performItemClick(cell, 0, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoEditorActivity2.class.getName(), started.getComponent().getClassName());
        assertEquals(newer, started.getStringExtra("imgPath"));
        // The tap also records the path in the static AppConfig.currentPhotoPath.
        assertEquals(newer, AppConfig.currentPhotoPath);
    }

    @Test
    public void galleryHidesTheGridWithoutCreationsAndShowsItOnReturnAfterASave() throws Exception {
        ActivityController<MainMenuActivity> controller = Robolectric.buildActivity(MainMenuActivity.class).setup();
        GridView grid = (GridView) controller.get().findViewById(R.id.photocrationsfgris);
        // With no creations, the grid is hidden.
        assertEquals(View.GONE, grid.getVisibility());

        // Stop, write a file, then restart and resume. The grid must show the new file after the
        // return, not only after onCreate.
        controller.pause().stop();
        new File(Environment.getExternalStorageDirectory(), "dcim/" + AppConfig.appName).mkdirs();
        Screens.writePng("dcim/" + AppConfig.appName + "/saved.png", Color.RED);
        controller.restart().resume();
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void sideMenuTogglesAndAPromotedAppOpensItsStorePageOrToastsOffline() {
        MainMenuActivity activity = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        // The menu button is reached as the third child of the gift button's parent.
        View menuButton = ((ViewGroup) activity.findViewById(R.id.giftBtn).getParent()).getChildAt(2);
        View appOne = activity.findViewById(R.id.nameone);
        // The promoted names stay hidden until the menu opens.
        assertFalse(appOne.isShown());
        menuButton.performClick();
        assertTrue(appOne.isShown());
        assertEquals(AppStoreIds.appOneName, ((TextView) appOne).getText().toString());

        appOne.performClick();
        // Choosing an app closes the menu and opens a dialog titled with its name.
        assertFalse(appOne.isShown());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(AppStoreIds.appOneName, ((TextView) dialog.findViewById(R.id.namtextnames)).getText().toString());
        dialog.findViewById(R.id.installnames).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("market://details?id=" + AppStoreIds.appOneUrl,
                shadowOf(activity).getNextStartedActivity().getDataString());

        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Makes a disconnected Wi-Fi network the active one, so the next install press sees no
        // connection.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        activity.findViewById(R.id.imgtwo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.installnames).performClick();
        // Offline, nothing is started and a toast asks for a connection.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Please Connect Internet....", ShadowToast.getTextOfLatestToast());
    }
}
