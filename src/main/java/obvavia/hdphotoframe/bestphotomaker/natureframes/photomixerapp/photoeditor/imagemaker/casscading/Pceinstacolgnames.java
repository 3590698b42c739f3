/*
 * Lets the user place a picked photo on a square canvas over a blurred copy of itself, shape it
 * with a frame and a coloured outline, add stickers and text, run it through an effect screen, and
 * save the canvas. onCreate builds the views and launches the photo picker with request 300.
 * onActivityResult then loads the photo into the static BitmapHolder.backgroundBitmap and rebuilds
 * the collage, the blurred background and the framed image from it. Three option panels (texture,
 * sticker, style) are shown one at a time through onClick, and onBackPressed closes them one by
 * one. Flags and bitmaps pass to other screens and tasks through the static AppConfig and
 * BitmapHolder fields. Saving locks the sticker view, captures it into AppConfig.pendingBitmap and
 * hands that bitmap to a background task.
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
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.fitersXpoetrasajp1;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.PhotoPickerActivity;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.ShadowTextView;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.Xpoetrasajx1;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.util.BitmapLoader;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.util.ProgressDialogHelper;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Besides its own UI, it receives the choices made in the thumbnail, swatch, sticker, font and
 * colour lists through StyleChangeCallback, and applies each one to the frame view, the sticker
 * view or the text editor.
 */
