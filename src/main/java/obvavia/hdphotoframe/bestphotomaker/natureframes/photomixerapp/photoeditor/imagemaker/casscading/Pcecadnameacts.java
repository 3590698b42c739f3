/*
 * Shows a picked photo as a stack of nested squares, with blurred copies behind and the unblurred
 * image in the centre. Stickers, styled text, a shape-clipped copy with a coloured glow, an effect
 * from another screen and a saved capture can be added on top. onCreate starts the photo picker at
 * once with request 300, and onActivityResult loads the chosen file into
 * BitmapHolder.backgroundBitmap, then redraws every blurred layer and the shape from it. State
 * shared with other screens goes through static fields: BitmapHolder's bitmaps,
 * AppConfig.finishOnCancel and AppConfig.savedBitmap, and savedPhotoPath. Each click that opens
 * one of the texture, sticker or style panels hides the others first, and back closes an open
 * panel before it leaves the screen. applyShape has to run before onSwatchSelected can redraw a
 * glow, because it is what fills BitmapHolder.shapeBitmap.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.AppConfig;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.BitmapHolder;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.PhotoPickerActivity;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.ShadowTextView;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.fitersXpoetrasajp1;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.Xpoetrasajx1;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.util.BitmapLoader;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.util.ProgressDialogHelper;

public class Pcecadnameacts extends Activity implements View.OnClickListener, StyleChangeCallback {
    static final String TAG = Pcecadnameacts.class.getSimpleName();
    /**
     * Path of the photo now shown: set by a picker result (300) or an effect result (101) and sent
     * as "inputpath" when the effect screen opens; static, so every instance of this class reads
     * the same value.
     */
    public static String savedPhotoPath;
    int alignment = 1;
    /**
     * Bottom panels; the open actions in onClick hide the others, and handleBackPress closes
     * whichever is shown.
     */
    private View textureLayout;
    private View stickerLayout;
    private View styleLayout;

    //Sticker Dialog
    private ImageView stickerImage1;
    /**
     * Created again each time showStickerDialog builds the sticker dialog.
     */
    private GridView stickerGrid; // sticker grid
    private ImageView stickerImage5;
    private ImageView stickerImage2;
    private ImageView stickerImage8;
    private ImageView stickerImage7;
    ImageGridAdapter stickerAdapter;

    //Cascding setting
    private SeekBar blurSeekBar;
    /**
     * Starts at progress 4 in onCreate; the blur bar beside it starts at 25, matching blurRadius.
     */
    private SeekBar spacingSeekBar;
    /**
     * Outer blurred layer, sized to the full screen width; layers 2 to 5 are smaller squares drawn
     * from the same cachedBitmap.
     */
    ImageView cascadeImage1;
    ImageView cascadeImage2;
    ImageView cascadeImage3;
    ImageView cascadeImage4;
    ImageView cascadeImage5;
    RelativeLayout cascadeLayout6;
    /**
     * Centre layer holding the unblurred photo, or the effect result after request 101.
     */
    Pceviewcsdingnam cascadingView;
    private RelativeLayout cascadeContainer;
    /**
     * Copy of the background produced by applyBlurToBitmap at radius 25, shared by the five outer
     * layers and rebuilt when a new photo is picked.
     */
    Bitmap cachedBitmap;
    /**
     * Layout params of the stacked layers, sized in onCreate to 90, 80, 70, 60, 50 and 50 percent
     * of the screen width; layoutParams7 holds the container's, also at 50 percent.
     */
    ViewGroup.LayoutParams layoutParams1;
    ViewGroup.LayoutParams layoutParams2;
    ViewGroup.LayoutParams layoutParams3;
    ViewGroup.LayoutParams layoutParams4;
    ViewGroup.LayoutParams layoutParams5;
    ViewGroup.LayoutParams layoutParams6;
    private ViewGroup.LayoutParams layoutParams7;


    //text mix
    //text mixtures
    private SeekBar opacitySeekBar;
    private SeekBar shadowSeekBar;
    /**
     * Text editing dialog; showTextDialog builds a new one, with new view references below, every
     * time it opens.
     */
    Dialog textDialog;
    ShadowTextView textView;
    ImageView textColorImage;
    ImageView backgroundColorImage;
    ImageView shadowColorImage;
    ImageView textAlignImage;
    ImageView keyboardImage;
    ImageView confirmImage;
    ImageView fontImage;
    GridView fontGrid;
    GridView textColorGrid;
    GridView shadowColorGrid;
    GridView backgroundColorGrid;
    LinearLayout backgroundAlphaLayout;
    LinearLayout shadowAlphaLayout;
    /**
     * Last chosen text background and shadow colours; onCreate starts both as transparent, and the
     * "no colour" marker resets them to transparent.
     */
    int backgroundColor;
    int shadowColor;
    ColorSwatchAdapter textColorAdapter;
    FontListAdapter fontListAdapter;
    BackgroundColorAdapter backgroundColorAdapter;
    ShadowColorAdapter shadowColorAdapter;
    /**
     * Asset-relative font paths, the form Typeface.createFromAsset in onFontSelected expects.
     */
    String[] fontPaths = {
            "fonts/fnttxts01.ttf", "fonts/fnttxts02.otf",
            "fonts/fnttxts03.TTF", "fonts/fnttxts04.otf",
            "fonts/fnttxts05.ttf", "fonts/fnttxts06.otf",
            "fonts/fnttxts07.TTF", "fonts/fnttxts08.ttf",
            "fonts/fnttxts09.ttf", "fonts/fnttxts10.ttf",
            "fonts/fnttxts11.otf", "fonts/fnttxts12.ttf",
            "fonts/fnttxts13.ttf", "fonts/fnttxts14.otf",
            "fonts/fnttxts15.ttf", "fonts/fnttxts16.ttf",
            "fonts/fnttxts17.ttf", "fonts/fnttxts18.otf",
            "fonts/fnttxts19.ttf", "fonts/fnttxts20.ttf",
            "fonts/fnttxts21.ttf", "fonts/fnttxts22.ttf",
            "fonts/fnttxts23.ttf", "fonts/fnttxts24.ttf",
            "fonts/fnttxts25.otf", "fonts/fnttxts26.ttf",
            "fonts/fnttxts27.ttf", "fonts/fnttxts28.ttf",
            "fonts/fnttxts29.otf", "fonts/fnttxts30.otf",
            "fonts/fnttxts31.ttf", "fonts/fnttxts32.ttf",
            "fonts/fnttxts33.otf", "fonts/fnttxts34.otf",
            "fonts/fnttxts35.ttf", "fonts/fnttxts36.ttf",
            "fonts/fnttxts37.ttf", "fonts/fnttxts38.ttf",
            "fonts/fnttxts39.ttf"
    };
    /**
     * Glow color used by applyShape until onSwatchSelected stores a picked one.
     */
    private int glowColor = Color.WHITE;
    /**
     * Progress dialog created anew on each save.
     */
    ProgressDialogHelper progressDialogHelper;
    ImageView shapeView;
    private InterstitialAd interstitialAd;
    private AdView topAdView;
    /**
     * Banner inside the sticker dialog; destroyed and replaced each time that dialog is rebuilt.
     */
    private AdView dialogAdView;
    private Dialog stickerDialog;
    private SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * Display size measured in onCreate, used as the bounds for every BitmapLoader.load call.
     */
    private Point screenSize;
    StickerView stickerView;
    /**
     * Placeholder width, replaced in onCreate by the real display width before any layer is sized.
     */
    int screenWidth = 400;
    int spacing = 5;
    /**
     * Drawable that clips the shape image; onThumbnailSelected replaces it, and a newly picked
     * photo is clipped with the same shape.
     */
    int shapeResId = R.drawable.whitenone;
    /**
     * Blur radius used for the shape image, separate from the fixed 25 used for the stacked
     * layers.
     */
    int blurRadius = 25;

    /**
     * Builds the layered layout and starts the photo picker; most of the screen is filled by
     * onActivityResult once the picker returns.
     */
    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.textmanactvity);
        backgroundColor = Color.TRANSPARENT;
        shadowColor = Color.TRANSPARENT;
        // Private preferences file opened with an editor kept in prefsEditor.
        prefs = this.getSharedPreferences(
                "myshare", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // With the flag set, cancelling this first picker closes the screen too, since there is no
        // photo to show yet.
        AppConfig.finishOnCancel = true;
        Intent pickerIntent = new Intent(this,
                PhotoPickerActivity.class);
        // Android delivers the result only after onCreate has returned, so every view looked up
        // below exists by the time onActivityResult uses it.
        startActivityForResult(pickerIntent, 300);

        //scree size
        WindowManager manager = (WindowManager) getSystemService(
                WINDOW_SERVICE
        );
        Display display = manager.getDefaultDisplay();
        screenSize = getScreenSize(display);





        // Interstitial ad with AdClosedListener attached; loading starts straight away so an ad
        // can be ready before showInterstitialOrLoad is called.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

        interstitialAd.setAdListener(new AdClosedListener(
                this));

        loadInterstitialAd();


        // With a network the top banner loads; without one its height is set to 0 so it takes no
        // space. Any exception here is ignored and the screen carries on.
        try {
            if (AppConfig.isNetworkAvailable(getApplicationContext())) {
                topAdView = (AdView) findViewById(R.id.mainLayout1);
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .tagForChildDirectedTreatment(true)
                        .build();
                topAdView.loadAd(adRequest);
            } else {
                topAdView = (AdView) findViewById(R.id.mainLayout1);
                topAdView.getLayoutParams().height = 0;
            }
        } catch (Exception ex) {
        }


        // sticker layout

        stickerView = (StickerView) findViewById(
                R.id.imgestickerview
        );
        // White background, unlocked so stickers can be edited, constrained as set through
        // setConstrained.
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        textureLayout = findViewById(
                R.id.textureinclude
        );
        stickerLayout = findViewById(
                R.id.stickerincluder
        );
        styleLayout = findViewById(
                R.id.styleincluder
        );
        // All three panels start hidden; the onClick handlers open them.
        textureLayout.setVisibility(View.GONE);
        stickerLayout.setVisibility(View.GONE);
        styleLayout.setVisibility(View.GONE);

        cascadeImage1 = (ImageView) findViewById(R.id.Cascadingimgnumber1);
        cascadeImage2 = (ImageView) findViewById(R.id.Cascadingimgnumber2);

        cascadeImage3 = (ImageView) findViewById(R.id.Cascadingimgnumber3);
        cascadeImage4 = (ImageView) findViewById(R.id.Cascadingimgnumber4);
        cascadeImage5 = (ImageView) findViewById(R.id.Cascadingimgnumber5);
        cascadeLayout6 = (RelativeLayout) findViewById(
                R.id.Cascadingimgnumber6);
        cascadeContainer = (RelativeLayout) findViewById(
                R.id.relativeviewcascading);

        cascadingView = (Pceviewcsdingnam) findViewById(R.id.Cascadingimgnumber7);
        shapeView = (ImageView) findViewById(R.id.cassimgviewinsqre);
        // Uses whatever BitmapHolder.backgroundBitmap holds when the screen is created. The photo
        // picked through request 300 replaces both it and this blurred copy in onActivityResult.
        cachedBitmap = applyBlurToBitmap(BitmapHolder.backgroundBitmap, 25.0F);
        // Two touch listeners are set on the centre layer in turn.
        cascadingView.setOnTouchListener(new TouchBlockListener(
                this));
        cascadingView.setOnTouchListener(new GestureTouchListener());


        // All five outer layers share one bitmap instance rather than five copies.
        cascadeImage1.setImageBitmap(cachedBitmap);
        cascadeImage2.setImageBitmap(cachedBitmap);
        cascadeImage3.setImageBitmap(cachedBitmap);
        cascadeImage4.setImageBitmap(cachedBitmap);
        cascadeImage5.setImageBitmap(cachedBitmap);

        cascadingView.setImageBitmap(BitmapHolder.backgroundBitmap);


        // each cascade layer is a smaller square of the screen width
        Display display1 = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display1.getSize(size);
        screenWidth = size.x;
        this.cascadeImage1.getLayoutParams().width = screenWidth;
        this.cascadeImage1.getLayoutParams().height = screenWidth;
        this.stickerView.getLayoutParams().width = screenWidth;
        this.stickerView.getLayoutParams().height = screenWidth;

        layoutParams1 = cascadeImage2.getLayoutParams();
        layoutParams1.height = ((screenWidth * 90) / 100);
        layoutParams1.width = ((screenWidth * 90) / 100);

        layoutParams2 = cascadeImage3.getLayoutParams();
        layoutParams2.height = ((screenWidth * 80) / 100);
        layoutParams2.width = ((screenWidth * 80) / 100);

        layoutParams3 = cascadeImage4.getLayoutParams();
        layoutParams3.height = ((screenWidth * 70) / 100);
        layoutParams3.width = ((screenWidth * 70) / 100);

        layoutParams4 = cascadeImage5.getLayoutParams();
        layoutParams4.height = ((screenWidth * 60) / 100);
        layoutParams4.width = ((screenWidth * 60) / 100);

        layoutParams5 = cascadingView.getLayoutParams();
        layoutParams5.height = ((screenWidth * 50) / 100);
        layoutParams5.width = ((screenWidth * 50) / 100);

        layoutParams6 = cascadeLayout6.getLayoutParams();
        layoutParams6.height = ((screenWidth * 50) / 100);
        layoutParams6.width = ((screenWidth * 50) / 100);

        layoutParams7 = cascadeContainer.getLayoutParams();
        layoutParams7.height = ((screenWidth * 50) / 100);
        layoutParams7.width = ((screenWidth * 50) / 100);

        spacingSeekBar = (SeekBar) findViewById(R.id.firstcascadingskbar);
        blurSeekBar = (SeekBar) findViewById(R.id.secondskbarcadcading);

        // Initial bar positions; their listeners are attached after setProgress.
        blurSeekBar.setProgress(25);
        blurSeekBar.setOnSeekBarChangeListener(new CascadeBlurSeekListener(
                this));
        spacingSeekBar.setProgress(4);
        spacingSeekBar.setOnSeekBarChangeListener(new CascadeSpacingSeekListener(
                this));

        // Sticker add, move and delete events go to StickerOperationListener.
        stickerView.setOnStickerOperationListener(
                new StickerOperationListener(this));

        // Fills two rows, one with shape thumbnails and one with colour swatches, passing this
        // activity as the callback for both.
        ThumbnailBuilder.populateImageThumbnails(this,
                (LinearLayout) findViewById(R.id.secondlinoouterfrmas), this, 20);
        ThumbnailBuilder.populateColorSwatches(this,
                (LinearLayout) findViewById(R.id.liouterfrmas), this, 20);


    }
    /**
     * Display.getSize is tried first; on platforms without it the NoSuchMethodError falls back to
     * the older getWidth and getHeight.
     */
    @SuppressLint("NewApi")
    private static Point getScreenSize(Display display){
        Point size = new Point();
        try{
            display.getSize(size);
        }catch(NoSuchMethodError e){
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size;
    }

    /**
     * Hands the work to BitmapBlurHelper.blurBitmap with this activity as the context.
     */
    public Bitmap applyBlurToBitmap(Bitmap bmp, float radius) {
        return BitmapBlurHelper.blurBitmap(this, bmp, radius);
    }

    /**
     * Dispatches toolbar taps by view id. Opening a panel hides the other two; tapping an open
     * panel's button closes it.
     */
    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.teturetouch) {
            if (textureLayout.getVisibility() == View.VISIBLE) {
                textureLayout.setVisibility(View.GONE);
            } else {
                Animation textureAnim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fotoanimf);
                this.textureLayout.startAnimation(textureAnim);
                stickerLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.VISIBLE);
            }

        } else if (v.getId() == R.id.stickertouch) {
            // The sticker button opens the sticker dialog instead of making stickerLayout visible;
            // it only hides stickerLayout when that is shown.
            if (stickerLayout.getVisibility() == View.VISIBLE) {
                stickerLayout.setVisibility(View.GONE);
            } else {
                textureLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                showStickerDialog();
            }

        }  else if (v.getId() == R.id.textimgviewtouch) {
            // The text button always opens a new text dialog and does not toggle.
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            showTextDialog();
        }    else if (v.getId() == R.id.savephototouch) {
            try {
                // The lock set before the capture stays on until onRestart clears it. A zero-sized
                // sticker view makes createBitmap throw, and the surrounding catch drops that
                // exception silently.
                stickerView.setLocked(true);
                AppConfig.savedBitmap = captureStickerView();
                savePhoto();
            } catch (Exception ex) {
            }
        }     else if (v.getId() == R.id.effecttouch) {
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            Intent effectPage = new Intent(this,
                    fitersXpoetrasajp1.class);
            effectPage.putExtra("inputpath", savedPhotoPath);
            // Cleared so that cancelling the effect screen returns here instead of closing this
            // screen.
            AppConfig.finishOnCancel = false;
            startActivityForResult(effectPage, 101);
        }  else if (v.getId() == R.id.imgclickshape) {
            if (styleLayout.getVisibility() == View.VISIBLE) {
                styleLayout.setVisibility(View.GONE);
            } else {
                textureLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.VISIBLE);
                Animation styleAnim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fotoanimf);
                this.styleLayout.startAnimation(styleAnim);
            }
        } else if (v.getId() == R.id.cloclickimgvw) {
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            // Changing the photo later must not close the screen on cancel, so the flag is cleared
            // before the picker opens.
            AppConfig.finishOnCancel = false;
            Intent pickerIntent = new Intent(this,
                    PhotoPickerActivity.class);
            startActivityForResult(pickerIntent, 300);
        }
    }

    /**
     * Shows the progress dialog, then hands AppConfig.savedBitmap to SaveImageTask; onClick sets
     * that field just before calling this.
     */
    public void savePhoto() {
        progressDialogHelper = new ProgressDialogHelper(this);
        progressDialogHelper.setMessage("Save Photo...");
        progressDialogHelper.show();
        saveBitmap(AppConfig.savedBitmap);
    }

    /**
     * SaveImageTask gets this activity twice, as context and as a second argument, and runs off
     * the click handler through execute.
     */
    private void saveBitmap(Bitmap bmp) {
        new SaveImageTask(this, this, bmp).execute();
    }

    /**
     * Draws the sticker view at its current laid-out size into a new ARGB_8888 bitmap. The view
     * must already be laid out, because a width or height of 0 makes createBitmap throw.
     */
    private Bitmap captureStickerView() {
        Bitmap b = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        stickerView.draw(c);
        return b;
    }

    /**
     * The system back key and the on-screen back button go through the same panel-closing logic.
     */
    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    public void onClickBack(View v) {
        handleBackPress();
    }

    /**
     * Closes only the first shown panel, checked in texture, sticker, style order; the activity
     * finishes through super.onBackPressed only when none is shown. isShown is also false when an
     * ancestor is hidden.
     */
    private void handleBackPress() {
        if (this.textureLayout.isShown()) {
            this.textureLayout.setVisibility(View.GONE);
        } else {
            if (this.stickerLayout.isShown()) {
                this.stickerLayout.setVisibility(View.GONE);
            } else {
                if (this.styleLayout.isShown()) {
                    this.styleLayout.setVisibility(View.GONE);
                } else {
                    super.onBackPressed();
                }
            }
        }
    }

    /**
     * The value is treated as a glow color and stored for later borders. The outline is redrawn
     * around BitmapHolder.shapeBitmap, which applyShape fills with the unglowed clipped
     * shape.
     */
    @Override
    public void onSwatchSelected(int color) {
        this.glowColor = color;
        shapeView.setImageBitmap(addOutlineGlow(BitmapHolder.shapeBitmap, color));
    }



    /**
     * Keeps the chosen shape so a later photo uses it, then clips a freshly blurred copy of the
     * current background at blurRadius.
     */
    @Override
    public void onThumbnailSelected(int drawableId) {
        this.shapeResId = drawableId;

        applyShape(shapeView, shapeResId, applyBlurToBitmap(BitmapHolder.backgroundBitmap, blurRadius));
    }

    /**
     * Handles the picker (300) and effect (101) results; only RESULT_OK runs the switch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Cancel closes this screen only while finishOnCancel is set, and the flag is cleared first.
        // Any non-OK result also reports RESULT_CANCELED to this activity's own caller.
        if (resultCode == RESULT_CANCELED && AppConfig.finishOnCancel) {
            AppConfig.finishOnCancel = false;
            finish();
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The effect result replaces only the centre layer; the blurred outer layers still
                // show the photo picked before. A null intent or missing extras throws, and the
                // catch prints the exception and ignores it.
                case 101:
                    try {
                        Bundle extras = intent.getExtras();
                        String savePath = extras.getString("savepath");
                        if (savePath != null) {
                            savedPhotoPath = savePath;
                            // Loaded no larger than the screen size measured in onCreate, and
                            // stored in BitmapHolder.effectBitmap rather than backgroundBitmap.
                            BitmapHolder.effectBitmap = BitmapLoader.load(this,
                                    screenSize.x, screenSize.y, true, null,
                                    savedPhotoPath);

                            cascadingView.setImageBitmap(BitmapHolder.effectBitmap);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                    break;
                case 300:
                    // A missing intent or "path" extra leaves every layer as it was.
                    if (resultCode != RESULT_OK || intent == null
                            || intent.getStringExtra("path") == null) {
                        break;
                    } else {
                        savedPhotoPath = intent.getStringExtra(
                                "path");
                        // The new photo replaces BitmapHolder.backgroundBitmap, and all later
                        // blurs and shapes are built from it.
                        BitmapHolder.backgroundBitmap = BitmapLoader.load(this,
                                screenSize.x, screenSize.y, true, null,
                                intent.getStringExtra("path"));
                        cascadingView.setImageBitmap(BitmapHolder.backgroundBitmap);
                        // Blurred once at radius 25 for the stacked layers; applyShape below blurs
                        // again at blurRadius, so the two copies can differ.
                        cachedBitmap = applyBlurToBitmap(BitmapHolder.backgroundBitmap, 25.0f);
                        cascadeImage1.setImageBitmap(cachedBitmap);
                        cascadeImage2.setImageBitmap(cachedBitmap);
                        cascadeImage3.setImageBitmap(cachedBitmap);
                        cascadeImage4.setImageBitmap(cachedBitmap);
                        cascadeImage5.setImageBitmap(cachedBitmap);
                        applyShape(shapeView, shapeResId,applyBlurToBitmap(BitmapHolder.backgroundBitmap, blurRadius));
                        break;
                    }

            }
        } else {
            // Every non-OK result, including the cancel handled above, sets this activity's own
            // result to cancelled.
            setResult(RESULT_CANCELED);
        }
    }

    // Clips the given bitmap to the shape of the drawable resource and shows it with a glow outline
    @SuppressLint("NewApi")
    public void applyShape(ImageView imageView, int shapeResId, Bitmap bitmap) {
        // If the resource does not decode to a bitmap, decodeResource returns null and the calls
        // below throw.
        Bitmap workingBitmap = BitmapFactory.decodeResource(getResources(), shapeResId);
        Bitmap copy = Bitmap.createBitmap(workingBitmap.getWidth(), workingBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // The photo is scaled to the shape's exact size, so the output takes the shape drawable's
        // dimensions, not the photo's.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, workingBitmap.getWidth(), workingBitmap.getHeight(), true);
        copy.setHasAlpha(true);
        Canvas canvas = new Canvas(copy);
        Paint paint = new Paint();
        paint.setStrokeWidth(10.0f);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
        canvas.drawBitmap(scaledBitmap, 0.0f, 0.0f, null);
        // DST_ATOP keeps the photo already on the canvas only where the shape has alpha, and takes
        // the shape's alpha, so the photo comes out clipped to the shape's outline.
        canvas.drawBitmap(workingBitmap, 0.0f, 0.0f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        Paint paint2 = new Paint();
        paint2.setColor(Color.WHITE);
        paint2.setStrokeWidth(10.0f);
        paint2.setDither(true);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeJoin(Paint.Join.ROUND);
        paint2.setStrokeCap(Paint.Cap.ROUND);
        paint2.setPathEffect(new PathEffect());
        paint2.setAntiAlias(true);
        new Canvas(copy).drawBitmap(copy, 0.0f, 0.0f, paint2);
        // The view gets a glowed copy made with the current glowColor, while the bitmap stored
        // below stays unglowed.
        imageView.setImageBitmap(addOutlineGlow(copy, this.glowColor));
        // Saved without a glow, so a later swatch choice redraws a single glow from it instead of
        // stacking a new one on the old.
        BitmapHolder.shapeBitmap = copy;
    }

    /**
     * Returns a new bitmap of the same size with a blurred halo of the color behind the original.
     * Any glow that extends past the edges is cut off.
     */
    public Bitmap addOutlineGlow(Bitmap bitmap, int color) {
        Bitmap copy = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(copy);
        // Clears the new canvas so that only the halo and the original end up in it.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8.0f);
        paint.setColor(color);
        // The 8 px NORMAL blur spreads the extracted alpha outwards, so the halo reaches about
        // that far beyond the shape's opaque edge.
        paint.setMaskFilter(new BlurMaskFilter(8.0f, BlurMaskFilter.Blur.NORMAL));
        int[] offset = new int[2];
        // The blur mask filter makes extractAlpha return a larger alpha image. offset receives its
        // position (usually negative), which is why it is drawn at offset[0], offset[1], not at 0,0.
        Bitmap extractAlpha = bitmap.extractAlpha(paint, offset);
        Paint paint2 = new Paint();
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(8.0f);
        paint2.setColor(color);
        // An alpha-only bitmap is painted in the paint's color, so this is where the glow takes
        // the color.
        canvas.drawBitmap(extractAlpha, offset[0], offset[1], paint2);
        // Recycling frees the alpha image's memory as soon as it has been drawn onto the copy.
        extractAlpha.recycle();
        // The original is drawn over the halo, so the colour shows only around its edges and
        // through its transparent areas.
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        return copy;
    }


    /**
     * Builds a new full-screen text dialog on every call, wires each control to a listener that
     * holds this activity, and finally forces the soft keyboard open.
     */
    @SuppressLint("NewApi")
    private void showTextDialog() {
        this.textDialog = new Dialog(this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.textDialog.setContentView(R.layout.loadxasdh1);
        this.textDialog.setCancelable(true);
        this.textDialog.setCanceledOnTouchOutside(true);
        this.textDialog.show();
        // main relative
        RelativeLayout textPanel = (RelativeLayout)this.textDialog.findViewById(
                R.id.colfnots);
        // The panel takes the screen height divided by 2.2, cast down to an int; for a 1920 px
        // height that is 872 px.
        textPanel.getLayoutParams().height = (int)(Xpoetrasajx1.screenHeight/2.2);
        this.keyboardImage = (ImageView)this.textDialog.findViewById(
                R.id.imcviersd);
        this.fontImage = (ImageView)this.textDialog.findViewById(
                R.id.stylersds);

        this.textColorImage = (ImageView)this.textDialog.findViewById(
                R.id.colotxts);

        this.backgroundColorImage = (ImageView)this.textDialog.findViewById(
                R.id.backcoltxts);

        this.shadowColorImage = (ImageView)this.textDialog.findViewById(
                R.id.shodicolors);
        this.textAlignImage = (ImageView)this.textDialog.findViewById(
                R.id.txtliersd);
        this.confirmImage = (ImageView)this.textDialog.findViewById(
                R.id.colookays);

        this.textView = (ShadowTextView)this.textDialog.findViewById(
                R.id.shoeditr);
        this.fontGrid = (GridView)this.textDialog.findViewById(
                R.id.gritxtsd);
        this.textColorGrid = (GridView)this.textDialog.findViewById(
                R.id.colotgrids);
        this.backgroundColorGrid = (GridView)this.textDialog.findViewById(
                R.id.gricolors);
        this.shadowColorGrid = (GridView)this.textDialog.findViewById(
                R.id.gridoldf);
        this.backgroundAlphaLayout = (LinearLayout)this.textDialog.findViewById(
                R.id.linkabkers);
        this.shadowAlphaLayout = (LinearLayout)this.textDialog.findViewById(
                R.id.bolerods);
        this.opacitySeekBar = (SeekBar)this.textDialog.findViewById(
                R.id.sekbropcitys);
        this.shadowSeekBar = (SeekBar)this.textDialog.findViewById(
                R.id.shreolsdf);


        // Typed text starts centred; AlignToggleClickListener on textAlignImage is the control for
        // alignment.
        this.textView.setGravity(Gravity.CENTER);


        this.opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekListener(
                this));
        this.shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekListener(
                this));
        this.confirmImage.setOnClickListener(new ApplyTextClickListener(
                this));
        this.backgroundColorImage.setOnClickListener(new CascadeBackgroundTabClickListener(
                this));
        this.shadowColorImage.setOnClickListener(new CascadeShadowTabClickListener(
                this));
        this.textAlignImage.setOnClickListener(new AlignToggleClickListener(
                this));
        this.textColorImage.setOnClickListener(new CascadeColorTabClickListener(
                this));
        this.fontImage.setOnClickListener(new CascadeFontTabClickListener(
                this));
        this.keyboardImage.setOnClickListener(new CascadeKeyboardToggleClickListener(
                this));
        ((InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Hides the soft keyboard for the window that the given view belongs to.
     */
    public static void hideKeyboard(Context c, View v) {
        InputMethodManager imm = (InputMethodManager) c.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap, whether or not it has been laid out yet.
     */
    public static Bitmap captureView(View v) {
        Bitmap b;
        // A view that has not been measured is measured with UNSPECIFIED specs, so it takes its
        // natural size, then laid out at 0,0 before drawing. A natural size of 0 makes
        // createBitmap throw.
        if (v.getMeasuredHeight() <= 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            b = Bitmap.createBitmap(v.getMeasuredWidth(),
                    v.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
        } else {
            // A measured view keeps its current size and is laid out again at its existing bounds
            // before it is drawn.
            b = Bitmap.createBitmap(v.getWidth(),
                    v.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
        }
        return b;
    }

    /**
     * Called from the sticker grid adapter that showStickerDialog creates with this activity as
     * callback, so stickerDialog is already set by then.
     */
    @Override
    public void onStickerSelected(int drawableId) {
        Drawable stickerDrawable = ContextCompat.getDrawable(getApplicationContext(), drawableId);
        stickerView.addSticker(new DrawableSticker(stickerDrawable));
        // Each sticker pick closes the dialog, so picking another one means opening it again.
        if (stickerDialog.isShowing()) stickerDialog.dismiss();
    }

    @Override
    public void onTextColorSelected(int originalColor) {
        // Here #123123 opens the colour picker, starting from red; for the background and shadow,
        // the same value means no colour. Any other value is applied directly as the text colour.
        if (Color.parseColor("#123123") == originalColor) {
            yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true, new TextColorPickListener(this));
            dialog.show();
        } else {
            textView.setTextColor(originalColor);
        }

    }

    @Override
    public void onTextBackgroundSelected(int originalColor) {
        // #f2f1f0 opens the picker,
        // #123123 means no background, and any other value is used as given. The opacity bar is
        // reset to full (255) before every choice: the bar's listener rebuilds the colour from
        // the old value, so it runs before the new one is set.
        opacitySeekBar.setProgress(255);
        if (Color.parseColor("#f2f1f0") == originalColor) {
            yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickListener(this));
            dialog.show();
        } else {
            if (Color.parseColor("#123123") == originalColor) {
                backgroundColor = Color.TRANSPARENT;
                textView.setBackgroundColor(Color.TRANSPARENT);
            } else {
                backgroundColor = originalColor;
                textView.setBackgroundColor(originalColor);
            }
        }
    }

    @Override
    public void onShadowColorSelected(int originalColor) {
        // The text shadow is offset 3 px left and 3 px down with
        // an almost zero blur. The markers work as for the background, and the shadow bar is reset
        // to 255 first.
        shadowSeekBar.setProgress(255);
        if (Color.parseColor("#f2f1f0") == originalColor) {
            yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickListener(this));
            dialog.show();
        } else {
            if (Color.parseColor("#123123") == originalColor) {
                shadowColor = Color.TRANSPARENT;
                textView.setShadowLayer(0.01F, -3.0f, 3.0f, Color.TRANSPARENT);
            } else {
                shadowColor = originalColor;
                textView.setShadowLayer(0.01F, -3.0f, 3.0f, originalColor);
            }
        }
    }

    /**
     * input.toString() must name an asset path such as the fontPaths entries; createFromAsset
     * throws when the font cannot be loaded, and a new Typeface is created on every pick.
     */
    @Override
    public void onFontSelected(Object input) {
        Typeface tf = Typeface.createFromAsset(getAssets(), input.toString());
        this.textView.setTypeface(tf);
    }

    /**
     * Builds a new full-screen sticker dialog each time, with its own banner, a sticker grid and
     * the category buttons, and shows it only once everything is wired.
     */
    private void showStickerDialog() {
        this.stickerDialog = new Dialog(this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.stickerDialog.setContentView(R.layout.loadasdv1);
        this.stickerDialog.setCancelable(true);
        this.stickerDialog.setCanceledOnTouchOutside(true);
        // The previous dialog's banner is destroyed before the field points at the new one, so the
        // old ad is not left running.
        if (dialogAdView != null) {
            dialogAdView.destroy();
        }
        // Same rule as the top banner: load with a network, collapse to height 0 without one.
        if (AppConfig.isNetworkAvailable(getApplicationContext())) {
            dialogAdView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .tagForChildDirectedTreatment(true)
                    .build();
            dialogAdView.loadAd(adRequest);
        } else {
            dialogAdView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
            dialogAdView.getLayoutParams().height = 0;
        }

        this.stickerGrid = (GridView) this.stickerDialog.findViewById(
                R.id.gristickers);
        // The grid starts with StickerData.stickers, and this activity is the callback that
        // onStickerSelected answers.
        this.stickerAdapter = new ImageGridAdapter(this,R.layout.loadxasdc1, StickerData.stickers, this);
        this.stickerGrid.setAdapter(this.stickerAdapter);

        this.stickerImage1 = (ImageView) this.stickerDialog.findViewById(
                R.id.imgstcka1);
        this.stickerImage8 = (ImageView) this.stickerDialog.findViewById(
                R.id.imgstcka8);
        this.stickerImage2 = (ImageView) this.stickerDialog.findViewById(
                R.id.imgstcka2);
        this.stickerImage5 = (ImageView) this.stickerDialog.findViewById(
                R.id.imgstcka5);
        this.stickerImage7 = (ImageView) this.stickerDialog.findViewById(
                R.id.imgstcka7);
        // Each category button gets its own listener holding this activity.
        this.stickerImage1.setOnClickListener(new CascadeStickersCategoryClickListener(
                this));
        this.stickerImage8.setOnClickListener(new CascadeShapesCategoryClickListener(
                this));
        this.stickerImage2.setOnClickListener(new CascadeFramesCategoryClickListener(
                this));
        this.stickerImage5.setOnClickListener(new CascadePresetFourCategoryClickListener(
                this));

        this.stickerImage7.setOnClickListener(new CascadePresetFiveCategoryClickListener(
                this));
        this.stickerDialog.show();
    }
    /**
     * Shows the interstitial only when one is loaded; otherwise it starts a load and shows nothing
     * this time.
     */
    final void showInterstitialOrLoad() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }
    final void loadInterstitialAd() {
        // Skipped when an ad is already loaded, so a ready ad is not thrown away by a new request.
        // interstitialAd must already exist, since it is created in onCreate before the first
        // call.
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Banners are paused before super.onPause and resumed after super.onResume, and each one is
     * checked for null because it may never have been created.
     */
    @Override
    public void onPause() {
        if (topAdView != null) {
            topAdView.pause();
        }
        if (dialogAdView != null) {
            dialogAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (dialogAdView != null) {
            dialogAdView.resume();
        }
        if (topAdView != null) {
            topAdView.resume();
        }
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (dialogAdView != null) {
            // Both banners are destroyed before super.onDestroy, and each is checked for null
            // first.
            dialogAdView.destroy();
        }
        if (topAdView != null) {
            topAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Clears the lock set when saving, so stickers can be edited again when the user comes
        // back to this screen.
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
    }
}
