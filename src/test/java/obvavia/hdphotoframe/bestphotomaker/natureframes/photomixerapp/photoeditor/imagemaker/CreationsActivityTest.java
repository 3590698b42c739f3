/*
 * Robolectric tests for the share buttons of CreationsActivity. start writes a PNG, stores its
 * path under key path in the myshare preferences, and only then builds the activity through
 * setup(). A shadow replaces the media scanner so every scan completes at once, without a device
 * service. Each test clicks a button and checks the intent the activity tried to start.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CreationsActivityTest.MediaScanner.class)
public class CreationsActivityTest {

    /** The device's media scanner: reports each scanned file back at once. */
    @Implements(MediaScannerConnection.class)
    public static class MediaScanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                MediaScannerConnection.OnScanCompletedListener callback) {
            // Only the first path is reported, synchronously on the calling thread, with a file
            // URI built from it.
            callback.onScanCompleted(paths[0], Uri.fromFile(new File(paths[0])));
        }
    }

    private CreationsActivity start() throws Exception {
        String saved = Screens.writePng("saved.PNG", Color.MAGENTA);
        RuntimeEnvironment.getApplication().getSharedPreferences("myshare", 0).edit().putString("path", saved).commit();
        return Robolectric.buildActivity(CreationsActivity.class).setup().get();
    }

    @Test
    public void shareOpensASendChooserCarryingTheSavedImage() throws Exception {
        CreationsActivity activity = start();
        activity.findViewById(R.id.sharebtn).performClick();
        // Robolectric records started intents instead of launching them; this takes the earliest
        // one.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals(Uri.fromFile(new File(activity.sharedImage)), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void whatsappGetsTheImageOrToastsWhenAbsent() throws Exception {
        CreationsActivity activity = start();
        activity.findViewById(R.id.whatsappbtn).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", send.getPackage());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The WhatsApp intent carries a content URI, not the file URI the share button sends.
        assertEquals("content", stream.getScheme());

        // From here on, Robolectric throws ActivityNotFoundException for intents that no installed
        // activity handles, so the second click takes the not-installed path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.whatsappbtn).performClick();
        // The exact toast text is asserted, so changing the message breaks this test.
        assertEquals("Sorry!! Required Whatsapp Android Application.", ShadowToast.getTextOfLatestToast());
    }
}