public class Pceinstacolgnames extends Activity implements
                View.OnClickListener, StyleChangeCallback {

        /**
         * Opened on the private "myshare" preferences file in onCreate, together with its editor.
         */
        private SharedPreferences prefs;
        SharedPreferences.Editor prefsEditor;
        /**
         * Replaced in onCreate by the real display width, which sizes both blurredView and
         * stickerView as squares. The value 400 only holds before that.
         */
        private int screenWidth = 400;
        int alignment = 1;

        /**
         * The three option panels. onClick keeps at most one of them visible, and hideActivePanel
         * closes whichever one is showing.
         */
        private View styleLayout;
        private View textureLayout;
        private View stickerLayout;

        private SeekBar blurSeekBar;
        ImageView blurredView;
        ImageView frameView;
        Bitmap blurredBitmap;

        private Pcecollageinstasqure collageView;
        StickerView stickerView;
        /**
         * Path of the last picked or edited photo. Static, so it outlives this instance, and it is
         * sent to the effect screen as "inputpath".
         */
        public static String savedPhotoPath;

        private GridView stickerGrid;
        ImageGridAdapter stickerAdapter;
        /**
         * Null until showStickerPicker first runs. After that it refers to the most recently built
         * dialog.
         */
        private Dialog stickerDialog;

        private ImageView stickerImage1;
        private ImageView stickerImage2;
        private ImageView stickerImage8;
        private ImageView stickerImage5;
        private ImageView stickerImage7;

        private InterstitialAd interstitialAd;
        private AdView bannerAd;

        private AdView dialogBannerAd;

        /**
         * Full display size, used as the bounds for BitmapLoader when a photo is loaded.
         */
        private Point screenSize;

    /**
     * Saving calls setLocked(true) on the sticker view. Unlocking here lets stickers be edited
     * again after the user comes back to this screen from another one.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        if (stickerView != null) {
            stickerView.setLocked(false);
        }
    }

    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.extracollaegmm);
                // The text background and shadow start with no colour. The alpha seek bars rebuild
                // their colours from these fields.
                backgroundColor = Color.TRANSPARENT;
                shadowColor = Color.TRANSPARENT;
                prefs = getSharedPreferences("myshare",
                                Context.MODE_PRIVATE);
                prefsEditor = prefs.edit();

                AppConfig.finishOnCancel = true;
                // The picker result arrives only after onCreate has finished. Until then, the
                // views below show whatever BitmapHolder.backgroundBitmap already held.
                startActivityForResult(new Intent(this,
                                PhotoPickerActivity.class), 300);

                // This full size feeds BitmapLoader, while screenWidth below is read again from
                // the window manager to size the square views.
                Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
                                .getDefaultDisplay();
                screenSize = getDisplaySize(display);

                // The interstitial gets its listener and a first load request here, so it may be
                // ready by the time showInterstitialAd is called.
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
                interstitialAd.setAdListener(new AdCloseListener(this));
                loadInterstitialAd();

                // With a network, the banner loads a child-directed request. Without one, its
                // height is set to 0 so it takes no space. Any exception from either path is
                // swallowed and setup continues.
                try {
                        if (AppConfig.isNetworkAvailable(getApplicationContext())) {
                                bannerAd = (AdView) findViewById(R.id.mainLayout1);
                                AdRequest adRequest = new AdRequest.Builder()
                                                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                                                .tagForChildDirectedTreatment(true).build();
                                bannerAd.loadAd(adRequest);
                        } else {
                                bannerAd = (AdView) findViewById(R.id.mainLayout1);
                                bannerAd.getLayoutParams().height = 0;
                        }
                } catch (Exception e) {
                }
                stickerView = (StickerView) findViewById(R.id.imgestickerview);
                stickerView.setBackgroundColor(Color.WHITE);
                stickerView.setLocked(false);
                stickerView.setConstrained(true);

                textureLayout = findViewById(R.id.textureinclude);
                stickerLayout = findViewById(R.id.stickerincluder);
                styleLayout = findViewById(R.id.styleincluder);

                // All panels start hidden, so the first button press on any of them takes the
                // "show" branch in onClick.
                textureLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);

                blurredView = (ImageView) findViewById(R.id.Cascadingimgnumber1);
                collageView = (Pcecollageinstasqure) findViewById(R.id.Cascadingimgnumber7);
                frameView = (ImageView) findViewById(R.id.cassimgviewinsqre);

                blurredBitmap = blurBitmap(BitmapHolder.backgroundBitmap, 25.0f);

                // A View holds a single touch listener, so the second setOnTouchListener call
                // replaces this one and only the GestureTouchListener stays attached.
                collageView
                                .setOnTouchListener(new ConsumeTouchListener(this));
                collageView
                                .setOnTouchListener(new GestureTouchListener());
                blurredView.setImageBitmap(blurredBitmap);
                collageView.setImageBitmap(BitmapHolder.backgroundBitmap);

                // Example: a 1080-pixel-wide display gives a 1080x1080 blurred view and a
                // 1080x1080 sticker view.
                Display disp = getWindowManager().getDefaultDisplay();
                Point displaySize = new Point();
                disp.getSize(displaySize);
                screenWidth = displaySize.x;
                blurredView.getLayoutParams().width = screenWidth;
                blurredView.getLayoutParams().height = screenWidth;

                stickerView.getLayoutParams().width = screenWidth;
                stickerView.getLayoutParams().height = screenWidth;

                blurSeekBar = (SeekBar) findViewById(R.id.secondskbarcadcading);
                // Starts at 25 to match the 25.0f radius used for the initial blur.
                blurSeekBar.setProgress(25);

                blurSeekBar
                                .setOnSeekBarChangeListener(new BlurSeekBarListener(this));

                stickerView.setOnStickerOperationListener(new InstaStickerEventListener(this));


                // Fills the frame-thumbnail strip and the colour-swatch strip, passing this
                // activity as the callback that receives the user's choice.
                ThumbnailBuilder.populateImageThumbnails(this, (LinearLayout) findViewById(R.id.secondlinoouterfrmas), this, 20);
                ThumbnailBuilder.populateColorSwatches(this, (LinearLayout) findViewById(R.id.liouterfrmas), this, 20);
        }

        /**
         * If Display.getSize does not exist on the running platform, the call raises
         * NoSuchMethodError and the width and height are read with the older getWidth and
         * getHeight instead.
         */
        @SuppressLint("NewApi")
        private static Point getDisplaySize(final Display display) {
                final Point point = new Point();
                try {
                        display.getSize(point);
                } catch (NoSuchMethodError t) {
                        point.x = display.getWidth();
                        point.y = display.getHeight();
                }
                return point;
        }

        /**
         * Dispatches on the clicked view's id. The texture and style buttons toggle their panel:
         * they hide it if it is visible, otherwise they hide the other two and show it with an
         * animation. The sticker button never makes stickerLayout visible itself; it hides the
         * other panels and opens the sticker dialog.
         */
        @SuppressLint("InlinedApi")
        @Override
        public void onClick(View v) {
                if (v.getId() == R.id.teturetouch) {

                        if (textureLayout.getVisibility() == View.VISIBLE) {

                                textureLayout.setVisibility(View.GONE);
                        } else {

                                textureLayout.startAnimation(AnimationUtils.loadAnimation(
                                        getApplicationContext(), R.anim.fotoanimf));
                                stickerLayout.setVisibility(View.GONE);
                                styleLayout.setVisibility(View.GONE);

                                textureLayout.setVisibility(View.VISIBLE);

                        }
                } else if (v.getId() == R.id.stickertouch) {

                        if (stickerLayout.getVisibility() == View.VISIBLE) {

                                stickerLayout.setVisibility(View.GONE);
                        } else {

                                textureLayout.setVisibility(View.GONE);
                                styleLayout.setVisibility(View.GONE);

                                showStickerPicker();

                        }

                } else if (v.getId() == R.id.textimgviewtouch) {

                        textureLayout.setVisibility(View.GONE);
                        stickerLayout.setVisibility(View.GONE);
                        styleLayout.setVisibility(View.GONE);
                        showTextEditor();

                } else if (v.getId() == R.id.savephototouch) {
                        try {
                                // The view is locked before the capture, and the capture must be
                                // stored in AppConfig.pendingBitmap before savePhoto runs, because
                                // savePhoto reads it from there. Any exception, such as a
                                // zero-size view, ends the save without a message.
                                stickerView.setLocked(true);
                                AppConfig.pendingBitmap = captureStickerView();
                                savePhoto();
                        } catch (Exception e) {
                        }
                } else if (v.getId() == R.id.effecttouch) {

                        textureLayout.setVisibility(View.GONE);
                        stickerLayout.setVisibility(View.GONE);
                        styleLayout.setVisibility(View.GONE);

                        Intent effectIntent = new Intent(Pceinstacolgnames.this,
                                fitersXpoetrasajp1.class);
                        effectIntent.putExtra("inputpath", savedPhotoPath);
                        // Clearing the flag means a cancelled effect screen only returns here;
                        // onActivityResult does not finish this activity.
                        AppConfig.finishOnCancel = false;
                        startActivityForResult(effectIntent, 101);

                } else if (v.getId() == R.id.imgclickshape) {
                        if (styleLayout.getVisibility() == View.VISIBLE) {

                                styleLayout.setVisibility(View.GONE);
                        } else {

                                textureLayout.setVisibility(View.GONE);
                                stickerLayout.setVisibility(View.GONE);
                                styleLayout.setVisibility(View.VISIBLE);
                                styleLayout.startAnimation(AnimationUtils.loadAnimation(
                                        getApplicationContext(), R.anim.fotoanimf));
                        }
                } else if (v.getId() == R.id.cloclickimgvw) {
                        textureLayout.setVisibility(View.GONE);
                        stickerLayout.setVisibility(View.GONE);
                        styleLayout.setVisibility(View.GONE);
                        // Picking again also clears finishOnCancel, so cancelling this later pick
                        // keeps the current photo and stays on this screen.
                        AppConfig.finishOnCancel = false;
                        startActivityForResult(new Intent(this,
                                PhotoPickerActivity.class), 300);
                }
        }

        /**
         * Renders the sticker view at its current laid-out size, so it must already have been laid
         * out. A width or height of 0 makes Bitmap.createBitmap throw.
         */
        private Bitmap captureStickerView() {
                Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(),
                        stickerView.getHeight(), Bitmap.Config.ARGB_8888);
                stickerView.draw(new Canvas(bitmap));
                return bitmap;
        }

        @Override
        public void onBackPressed() {
                hideActivePanel();
        }

        public void onClickBack(View v) {
                hideActivePanel();
        }

        /**
         * Each back press closes only the first visible panel, checked in the order texture,
         * sticker, style. The activity's normal back handling runs only when none of them is
         * shown. isShown is also false when an ancestor view is hidden.
         */
        private void hideActivePanel() {
                if (textureLayout.isShown()) {
                        textureLayout.setVisibility(View.GONE);
                } else if (stickerLayout.isShown()) {
                        stickerLayout.setVisibility(View.GONE);
                } else if (styleLayout.isShown()) {
                        styleLayout.setVisibility(View.GONE);
                } else {
                        super.onBackPressed();
                }
        }

        /**
         * Delegates to BitmapBlurHelper using this activity as the context. Every call creates a
         * new blurred bitmap; none is cached here.
         */
        public Bitmap blurBitmap(Bitmap bitmap, float radius) {

                return BitmapBlurHelper.blurBitmap(this, bitmap, radius);
        }

        // border changer
        private int outlineColor = Color.WHITE;
        /**
         * Frame drawable currently in use. applyFrame reuses it whenever a new photo arrives.
         */
        int frameResId = R.drawable.whitenone;
        /**
         * Blur radius for the image placed inside the frame. It matches the initial radius of the
         * background blur.
         */
        int blurRadius = 25;

        static final String className = Pceinstacolgnames.class.getSimpleName();

        /**
         * Recolours only the outline. It works from the framed bitmap cached by applyFrame, so
         * applyFrame must have run at least once first, either after a photo pick or a thumbnail
         * choice.
         */
        @Override
        public void onSwatchSelected(int color) {
                outlineColor = color;
                frameView.setImageBitmap(addOutline(BitmapHolder.framedBitmap, outlineColor));
        }

        @Override
        public void onThumbnailSelected(int drawableId) {
                // drawableId is stored so the same frame is reapplied
                // when a new photo is picked.
                frameResId = drawableId;
                // The blur is recomputed from the current background photo on every choice, at the
                // fixed blurRadius.
                applyFrame(frameView, drawableId,
                        blurBitmap(BitmapHolder.backgroundBitmap, blurRadius));
        }

    /**
     * Loads the picked photo (request 300) or the edited photo (request 101)
     * into the collage and refreshes the blurred background and the frame.
     * Finishes when the first photo pick is cancelled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // finishOnCancel is true only for the first picker launched
        // from onCreate, so backing out of that picker closes this screen. Cancelled later picks
        // or edits leave the screen open.
        if (resultCode == Activity.RESULT_CANCELED) {
            if (AppConfig.finishOnCancel) {
                AppConfig.finishOnCancel = false;
                finish();
            }
        }
        // Only successful results load anything. Every other result code reaches the else branch,
        // which marks this activity's own result as cancelled.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 300:
                    if (resultCode == Activity.RESULT_OK) {
                        if (data != null) {
                            if (data.getStringExtra("path") != null) {
                                savedPhotoPath = data.getStringExtra("path");

                                // The photo is decoded within the display bounds and stored in the
                                // static holder, so the frame, the blur and later calls all read
                                // the same bitmap.
                                BitmapHolder.backgroundBitmap = BitmapLoader.load(this,
                                        screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));
                                collageView.setImageBitmap(BitmapHolder.backgroundBitmap);
                                blurredBitmap = blurBitmap(BitmapHolder.backgroundBitmap,
                                        25.0f);
                                blurredView.setImageBitmap(blurredBitmap);
                                // The stored frameResId is reapplied, so a frame chosen before the
                                // new pick stays in place.
                                applyFrame(frameView, frameResId, blurBitmap(BitmapHolder.backgroundBitmap, blurRadius));
                            }
                        }
                    }
                    break;

                case 101:
                    try {
                        // If data or its extras are null, the NullPointerException is caught below
                        // and only logged, and the collage keeps its previous image.
                        Bundle extra = data.getExtras();
                        String path = extra.getString("savepath");
                        if (path != null) {
                            savedPhotoPath = path;

                            BitmapHolder.effectBitmap = BitmapLoader.load(this,
                                    screenSize.x, screenSize.y, true, null, savedPhotoPath);
                            // The effect result is shown in the collage only. The blurred
                            // background and the frame still come from backgroundBitmap.
                            collageView.setImageBitmap(BitmapHolder.effectBitmap);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }
        } else {
            setResult(Activity.RESULT_CANCELED);

        }
    }

        /**
         * Builds a bitmap the size of the frame drawable. The background is first scaled to
         * exactly that size and drawn in full. The frame is then drawn with DST_ATOP, which keeps
         * the background only where the frame has alpha, so the frame's shape becomes a window
         * filled with the photo. Example: with a 600x600 frame, a 1080x1920 background is
         * stretched to 600x600 before masking, so its aspect ratio is not kept.
         */
        @SuppressLint("NewApi")
        public void applyFrame(ImageView view, int frameResId,
                               Bitmap backgroundBitmap) {
                Bitmap frameBitmap = BitmapFactory.decodeResource(getResources(),
                        frameResId);

                Bitmap resultBitmap = Bitmap.createBitmap(frameBitmap.getWidth(),
                        frameBitmap.getHeight(), Bitmap.Config.ARGB_8888);

                Bitmap scaledBackgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,
                        frameBitmap.getWidth(), frameBitmap.getHeight(), true);

                resultBitmap.setHasAlpha(true);
                Canvas canvas = new Canvas(resultBitmap);
                Paint paint = new Paint();
                paint.setStrokeWidth(10);
                paint.setXfermode(new PorterDuffXfermode(
                        PorterDuff.Mode.DST_ATOP));

                canvas.drawBitmap(scaledBackgroundBitmap, 0, 0, null);
                canvas.drawBitmap(frameBitmap, 0, 0, paint);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

                Paint customPaint = new Paint();
                customPaint.setColor(Color.WHITE);
                customPaint.setStrokeWidth(10);
                customPaint.setDither(true);
                customPaint.setStyle(Paint.Style.STROKE);
                customPaint.setStrokeJoin(Paint.Join.ROUND);
                customPaint.setStrokeCap(Paint.Cap.ROUND);
                customPaint.setPathEffect(new PathEffect());
                customPaint.setAntiAlias(true);

                Canvas canvas1 = new Canvas(resultBitmap);
                canvas1.drawBitmap(resultBitmap, 0, 0, customPaint);
                // The outline goes on a new bitmap returned by addOutline, and resultBitmap itself
                // stays unchanged. This is why framedBitmap holds the frame without an outline and
                // can be outlined again in a new colour.
                view.setImageBitmap(addOutline(resultBitmap, outlineColor));

                // Cached so that onSwatchSelected can recolour the outline later without rebuilding
                // the frame.
                BitmapHolder.framedBitmap = resultBitmap;

        }

        // Applies a thick outline with the color outlineColor around the bitmap
        public static Bitmap addOutline(Bitmap bm, int outlineColor) {
                int w = bm.getWidth(), h = bm.getHeight();
                Bitmap whiteOutline = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas can = new Canvas(whiteOutline);
                can.drawColor(0, PorterDuff.Mode.CLEAR);
                final float outlineWidth = 8.0f;

                // Compute the mask
                Paint p = new Paint();
                p.setStyle(Paint.Style.STROKE);
                p.setStrokeWidth(outlineWidth);
                p.setColor(outlineColor);
                p.setMaskFilter(new BlurMaskFilter(outlineWidth, BlurMaskFilter.Blur.NORMAL));
                int[] offset = new int[2];
                // offset receives the position of the mask's top-left corner relative to bm. The
                // blur can make the mask larger than bm's opaque area, so drawing at (0,0) could
                // misplace it.
                Bitmap mask = bm.extractAlpha(p, offset);

                // Paint the outlines
                Paint pp = new Paint();
                pp.setStyle(Paint.Style.STROKE);
                pp.setStrokeWidth(outlineWidth);
                pp.setColor(outlineColor);
                can.drawBitmap(mask, offset[0], offset[1], pp);
                // The mask is recycled right after its single use. The returned bitmap keeps no
                // reference to it.
                mask.recycle();
                can.drawBitmap(bm, 0.0f, 0.0f, null);

                return whiteOutline;
        }

        // text changer
        ShadowTextView textEditor;
        Dialog editDialog;
        GridView fontGrid;

        LinearLayout backgroundAlphaLayout;
        LinearLayout shadowAlphaLayout;

        ImageView keyboardButton;
        ImageView fontButton;
        ImageView textColorButton;

        ImageView backColorButton;
        ImageView shadowColorButton;

        ImageView alignButton;
        ImageView okButton;

        GridView backgroundColorGrid;
        GridView shadowColorGrid;

        GridView textColorGrid;

        private SeekBar shadowBar;
        private SeekBar alphaBar;

        /**
         * Current text background and shadow colours, Color.TRANSPARENT when none is set. They are
         * kept apart from the view so the alpha seek bars can rebuild them with a new alpha.
         */
        int backgroundColor;
        int shadowColor;

        /**
         * 39 font file paths relative to the assets folder, the form that Typeface.createFromAsset
         * in onFontSelected expects.
         */
        static String[] fontPaths=new String[]{"fonts/fnttxts01.ttf",
                        "fonts/fnttxts02.otf",
                        "fonts/fnttxts03.TTF",
                        "fonts/fnttxts04.otf",
                        "fonts/fnttxts05.ttf",
                        "fonts/fnttxts06.otf",
                        "fonts/fnttxts07.TTF",
                        "fonts/fnttxts08.ttf",
                        "fonts/fnttxts09.ttf",
                        "fonts/fnttxts10.ttf",
                        "fonts/fnttxts11.otf",
                        "fonts/fnttxts12.ttf",
                        "fonts/fnttxts13.ttf",
                        "fonts/fnttxts14.otf",
                        "fonts/fnttxts15.ttf",
                        "fonts/fnttxts16.ttf",
                        "fonts/fnttxts17.ttf",
                        "fonts/fnttxts18.otf",
                        "fonts/fnttxts19.ttf",
                        "fonts/fnttxts20.ttf",
                        "fonts/fnttxts21.ttf",
                        "fonts/fnttxts22.ttf",
                        "fonts/fnttxts23.ttf",
                        "fonts/fnttxts24.ttf",
                        "fonts/fnttxts25.otf",
                        "fonts/fnttxts26.ttf",
                        "fonts/fnttxts27.ttf",
                        "fonts/fnttxts28.ttf",
                        "fonts/fnttxts29.otf",
                        "fonts/fnttxts30.otf",
                        "fonts/fnttxts31.ttf",
                        "fonts/fnttxts32.ttf",
                        "fonts/fnttxts33.otf",
                        "fonts/fnttxts34.otf",
                        "fonts/fnttxts35.ttf",
                        "fonts/fnttxts36.ttf",
                        "fonts/fnttxts37.ttf",
                        "fonts/fnttxts38.ttf",
                        "fonts/fnttxts39.ttf",};

        BackgroundColorAdapter backgroundColorAdapter;
        ShadowColorAdapter shadowColorAdapter;

        ColorSwatchAdapter colorAdapter;
        FontListAdapter fontListAdapter;

        /**
         * Hides the soft keyboard for the window that holds root. root must already be attached,
         * or it has no window token to pass.
         */
        public static void hideKeyboard(Context context, View root) {
                InputMethodManager imm = (InputMethodManager) context
                                .getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(root.getWindowToken(), 0);
        }

        /**
         * Builds a new full-screen dialog on each call and looks up every control again, so the
         * fields below always refer to the most recent dialog. Every listener receives this
         * activity, and the chosen values come back through the on...Selected callbacks.
         */
        @SuppressLint("NewApi")
        private void showTextEditor() {
                editDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                editDialog.setContentView(R.layout.loadxasdh1);
                editDialog.setCancelable(true);
                editDialog.setCanceledOnTouchOutside(true);
                editDialog.show();

                RelativeLayout textPanel = (RelativeLayout) editDialog
                                .findViewById(R.id.colfnots);
                // The options area takes a fixed fraction of the screen height. Example: a screen
                // height of 1920 gives (int)(1920 / 2.2) = 872 pixels.
                textPanel.getLayoutParams().height = (int) (Xpoetrasajx1.screenHeight / 2.2);

                keyboardButton = (ImageView) editDialog.findViewById(R.id.imcviersd);
                fontButton = (ImageView) editDialog.findViewById(R.id.stylersds);
                textColorButton = (ImageView) editDialog
                                .findViewById(R.id.colotxts);
                backColorButton = (ImageView) editDialog
                                .findViewById(R.id.backcoltxts);
                shadowColorButton = (ImageView) editDialog
                                .findViewById(R.id.shodicolors);
                alignButton = (ImageView) editDialog
                                .findViewById(R.id.txtliersd);
                okButton = (ImageView) editDialog.findViewById(R.id.colookays);
                textEditor = (ShadowTextView) editDialog.findViewById(R.id.shoeditr);

                fontGrid = (GridView) editDialog.findViewById(R.id.gritxtsd);
                textColorGrid = (GridView) editDialog
                                .findViewById(R.id.colotgrids);
                backgroundColorGrid = (GridView) editDialog.findViewById(R.id.gricolors);

                shadowColorGrid = (GridView) editDialog.findViewById(R.id.gridoldf);

                backgroundAlphaLayout = (LinearLayout) editDialog
                                .findViewById(R.id.linkabkers);
                shadowAlphaLayout = (LinearLayout) editDialog
                                .findViewById(R.id.bolerods);

                alphaBar = (SeekBar) editDialog.findViewById(R.id.sekbropcitys);

                shadowBar = (SeekBar) editDialog.findViewById(R.id.shreolsdf);

                textEditor.setGravity(Gravity.CENTER);

                alphaBar.setOnSeekBarChangeListener(new BackgroundAlphaListener(this));
                shadowBar.setOnSeekBarChangeListener(new ShadowAlphaListener(this));
                okButton.setOnClickListener(new SaveTextClickListener(this));

                backColorButton.setOnClickListener(new InstaBackgroundTabClickListener(this));
                shadowColorButton.setOnClickListener(new InstaShadowTabClickListener(this));
                alignButton.setOnClickListener(new TextAlignClickListener(this));
                textColorButton.setOnClickListener(new InstaTextColorTabClickListener(this));
                fontButton.setOnClickListener(new InstaFontTabClickListener(this));
                keyboardButton.setOnClickListener(new TextInputClickListener(this));

                ((InputMethodManager) getSystemService(Pceinstacolgnames.INPUT_METHOD_SERVICE))
                                .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        }

        /**
         * A view that has never been measured, such as one built off screen, is measured with no
         * constraints and laid out at the origin so it gets a size before drawing. Otherwise it is
         * drawn at its current size and position. A view that measures to zero width or height
         * makes Bitmap.createBitmap throw.
         */
        public static Bitmap captureView(View v) {
                Bitmap bitmap = null;

                if (v.getMeasuredHeight() <= 0) {
                        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        bitmap = Bitmap.createBitmap(v.getMeasuredWidth(),
                                v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                        Canvas c = new Canvas(bitmap);
                        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
                        v.draw(c);
                } else {
                        bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        Canvas c = new Canvas(bitmap);
                        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                        v.draw(c);
                }

                return bitmap;

        }

        @Override
        public void onStickerSelected(int drawableId) {
                Drawable sticker = ContextCompat.getDrawable(getApplicationContext(), drawableId);
                // drawableId is a drawable resource id, wrapped as a sticker. stickerDialog must
                // already exist, which means showStickerPicker must have run, or this line throws.
                stickerView.addSticker(new DrawableSticker(sticker));
                // The picker closes after each pick, so every sticker needs a separate opening of
                // the dialog.
                if (stickerDialog.isShowing()) {
                        stickerDialog.dismiss();
                }
        }

        /**
         * The swatch whose value equals #123123 opens a colour picker seeded with red, whose
         * listener applies the chosen colour. Any other value becomes the text colour directly.
         */
        @Override
        public void onTextColorSelected(int color) {
                if (Color.parseColor("#123123") == color) {
                        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this,
                                Color.RED, true, new TextColorListener(this));
                        dialog.show();
                } else {
                        textEditor.setTextColor(color);
                }
        }

        @Override
        public void onTextBackgroundSelected(int color) {
                // The alpha bar is reset to fully opaque before every choice, so the alpha starts
                // again from the top for each new colour. The bar's listener rebuilds the colour
                // from the old value, so it runs before the new one is set.
                alphaBar.setProgress(255);
                // The value #f2f1f0 opens a colour picker. #123123 removes the background by
                // setting it to transparent. Any other value becomes the background and is stored
                // for the alpha bar.
                if (Color.parseColor("#f2f1f0") == color) {
                        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this,
                                Color.RED, true, new BackgroundColorListener(this));
                        dialog.show();

                } else if (Color.parseColor("#123123") == color) {
                        backgroundColor = Color.TRANSPARENT;
                        textEditor.setBackgroundColor(Color.TRANSPARENT);
                } else {
                        backgroundColor = color;
                        textEditor.setBackgroundColor(color);
                }
        }

        @Override
        public void onShadowColorSelected(int color) {
                // Reset to 255 before every choice, as is done for the background alpha.
                shadowBar.setProgress(255);
                if (Color.parseColor("#f2f1f0") == color) {
                        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this,
                                Color.RED, true, new ShadowColorListener(this));
                        dialog.show();

                } else if (Color.parseColor("#123123") == color) {
                        shadowColor = Color.TRANSPARENT;


                        // A 0.01 radius gives an almost sharp shadow, offset 3 pixels left and 3
                        // pixels down. With a transparent colour the shadow is invisible.
                        textEditor.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
                } else {
                        shadowColor = color;
                        textEditor.setShadowLayer(0.01f, -3, 3, color);
                }
        }

        /**
         * item's string form is used as the asset path. A path that names no asset makes
         * Typeface.createFromAsset throw a RuntimeException.
         */
        @Override
        public void onFontSelected(Object item) {
                Typeface type = Typeface.createFromAsset(getAssets(),
                        item.toString());
                textEditor.setTypeface(type);
        }

        private void showStickerPicker() {

                // Built again on every opening, so the grid, the category images and their
                // listeners all belong to the newest dialog.
                stickerDialog = new Dialog(this,
                        android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                stickerDialog.setContentView(R.layout.loadasdv1);
                stickerDialog.setCancelable(true);
                stickerDialog.setCanceledOnTouchOutside(true);

                // A new dialog and banner are built on each opening. The previous banner is
                // destroyed, and dialogBannerAd refers to the most recent one, which the lifecycle
                // methods pause, resume and destroy.
                if (dialogBannerAd != null) {
                        dialogBannerAd.destroy();
                }
                if (AppConfig.isNetworkAvailable(getApplicationContext())) {
                        dialogBannerAd = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
                        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                                        .tagForChildDirectedTreatment(true).build();
                        dialogBannerAd.loadAd(adRequest);
                } else {
                        dialogBannerAd = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
                        dialogBannerAd.getLayoutParams().height = 0;
                }

                stickerGrid = (GridView) stickerDialog.findViewById(R.id.gristickers);
                // This activity is passed to the adapter as the callback, so a tapped sticker
                // arrives in onStickerSelected.
                stickerAdapter = new ImageGridAdapter(Pceinstacolgnames.this,
                                R.layout.loadxasdc1, StickerData.stickers, this);
                stickerGrid.setAdapter(stickerAdapter);

                stickerImage1 = (ImageView) stickerDialog
                                .findViewById(R.id.imgstcka1);
                stickerImage8 = (ImageView) stickerDialog
                                .findViewById(R.id.imgstcka8);
                stickerImage2 = (ImageView) stickerDialog
                                .findViewById(R.id.imgstcka2);
                stickerImage5 = (ImageView) stickerDialog
                                .findViewById(R.id.imgstcka5);
                stickerImage7 = (ImageView) stickerDialog
                                .findViewById(R.id.imgstcka7);

                // Each category image gets its own listener, all bound to this activity.
                stickerImage1.setOnClickListener(new InstaStickersCategoryClickListener(this));
                stickerImage8.setOnClickListener(new InstaShapesCategoryClickListener(this));
                stickerImage2.setOnClickListener(new InstaFramesCategoryClickListener(this));
                stickerImage5.setOnClickListener(new InstaPresetFourCategoryClickListener(this));
                stickerImage7.setOnClickListener(new InstaPresetFiveCategoryClickListener(this));

                stickerDialog.show();
        }

        // Hands the bitmap to the background save task
        private void saveImage(Bitmap bitmap) {
                new SavePhotoTask(this, this, bitmap).execute();
        }

        // ads
        final void showInterstitialAd() {
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                        interstitialAd.show();
                } else {
                        loadInterstitialAd();
                }
        }

        /**
         * Skips a new request while an ad is already loaded. interstitialAd must be non-null,
         * which it is from onCreate onward.
         */
        final void loadInterstitialAd() {
                if (!interstitialAd.isLoaded()) {
                        AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
                        interstitialAd.loadAd(adRequest);
                }
        }

        /**
         * Both banners are paused before the platform pause. dialogBannerAd covers only the latest
         * sticker dialog's banner.
         */
        public void onPause() {
                if (bannerAd != null) {
                        bannerAd.pause();
                }
                if (dialogBannerAd != null) {
                        dialogBannerAd.pause();
                }
                super.onPause();
        }

        @Override
        public void onResume() {
                // Banners resume only after the platform resume has run.
                super.onResume();
                if (bannerAd != null) {
                        bannerAd.resume();
                }
                if (dialogBannerAd != null) {
                        dialogBannerAd.resume();
                }
        }

        @Override
        public void onDestroy() {
                // Both banners are destroyed before the platform teardown. dialogBannerAd may
                // still hold the last dialog's banner even after that dialog is closed.
                if (bannerAd != null) {
                        bannerAd.destroy();
                }
                if (dialogBannerAd != null) {
                        dialogBannerAd.destroy();
                }
                super.onDestroy();
        }


        /**
         * Created anew on each save and kept in this field, where it stays reachable after
         * savePhoto returns.
         */
        ProgressDialogHelper progressDialog;

        /**
         * Reads its bitmap from AppConfig.pendingBitmap, so a caller must set that field first, as
         * the save button does. It shows the progress dialog before starting the background save.
         */
        public void savePhoto() {
                progressDialog = new ProgressDialogHelper(this);
                progressDialog.setMessage("Save Photo...");
                progressDialog.show();
                saveImage(AppConfig.pendingBitmap);

        }

}
