/*
 * Opens the photo picker at once, then builds a square from the photo, a blurred copy behind it
 * and an optional frame cut from that copy, with a StickerView for stickers and text stickers.
 * Clicks reach onClick by view id, and the StyleChangeCallback methods handle choices from the
 * thumbnails, sticker grid, font list and colour grids. The picker's result (300) and the effect
 * screen's (101) come back in onActivityResult. BitmapHolder.backgroundBitmap and the AppConfig
 * fields are static state shared with other screens. The text dialog's views are package fields,
 * reachable by the listener classes built on this activity.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.AppConfig;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.BitmapHolder;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.CreationsActivity;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.PhotoPickerActivity;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.ShadowTextView;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.filter.ImageSaver;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.fitersXpoetrasajp1;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.Xpoetrasajx1;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.util.BitmapLoader;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.util.ProgressDialogHelper;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The scrapbook editor: the picked photo over its blurred copy in a square, a frame cut from that
 * copy, stickers and text stickers on top; effect, replace photo and save.
 */
public class Pcescrapbokcollagenams extends Activity implements View.OnClickListener, StyleChangeCallback {

    static final String TAG = Pcescrapbokcollagenams.class.getSimpleName();

    StickerView stickerView;
    ImageView blurredView;
    private ImageView frameView;
    private ImageView photoView;
    Bitmap blurredBitmap;
    /**
     * Starts at 25; it is the blur bar's first position and the level showPhoto blurs with.
     */
    int blurLevel = 25;
    /**
     * Zero until a frame thumbnail is picked; showPhoto re-cuts the frame only when it is
     * non-zero.
     */
    private int frameResId;
    /**
     * File path of the last result, passed to the effect screen as inputpath; null until a pick
     * returns.
     */
    private String photoPath;
    /**
     * Filled in onCreate with the display size. x sets the square's height, and x and y bound each
     * loaded bitmap.
     */
    private final Point screenSize = new Point();
    private InterstitialAd interstitialAd;

    private Dialog stickerDialog;
    ImageGridAdapter stickerAdapter;

