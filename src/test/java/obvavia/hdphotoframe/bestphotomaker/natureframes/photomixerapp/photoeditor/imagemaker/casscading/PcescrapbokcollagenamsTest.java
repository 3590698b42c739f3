package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.AppConfig;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.BitmapHolder;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.CreationsActivity;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.PhotoPickerActivity;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.Screens;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.ShadowTextView;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.fitersXpoetrasajp1;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PcescrapbokcollagenamsTest {
    private Pcescrapbokcollagenams activity;
    private String photo;

    /** As home does, then the photo picked at start. */
    @Before
    public void start() throws Exception {
        AppConfig.reset();
        BitmapHolder.backgroundBitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        activity = Robolectric.buildActivity(Pcescrapbokcollagenams.class).setup().get();
        photo = Screens.writePng("photo.png", Color.BLUE);
        answer(PhotoPickerActivity.class, Activity.RESULT_OK, new Intent().putExtra("path", photo));
    }

    /** Answers the activity's next start request, which must be for screen. */
    private Intent answer(Class<?> screen, int result, Intent data) {
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), request.getComponent().getClassName());
        shadowOf(activity).receiveResult(request, result, data);
        return request;
    }

    private Bitmap shown(int id) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
    }

    private static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** The rendered square's pixel dx to the right of its centre. */
    private int squarePixel(int dx) {
        View view = activity.stickerView;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2 + dx, view.getHeight() / 2);
    }

    private static void tap(View view, int cell) {
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) view).getChildAt(cell).performClick();
    }

    /** Lets go of the seek bar at x, as a finger does. */
    private static void release(SeekBar bar, float x) {
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 10, 0));
    }

    private static void pickerOk() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsThePickedPhotoOverItsBlurredCopyAndAFirstCancelCloses() {
        assertEquals(Color.BLUE, centre(shown(R.id.Cascadingimgnumber7)));
        // The blur works on a copy at 40 % of the 40 x 30 photo.
        assertEquals(16, shown(R.id.Cascadingimgnumber1).getWidth());
        assertEquals(12, shown(R.id.Cascadingimgnumber1).getHeight());
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, activity.stickerView.getHeight());

        activity = Robolectric.buildActivity(Pcescrapbokcollagenams.class).setup().get();
        answer(PhotoPickerActivity.class, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void releasingTheBlurBarReblursTheBackdropAndAtZeroShowsThePhoto() {
        SeekBar bar = activity.findViewById(R.id.secondskbarcadcading);
        Bitmap backdrop = shown(R.id.Cascadingimgnumber1);
        release(bar, bar.getWidth());
        assertNotSame(backdrop, shown(R.id.Cascadingimgnumber1));
        assertEquals(16, shown(R.id.Cascadingimgnumber1).getWidth());

        release(bar, 0);
        assertSame(BitmapHolder.backgroundBitmap, shown(R.id.Cascadingimgnumber1));
        assertEquals(1, activity.blurLevel);
    }

    @Test
    public void aFrameCutsTheBlurredPhotoToItsShapeWithAGlow() {
        tap(activity.findViewById(R.id.secondlinoouterfrmas), 3);
        Bitmap shape = BitmapFactory.decodeResource(activity.getResources(), ImageAssets.bigDrawables[3]);
        Bitmap framed = shown(R.id.cassimgviewinsqre);
        assertEquals(shape.getWidth(), framed.getWidth());
        assertEquals(0xFF, Color.alpha(centre(framed)));
        assertEquals(0xFFFFFF, framed.getPixel(0, shape.getHeight() / 2) & 0xFFFFFF);
    }

    @Test
    public void aStickerOfACategoryIsAdded() throws Exception {
        activity.findViewById(R.id.stickertouch).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.imgstcka8).performClick();
        int colour = centre(BitmapFactory.decodeResource(activity.getResources(), StickerData.shapeIds[1]));
        shadowOf(Looper.getMainLooper()).idle();
        ImageView cell = (ImageView) ((GridView) dialog.findViewById(R.id.gristickers)).getChildAt(1);
        Screens.await(() -> centre(((BitmapDrawable) cell.getDrawable()).getBitmap()) == colour);
        cell.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(colour, squarePixel(0));
    }

    @Test
    public void textDialogStylesTheTextAndOkAddsItAsASticker() {
        activity.findViewById(R.id.textimgviewtouch).performClick();
        ShadowTextView text = activity.textInput;
        Typeface before = text.getTypeface();
        activity.secondTab.performClick();
        tap(activity.fontListRecycler, 1);
        assertNotSame(before, text.getTypeface());

        activity.firstTab.performClick();
        tap(activity.colorRecycler, 4);
        assertEquals(StickerData.colors[4], text.getCurrentTextColor());
        tap(activity.colorRecycler, 0);
        pickerOk();
        assertEquals(Color.RED, text.getCurrentTextColor());

        activity.fourthTab.performClick();
        tap(activity.fontRecycler, 1);
        pickerOk();
        ((SeekBar) activity.dialog.findViewById(R.id.sekbropcitys)).setProgress(128);
        assertEquals(0x80FF0000, ((ColorDrawable) text.getBackground()).getColor());

        activity.fifthTab.performClick();
        tap(activity.frameRecycler, 1);
        pickerOk();
        ((SeekBar) activity.dialog.findViewById(R.id.shreolsdf)).setProgress(100);
        assertEquals(0x64FF0000, text.getShadowColor());

        activity.doneTab.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        text.setText("Hi");
        activity.fourthTab.performClick();
        tap(activity.fontRecycler, 5);
        activity.doneTab.performClick();
        assertFalse(activity.dialog.isShowing());
        assertEquals(StickerData.colors[5], squarePixel(-60));
    }

    @Test
    public void effectOpensTheEffectScreenOnThePhotoAndItsResultReplacesIt() throws Exception {
        activity.findViewById(R.id.effecttouch).performClick();
        Intent effect = answer(fitersXpoetrasajp1.class, Activity.RESULT_OK, new Intent().putExtra("savepath", Screens.writePng("effect.png", Color.GREEN)));
        assertEquals(photo, effect.getStringExtra("inputpath"));
        assertEquals(Color.GREEN, centre(shown(R.id.Cascadingimgnumber7)));
    }

    @Test
    public void saveWritesTheWatermarkedPngAndOpensTheShareScreen() throws Exception {
        activity.findViewById(R.id.savephototouch).performClick();
        Screens.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(CreationsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        String path = activity.getSharedPreferences("myshare", 0).getString("path", null);
        assertTrue(path.startsWith(AppConfig.workPath + "/"));
        Bitmap image = BitmapFactory.decodeFile(path);
        assertEquals(activity.stickerView.getWidth(), image.getWidth());
        assertEquals(Color.BLUE, centre(image));
        assertEquals(0xFFFF00FF, image.getPixel(image.getWidth() - 1, image.getHeight() - 1));
    }
}
