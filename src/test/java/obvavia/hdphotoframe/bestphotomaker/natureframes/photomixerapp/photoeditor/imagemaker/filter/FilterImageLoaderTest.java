/*
 * Checks FilterImageLoader on a two-pixel bitmap. The Invert, Gray and Greenish results are
 * checked pixel by pixel. Original must return the very source object, while every other
 * FilterType must return a new bitmap and leave the source's pixels as they were. A null source
 * must give null. apply builds a new source and a new loader on each call, so no check sees
 * another filter's output.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.filter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.FilterType;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.Screens;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterImageLoaderTest {
    /**
     * The second colour has channels near 0 and 255, so the channel shifts reach the clamp.
     */
    private static final int[] COLORS = {Color.rgb(200, 100, 50), Color.rgb(10, 250, 5)};

    private static Bitmap source() {
        Bitmap bitmap = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        // Offset 0 and stride 2 write the whole 2 by 1 bitmap as one row.
        bitmap.setPixels(COLORS, 0, 2, 0, 0, 2, 1);
        return bitmap;
    }

    private static int[] apply(FilterType type) {
        return Screens.pixels(new FilterImageLoader(RuntimeEnvironment.getApplication(), 0, 2, 1, source()).applyFilter(type, "0"));
    }

    @Test
    public void pixelRulesOfInvertGrayAndChannelAdjust() {
        // Each channel becomes 255 minus itself: 200, 100, 50 becomes 55, 155, 205.
        assertArrayEquals(new int[]{Color.rgb(55, 155, 205), Color.rgb(245, 5, 250)}, apply(FilterType.Invert));
        // Luma weights in thousandths with +500 for rounding: (59800 + 58700 + 5700 + 500) / 1000
        // = 124 here, and 150 for the second pixel.
        int l0 = (299 * 200 + 587 * 100 + 114 * 50 + 500) / 1000;
        int l1 = (299 * 10 + 587 * 250 + 114 * 5 + 500) / 1000;
        assertArrayEquals(new int[]{Color.rgb(l0, l0, l0), Color.rgb(l1, l1, l1)}, apply(FilterType.Gray));
        // Greenish is (-14, +24, -15) per channel, clamped to 0..255.
        assertArrayEquals(new int[]{Color.rgb(186, 124, 35), Color.rgb(0, 255, 0)}, apply(FilterType.Greenish));
    }

    @Test
    public void originalHandsBackTheSourceAndNoFilterChangesIt() {
        Bitmap source = source();
        FilterImageLoader loader = new FilterImageLoader(RuntimeEnvironment.getApplication(), 0, 2, 1, source);
        // Original must hand back the identical object, not a copy.
        assertSame(source, loader.applyFilter(FilterType.Original, "0"));
        for (FilterType type : FilterType.values()) {
            if (type == FilterType.Original) {
                continue;
            }
            Bitmap result = loader.applyFilter(type, "0");
            assertNotNull(type.name(), result);
            assertNotSame(type.name(), source, result);
            // The source is read after each filter, so a filter that writes into its input fails
            // under its own name.
            assertArrayEquals(type.name(), COLORS, Screens.pixels(source));
        }
        // The two effects must differ in at least one pixel.
        assertFalse(Arrays.equals(Screens.pixels(loader.applyFilter(FilterType.DXeffect22, "0")),
                Screens.pixels(loader.applyFilter(FilterType.DXeffect23, "0"))));
    }

    @Test
    public void noSourceGivesNoResult() {
        // A null source gives a null result rather than an exception.
        assertNull(new FilterImageLoader(RuntimeEnvironment.getApplication(), 0, 2, 1, null).applyFilter(FilterType.Sepia, "0"));
    }
}