    // text dialog
    Dialog textDialog;
    ShadowTextView textInput;
    ImageView keyboardTab, textColorTab, fontTab, alignTab, backgroundTab, shadowTab, doneTab;
    GridView fontGrid, textColorGrid, backgroundColorGrid, shadowColorGrid;
    LinearLayout backgroundAlphaPanel, shadowAlphaPanel;
    private SeekBar alphaBar, shadowBar;
    /**
     * Chosen in the grids; the #123123 swatch is stored as Color.TRANSPARENT.
     */
    int backgroundColor, shadowColor;
    int alignment;
    ColorSwatchAdapter colorAdapter;
    BackgroundColorAdapter backgroundColorAdapter;
    ShadowColorAdapter shadowColorAdapter;
    FontListAdapter fontListAdapter;
    /**
     * The same array object as Pceinstacolgnames.fontPaths, not a copy.
     */
    String[] fontNames = Pceinstacolgnames.fontPaths;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scrapbook_editor);
        // Until the picker answers, the square shows the photo home handed over.
        AppConfig.finishOnCancel = true;
        // Request code 300 is shared with the replace-photo button, so both results take the same
        // path in onActivityResult.
        startActivityForResult(new Intent(this, PhotoPickerActivity.class), 300);
        getWindowManager().getDefaultDisplay().getSize(screenSize);

        // The ad is created and its first load requested before the views are bound.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new ScrapbookAdCloseListener(this));
        loadInterstitialAd();

        stickerView = (StickerView) findViewById(R.id.imgestickerview);
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setConstrained(true);
        stickerView.setOnStickerOperationListener(new ScrapbookStickerEventListener(this));
        // The square is as high as the screen is wide.
        stickerView.getLayoutParams().height = screenSize.x;
        blurredView = (ImageView) findViewById(R.id.Cascadingimgnumber1);
        frameView = (ImageView) findViewById(R.id.cassimgviewinsqre);
        photoView = (ImageView) findViewById(R.id.Cascadingimgnumber7);
        // Only the sharp photo reacts to drag, pinch and twist; the blurred backdrop and frame
        // stay put.
        photoView.setOnTouchListener(new GestureTouchListener());
        // Runs before any pick returns, so BitmapHolder.backgroundBitmap must already hold a
        // bitmap.
        showPhoto();

        SeekBar blurBar = (SeekBar) findViewById(R.id.secondskbarcadcading);
        blurBar.setProgress(blurLevel);
        blurBar.setOnSeekBarChangeListener(new ScrapbookBlurSeekListener(this));
        ThumbnailBuilder.populateImageThumbnails(this, (LinearLayout) findViewById(R.id.secondlinoouterfrmas), this, 20);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Undoes the lock set by savePhoto whenever the user returns here, for example from
        // CreationsActivity.
        stickerView.setLocked(false);
    }

    /** Shows BitmapHolder.backgroundBitmap over its blurred copy, and the chosen frame cut from that. */
    private void showPhoto() {
        photoView.setImageBitmap(BitmapHolder.backgroundBitmap);
        // The blur is rebuilt from the full photo and replaces blurredBitmap. The frame is cut
        // from that copy, so it is cut again below.
        blurredBitmap = applyBlur(BitmapHolder.backgroundBitmap, blurLevel);
        blurredView.setImageBitmap(blurredBitmap);
        if (frameResId != 0) {
            onThumbnailSelected(frameResId);
        }
    }

    Bitmap applyBlur(Bitmap bitmap, int level) {
        return BitmapBlurHelper.blurBitmap(this, bitmap, level);
    }

    /** Loads the next interstitial, at start and each time one is closed. */
    void loadInterstitialAd() {
        if (!interstitialAd.isLoaded()) {
            // No request is made while an ad is already loaded, so a repeated call keeps the ready
            // one.
            interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; clicks from ids not listed do nothing.
        int id = v.getId();
        if (id == R.id.stickertouch) {
            showStickerPicker();
        } else if (id == R.id.textimgviewtouch) {
            showTextDialog();
        } else if (id == R.id.effecttouch) {
            // Cancelling the effect screen or a later pick keeps this screen.
            AppConfig.finishOnCancel = false;
            // The effect screen receives the current photoPath, and its result comes back under
            // 101.
            startActivityForResult(new Intent(this, fitersXpoetrasajp1.class).putExtra("inputpath", photoPath), 101);
        } else if (id == R.id.cloclickimgvw) {
            AppConfig.finishOnCancel = false;
            startActivityForResult(new Intent(this, PhotoPickerActivity.class), 300);
        } else if (id == R.id.savephototouch) {
            savePhoto();
        }
    }

    /** A picked photo (300) replaces the photo and its backdrop; an effect's result (101) the photo only. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            // Only the first pick, started by onCreate, closes the editor when cancelled.
            if (AppConfig.finishOnCancel) {
                AppConfig.finishOnCancel = false;
                finish();
            }
            return;
        }
        // The picker answers in the path extra and the effect screen in savepath; any request code
        // other than 300 counts as an effect result.
        photoPath = data.getStringExtra(requestCode == 300 ? "path" : "savepath");
        // Both results are decoded from the file, bounded by the screen's width and height.
        Bitmap photo = BitmapLoader.load(this, screenSize.x, screenSize.y, true, null, photoPath);
        if (requestCode == 300) {
            BitmapHolder.backgroundBitmap = photo;
            showPhoto();
        } else {
            // An effect result replaces only the sharp photo; blurredBitmap and the frame still
            // come from the earlier backdrop.
            photoView.setImageBitmap(photo);
        }
    }

    /** Frame thumbnail: the blurred photo cut to the frame drawable's shape, with a white glow around it. */
    @Override
    public void onThumbnailSelected(int resId) {
        frameResId = resId;
        // The frame drawable's alpha is the mask: DST_IN keeps the blurred pixels only where the
        // frame is opaque, weighted by its alpha.
        Bitmap frame = BitmapFactory.decodeResource(getResources(), resId);
        Bitmap shape = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shape);
        // blurredBitmap is stretched to the frame's size, so a 1080 by 1080 blur drawn into a 600
        // by 600 frame is scaled down to fill it.
        canvas.drawBitmap(blurredBitmap, null, new Rect(0, 0, frame.getWidth(), frame.getHeight()), null);
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(frame, 0, 0, paint);
        frameView.setImageBitmap(Pceinstacolgnames.addOutline(shape, Color.WHITE));
    }

    /** The outline swatches are the insta-square editor's; this editor shows none. */
    @Override
    public void onSwatchSelected(int color) {
    }

    private void showStickerPicker() {
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.loadasdv1);
        // A new dialog and adapter are built on each open, starting on StickerData.stickers.
        stickerAdapter = new ImageGridAdapter(this, R.layout.loadxasdc1, StickerData.stickers, this);
        ((GridView) stickerDialog.findViewById(R.id.gristickers)).setAdapter(stickerAdapter);
        // Each category button gets its own listener built on this activity.
        stickerDialog.findViewById(R.id.imgstcka1).setOnClickListener(new ScrapbookStickersCategoryClickListener(this));
        stickerDialog.findViewById(R.id.imgstcka8).setOnClickListener(new ScrapbookShapesCategoryClickListener(this));
        stickerDialog.findViewById(R.id.imgstcka2).setOnClickListener(new ScrapbookFramesCategoryClickListener(this));
        stickerDialog.findViewById(R.id.imgstcka5).setOnClickListener(new ScrapbookPresetFourCategoryClickListener(this));
        stickerDialog.findViewById(R.id.imgstcka7).setOnClickListener(new ScrapbookPresetFiveCategoryClickListener(this));
        stickerDialog.show();
    }

    /** Sticker grid cell: the drawable becomes a sticker. */
    @Override
    public void onStickerSelected(int resId) {
        // Context.getDrawable(int) needs API 21; the picker closes after a single choice.
        stickerView.addSticker(new DrawableSticker(getDrawable(resId)));
        stickerDialog.dismiss();
    }

    private void showTextDialog() {
        // A new full-screen dialog each time, so every text-dialog field below is rebound to fresh
        // views.
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.loadxasdh1);
        textDialog.show();
        // Runs after show; the panel gets screenHeight / 2.2 cut to an int, so a height of 1920
        // gives 872.
        textDialog.findViewById(R.id.colfnots).getLayoutParams().height = (int) (Xpoetrasajx1.screenHeight / 2.2);
        textInput = (ShadowTextView) textDialog.findViewById(R.id.shoeditr);
        keyboardTab = (ImageView) textDialog.findViewById(R.id.imcviersd);
        fontTab = (ImageView) textDialog.findViewById(R.id.stylersds);
        textColorTab = (ImageView) textDialog.findViewById(R.id.colotxts);
        backgroundTab = (ImageView) textDialog.findViewById(R.id.backcoltxts);
        shadowTab = (ImageView) textDialog.findViewById(R.id.shodicolors);
        alignTab = (ImageView) textDialog.findViewById(R.id.txtliersd);
        doneTab = (ImageView) textDialog.findViewById(R.id.colookays);
        fontGrid = (GridView) textDialog.findViewById(R.id.gritxtsd);
        textColorGrid = (GridView) textDialog.findViewById(R.id.colotgrids);
        backgroundColorGrid = (GridView) textDialog.findViewById(R.id.gricolors);
        shadowColorGrid = (GridView) textDialog.findViewById(R.id.gridoldf);
        backgroundAlphaPanel = (LinearLayout) textDialog.findViewById(R.id.linkabkers);
        shadowAlphaPanel = (LinearLayout) textDialog.findViewById(R.id.bolerods);
        alphaBar = (SeekBar) textDialog.findViewById(R.id.sekbropcitys);
        shadowBar = (SeekBar) textDialog.findViewById(R.id.shreolsdf);

        // Each dialog starts centred, with the tab's centre icon.
        textInput.setGravity(Gravity.CENTER);
        alignment = 1;
        // The bars belong to the new dialog, so their listeners are bound again on each open.
        alphaBar.setOnSeekBarChangeListener(new ScrapbookBackgroundAlphaListener(this));
        shadowBar.setOnSeekBarChangeListener(new ScrapbookShadowAlphaListener(this));
        keyboardTab.setOnClickListener(new KeyboardToggleListener(this));
        textColorTab.setOnClickListener(new ScrapbookTextColorTabClickListener(this));
        fontTab.setOnClickListener(new ScrapbookFontTabClickListener(this));
        alignTab.setOnClickListener(new ScrapbookAlignTabClickListener(this));
        backgroundTab.setOnClickListener(new ScrapbookBackgroundTabClickListener(this));
        shadowTab.setOnClickListener(new ScrapbookShadowTabClickListener(this));
        // With the listeners bound, the soft keyboard is forced open for typing.
        doneTab.setOnClickListener(new DoneClickListener(this));
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    static void hideKeyboard(Context context, View view) {
        // Delegates to Pceinstacolgnames, so helpers written against either activity share one
        // implementation.
        Pceinstacolgnames.hideKeyboard(context, view);
    }

    static Bitmap captureView(View view) {
        // Also delegates; savePhoto passes the StickerView to it.
        return Pceinstacolgnames.captureView(view);
    }

    /** Font list row: item is the font's asset path. */
    @Override
    public void onFontSelected(Object item) {
        // A new Typeface is created from the assets on each pick, so item must be a path under
        // assets.
        textInput.setTypeface(Typeface.createFromAsset(getAssets(), item.toString()));
    }

    /** Text colour grid: #123123 opens the colour picker. */
    @Override
    public void onTextColorSelected(int color) {
        // A swatch of exactly #123123 never reaches setTextColor. The picker starts on red with
        // alpha enabled and answers to ScrapbookTextColorListener.
        if (color == Color.parseColor("#123123")) {
            new AmbilWarnaDialog(this, Color.RED, true, new ScrapbookTextColorListener(this)).show();
        } else {
            textInput.setTextColor(color);
        }
    }

    /** Background grid: the alpha bar starts again from opaque; #f2f1f0 opens the picker, #123123 is none. */
    @Override
    public void onTextBackgroundSelected(int color) {
        alphaBar.setProgress(255);
        if (color == Color.parseColor("#f2f1f0")) {
            new AmbilWarnaDialog(this, Color.RED, true, new ScrapbookBackgroundColorListener(this)).show();
        } else {
            // Here #123123 means no background and becomes Color.TRANSPARENT, whereas in the text
            // colour grid it opens the picker.
            backgroundColor = color == Color.parseColor("#123123") ? Color.TRANSPARENT : color;
            textInput.setBackgroundColor(backgroundColor);
        }
    }

    /** Shadow grid, as the background grid; the shadow is hard-edged, 3 px left and down. */
    @Override
    public void onShadowColorSelected(int color) {
        shadowBar.setProgress(255);
        if (color == Color.parseColor("#f2f1f0")) {
            new AmbilWarnaDialog(this, Color.RED, true, new ScrapbookShadowColorListener(this)).show();
        } else {
            shadowColor = color == Color.parseColor("#123123") ? Color.TRANSPARENT : color;
            // A radius of 0 would clear the shadow; 0.01 keeps it with a nearly sharp edge.
            textInput.setShadowLayer(0.01f, -3, 3, shadowColor);
        }
    }

    /** Writes the square with the watermark as a PNG in the creations folder, then opens the share screen. */
    private void savePhoto() {
        // Locked so that the selection outline is not saved; onRestart unlocks it.
        stickerView.setLocked(true);
        // The capture and watermark run on the UI thread before the task starts; only the file
        // write runs in the background.
        final Bitmap image = AppConfig.addWatermark(captureView(stickerView),
                BitmapFactory.decodeResource(getResources(), R.drawable.watermarkicns));
        // Millisecond time keeps names apart; the same fileName builds the stored path after the
        // write.
        AppConfig.fileName = getString(R.string.app_name) + "_" + System.currentTimeMillis();
        final ProgressDialogHelper progress = new ProgressDialogHelper(this);
        progress.setMessage("Save Photo...");
        progress.show();
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                // image is a final local, so the background work touches no view.
                return ImageSaver.save(getApplicationContext(), image, image.getWidth(), image.getHeight(), AppConfig.fileName);
            }

            @Override
            protected void onPostExecute(Boolean saved) {
                progress.dismiss();
                // On failure no path is written, so preferences keep the one from an earlier save.
                if (!saved) {
                    Toast.makeText(Pcescrapbokcollagenams.this, "Save Failed", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(Pcescrapbokcollagenams.this, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
                // Written to the myshare preferences with the same dcim/appName/fileName.PNG
                // pattern as EditorSaveTask, but without a shareType.
                getSharedPreferences("myshare", MODE_PRIVATE).edit().putString("path", Environment.getExternalStorageDirectory()
                        + "/dcim/" + AppConfig.appName + "/" + AppConfig.fileName + ".PNG").commit();
                startActivity(new Intent(Pcescrapbokcollagenams.this, CreationsActivity.class));
                // CreationsActivity is started first; the ad shows only if one has finished
                // loading.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        }.execute();
    }
}
