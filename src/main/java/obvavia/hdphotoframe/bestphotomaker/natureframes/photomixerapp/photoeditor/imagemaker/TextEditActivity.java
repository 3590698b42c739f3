/*
 * Runs a photo-frame editor. A frame drawable is set on an EditorCanvasView, a randomly chosen
 * texture is clipped to the frame's non-transparent pixels and given a dark halo, and the user
 * fills numbered slots with photos, adds stickers and text, draws freehand and saves the result.
 * Canvas taps arrive in onTap and onEditRequested, which open action dialogs or the photo picker.
 * Picker results come back through onActivityResult as paths that are handed to background tasks.
 * Slot placement in addPhotoToFrame, replacePhotoInFrame and repositionItems shares selectedIndex,
 * touchTracker and the scale fields written by mapRectToCanvas. Bitmaps also pass between steps
 * through static AppConfig fields, so each must be written before the step that reads it.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading.BitmapBlurHelper;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.bluereffect.CropImageView;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.AppStoreIds;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.util.BitmapLoader;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.util.ProgressDialogHelper;

import yuku.ambilwarna.AmbilWarnaDialog;

public class TextEditActivity extends Activity implements View.OnClickListener, OnTapListener, OnButtonClickListener, Callback {
    /**
     * frameCanvas is found in onCreate and read by almost every method. getTextureFromResource,
     * maskBitmapWithDrawable and mapRectToCanvas all size their work from frameCanvas.getBitmap(),
     * so a frame bitmap must be set before they run. prefs and prefsEditor point at the private
     * "myshare" store, which is separate from the default preferences that hold color_1 and
     * color_2.
     */
    EditorCanvasView frameCanvas; private EditorApp frameTemplates; private SharedPreferences prefs; SharedPreferences.Editor prefsEditor; private static File photoDirectory;
    /**
     * collage holds the drawable id of the current frame. It is decoded by loadBitmap and looked
     * up in getFrameSize and ShapeApp.getShape, and it stays 0 when the intent brings no COLLAGE
     * extra. backgroundColor and shadowColor are replaced by the colour callbacks further down.
     */
    private int collage; int shadowColor; int alignState, backgroundColor; private LinearLayout effectLayout; ShadowTextView textView; private EditText edText; private float scaleY, scaleX, density; SeekBar blurSeek;
    /**
     * useSecondColor selects the preference key that openColorPicker starts from. True reads
     * color_2, the colour addTextSticker gives new text; false reads color_1, the freehand colour
     * handed to frameCanvas in onCreate. stickerMode makes onStickerPicked set the canvas texture
     * instead of adding a sticker item.
     */
    private SeekBar alphaSeek, shadowSeek; private SeekBar strokeWidthSeek; private Bitmap collageBitmap; boolean enabled = true, stickerMode = false, useSecondColor, shouldReload; Bitmap cachedBitmap;
    Context appContext; private Point screenSize;  private AdView topAdView; private AdView bottomAdView; private String fontPath; String lastText; private LinearLayout textLayout, frameContainer, textureLayout;
    /**
     * photoType comes from the PHOTO_TYPE extra and is only passed on to PhotoLayoutHelper.setup.
     */
    private View layoutChangeView, blendLayout, stickerLayout, filterLayout; private int photoType; ImageView keyboardIcon, fontIcon, textColorIcon,backColorIcon, shadowIcon, alignIcon, okIcon;
    GridView fontGrid, textColorGrid, backColorGrid, shadowColorGrid; private GridView stickerGrid; ImageItem selectedItem; LinearLayout shadowBarLayout, alphaBarLayout;
    /**
     * blurRadius is reset to 0 whenever the texture is rebuilt from a fresh bitmap. textureRes is
     * the drawable picked at random in onCreate and decoded again in onFramePicked. selectedIndex
     * is the 1-based slot number from onEditRequested; addPhotoToFrame and replacePhotoInFrame
     * subtract one before indexing the template arrays.
     */
    ShadowColorAdapter shadowColorAdapter; FontAdapter fontAdapter; ColorAdapter backgroundColorAdapter; ColorOptionAdapter textColorAdapter; int blurRadius = 0, textureRes; private int selectedIndex;
    InterstitialAd interstitial; ImageView stickerImage1,stickerImage2,stickerImage7,stickerImage8,stickerImage5;
    /**
     * textItem keeps the most recent TextItem added by addTextSticker. touchTracker is set by
     * onTap and read by replacePhotoInFrame for the last touch point.
     */
    private TextItem textItem; private TouchTracker touchTracker; ProgressDialogHelper progressDialog; Dialog cropDialog;private Dialog stickerDialog; private ImageView layoutChangeIcon;
    private ArrayList pendingItems = new ArrayList<>(); StickerAdapter stickerAdapter;private ImageView toolIcon;private int screenHeight;
    ProgressDialogHelper progressHelper; String savedFilePath; boolean saveSuccess;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come first, because every findViewById below looks in this layout.
        super.onCreate(savedInstanceState);setContentView(R.layout.loaedxasdd1);
         // backgroundColor and shadowColor start at 0, which as a colour int is fully transparent.
         backgroundColor = shadowColor = 0; prefs = getSharedPreferences("myshare", Context.MODE_PRIVATE);
         // screenHeight is read once here from the display metrics and later sizes the font panel
         // in showTextEditor.
         prefsEditor = prefs.edit();AppConfig.editorOpened = true;DisplayMetrics displaymetrics = new DisplayMetrics();getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);screenHeight = displaymetrics.heightPixels;
         // The crop dialog's square box is as wide as the screen, so its buttons fit below it.
         AppStoreIds.cropSize = displaymetrics.widthPixels;
         // The interstitial is created and a load is requested here, before anything can call
         // showAdOrNext or loadInterstitial, because loadInterstitial calls isLoaded on it
         // directly.
         interstitial = new InterstitialAd(this);
         String adId = getString(R.string.ad_unit_id);
         String test = "YOUR_TEST_DEVICE_ID";
         interstitial.setAdUnitId(adId);
         interstitial.setAdListener(new AdReloadListener(TextEditActivity.this));
         // Without a network the banner view is still found, but it is collapsed to zero height
         // instead of loading an ad. tagForChildDirectedTreatment(true) marks each request as
         // child-directed.
         loadInterstitial(); if (AppConfig.isNetworkAvailable(getApplicationContext())) {topAdView = (AdView) findViewById(R.id.mainLayout1);
             AdRequest adRequest = new AdRequest.Builder().addTestDevice(test).tagForChildDirectedTreatment(true).build();
             topAdView.loadAd(adRequest);} else {topAdView = (AdView) findViewById(R.id.mainLayout1);topAdView.getLayoutParams().height = 0;}
        appContext = this;frameTemplates = new EditorApp();
        // The work and temp folders from AppConfig are created up front when absent.
        // photoDirectory is static, so it outlives this instance.
        photoDirectory = new File(AppConfig.workPath);if (!photoDirectory.exists()) photoDirectory.mkdirs();File tmpDir = new File(AppConfig.tempPath);if (!tmpDir.exists()) tmpDir.mkdirs();layoutChangeView = findViewById(R.id.chngerlayoute);
        // PHOTO_TYPE is only read when COLLAGE is present. Without that key both photoType and
        // collage stay 0, no frame bitmap is set below, and initLayout receives 0.
        Bundle extras = getIntent().getExtras();collage = 0;  if (extras != null && extras.containsKey("COLLAGE")) {
            photoType = extras.getInt("PHOTO_TYPE");collage = extras.getInt("COLLAGE");
        }textureLayout = (LinearLayout) findViewById(R.id.fotexture);textureLayout.setVisibility(View.GONE);
        // Registering this activity as tap and button listener routes canvas taps to onTap and
        // slot requests to onEditRequested.
        frameCanvas = (EditorCanvasView) findViewById(R.id.imscrtos);frameCanvas.setOnTapListener(this);
        frameCanvas.setOnButtonClickListener(this); SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        // The freehand colour comes from color_1 in the default preferences, falling back to an
        // opaque red when nothing was saved.
        int color = pref.getInt("color_1", 0xFFF31919);
        frameCanvas.setDrawColor(color);
        strokeWidthSeek = (SeekBar) findViewById(R.id.skbartxts);
        // The stroke width bar spans 0 to 50 and starts at 10.
        strokeWidthSeek.setMax(50);
        strokeWidthSeek.setProgress(10);
        strokeWidthSeek.setOnSeekBarChangeListener(new StrokeWidthSeekListener(this));
        layoutChangeIcon = (ImageView) findViewById(R.id.layoutchnge);
        toolIcon = (ImageView) findViewById(R.id.imgnbareks);
        blendLayout = findViewById(R.id.chngerlayoutc);
        stickerLayout = findViewById(R.id.chngerlayoutd);
        effectLayout = (LinearLayout) findViewById(R.id.edfiotssd);
        frameContainer = (LinearLayout) findViewById(R.id.liidsrey);
        // buildFrameList needs only frameContainer, which is found just above, so it can run
        // before the remaining panels are looked up.
        buildFrameList();
        blendLayout.setVisibility(View.GONE);
        filterLayout = findViewById(R.id.chngerlayouta);
        // screenSize is the full display size. It sets the decode limits in BitmapLoader.load, the
        // text anchor in addTextSticker and the area used by mapRectToCanvas.
        screenSize = getDisplaySize(((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
        // The default cut-out is decoded at its file size (inScaled false), while the collage
        // below is density-scaled; both go to initLayout.
        Bitmap defaultCut = loadBitmap(R.drawable.pads, false);
        if (collage != 0) {
            collageBitmap = loadBitmap(collage, true);
            frameCanvas.setBaseBitmap(collageBitmap);
            frameCanvas.invalidate();
        }
        edText = (EditText) findViewById(R.id.edioborxs);
        addTextListeners();
        pendingItems.clear();
        textLayout = (LinearLayout) findViewById(R.id.chngerlayoutb);
        textLayout.setVisibility(View.INVISIBLE);
        frameCanvas.initLayout(collage, defaultCut, screenSize);
        density = getResources().getDisplayMetrics().density;
        blurSeek = (SeekBar) findViewById(R.id.blursekbars);
        blurSeek.setProgress(0);
        blurSeek.setOnSeekBarChangeListener(new BlurSeekListener(this));
        // The random pick draws from the same thumbnail list as the frame gallery. Two particular
        // ids from that list are swapped for R.drawable.transperntpng, so those picks leave the
        // texture transparent.
        textureRes = pickRandom(EditorApp.thumbResIds);
        if (textureRes == R.drawable.txtpltfont) {
            textureRes = R.drawable.transperntpng;
        } else if (textureRes == R.drawable.gallerys) {
            textureRes = R.drawable.transperntpng;
        }
        // originalBitmap keeps the undecorated texture. onFramePicked decodes it again from
        // textureRes and falls back to it when currentBitmap is null.
        AppConfig.originalBitmap = BitmapFactory.decodeResource(this.getResources(), textureRes);
        // currentBitmap refers to the same bitmap object as originalBitmap, not a copy.
        AppConfig.currentBitmap = AppConfig.originalBitmap;
        blurRadius = 0;
        blurSeek.setProgress(0);
        // This runs after initLayout and after the collage is set, because
        // getTextureFromResource sizes its output from frameCanvas.getBitmap().
        frameCanvas.setTexture(shadowBitmap(getTextureFromResource(textureRes)));
        frameCanvas.invalidate();
        PhotoLayoutHelper.setup(this, (LinearLayout) findViewById(R.id.liouterlinsd), this, photoType);
    }
    private void addTextListeners() {
        edText.addTextChangedListener(new TextInputWatcher(this));
        edText.setOnFocusChangeListener(new TextInputFocusListener(this));
    }
    final void hideSoftInput() {
        InputMethodManager currentInputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        currentInputManager.hideSoftInputFromWindow(edText.getWindowToken(),0);
    }
    @SuppressLint("InflateParams")
    private void buildFrameList() {
        if (frameContainer != null) frameContainer.removeAllViews();
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < EditorApp.thumbResIds.length; i++) {
            RelativeLayout galleryItem = (RelativeLayout) layoutInflater.inflate(R.layout.loadasdo1, null);
            // Each item's view id is its index in EditorApp.thumbResIds, which lets one kind of
            // click listener tell the gallery items apart by getId.
            galleryItem.setId(i);galleryItem.setOnClickListener(new TemplateClick(this));
            ((ImageView) galleryItem.findViewById(R.id.photorimgbtns)).setImageResource(EditorApp.thumbResIds[i]);
            frameContainer.addView(galleryItem);
        }}
    /**
     * Tiles the drawable over a bitmap the size of the frame bitmap, then copies the frame's
     * transparency into it pixel by pixel. A 600 by 900 frame gives 540,000 pixels, so two int
     * arrays of about 2.16 MB each are held during the copy.
     */
    protected Bitmap getTextureFromResource(int resId) {
        Bitmap source = frameCanvas.getBitmap();
        Rect targetRect = new Rect(0, 0, source.getWidth(), source.getHeight());
        BitmapDrawable textureDrawable = (BitmapDrawable) getResources().getDrawable(resId);
        // Without REPEAT on both axes, the drawable would be stretched to the bounds set below
        // instead of tiled.
        textureDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        // ARGB_8888 gives the result an alpha channel, so the cleared pixels can be fully
        // transparent.
        Bitmap result = Bitmap.createBitmap(targetRect.width(), targetRect.height(), Bitmap.Config.ARGB_8888);
        Canvas drawCanvas = new Canvas(result);
        textureDrawable.setBounds(targetRect);
        textureDrawable.draw(drawCanvas);
        int pixelCount = targetRect.width() * targetRect.height();
        int[] sourcePixels = new int[pixelCount];
        int[] targetPixels = new int[pixelCount];
        // With the stride equal to the width, both arrays are in row order, so index idx is y *
        // width + x in the frame and in the texture alike.
        source.getPixels(sourcePixels, 0, targetRect.width(), 0, 0, targetRect.width(), targetRect.height());
        result.getPixels(targetPixels, 0, targetRect.width(), 0, 0, targetRect.width(), targetRect.height());
        // clear the texture wherever the frame bitmap is fully transparent
        for (int idx = 0; idx < pixelCount; idx++) {
            // Only an int of exactly 0, with alpha and all colour channels zero, counts here. A
            // pixel with zero alpha but non-zero colour bits keeps its texture.
            if (sourcePixels[idx] == 0) {
                targetPixels[idx] = 0;
            }
        }
        result.setPixels(targetPixels, 0, targetRect.width(), 0, 0, targetRect.width(), targetRect.height());
        return result;
    }
    /**
     * Draws a black halo behind source and returns a new bitmap of the same size; the source is
     * drawn unchanged on top. extractAlpha applies the SOLID blur of radius 15 to the alpha
     * channel, so the mask is the shape plus a soft outer edge.
     */
    public Bitmap shadowBitmap(Bitmap source) {
        int w = source.getWidth();
        int h = source.getHeight();
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(result);
        c.drawColor(0x00000000,  PorterDuff.Mode.CLEAR);
        Paint blurPaint = new Paint();
        BlurMaskFilter blurEffect = new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID);
        blurPaint.setMaskFilter(blurEffect);
        int[] offset = new int[2];
        // extractAlpha writes into offset where the mask's top-left corner must go relative to
        // source; the offset is negative when the blur spreads past the left or top edge. Because
        // result has the source's size, any halo beyond its edges is cut off.
        Bitmap shadowLayer = source.extractAlpha(blurPaint, offset);
        Paint layerPaint = new Paint();
        layerPaint.setColor(0xFF000000);
        c.drawBitmap(shadowLayer, offset[0], offset[1], layerPaint);
        // The mask is recycled as soon as it is drawn, since nothing else in this method uses it.
        shadowLayer.recycle();
        c.drawBitmap(source, 0, 0, null);
        return result;
    }
    public Bitmap blurBitmap(Bitmap source, float radius) {
        return BitmapBlurHelper.blurBitmap(this, source, radius);
    }
    /**
     * Uses the same masking as getTextureFromResource, but the given drawable is stretched to the
     * frame bitmap's bounds rather than tiled unless the caller set a tile mode. onFramePicked
     * passes a fresh BitmapDrawable, which has none.
     */
    protected Bitmap maskBitmapWithDrawable(BitmapDrawable drawable) {
        Bitmap source = frameCanvas.getBitmap();
        Rect targetRect = new Rect(0, 0, source.getWidth(), source.getHeight());
        Bitmap result = Bitmap.createBitmap(targetRect.width(), targetRect.height(), Bitmap.Config.ARGB_8888);
        Canvas drawCanvas = new Canvas(result);
        drawable.setBounds(targetRect);
        drawable.draw(drawCanvas);
        int pixelCount = targetRect.width() * targetRect.height();
        int[] sourcePixels = new int[pixelCount];
        int[] targetPixels = new int[pixelCount];
        source.getPixels(sourcePixels, 0, targetRect.width(), 0, 0, targetRect.width(), targetRect.height());
        result.getPixels(targetPixels, 0, targetRect.width(), 0, 0, targetRect.width(), targetRect.height());
        for (int idx = 0; idx < pixelCount; idx++) {
            if (sourcePixels[idx] == 0) {
                targetPixels[idx] = 0;
            }
        }
        result.setPixels(targetPixels, 0, targetRect.width(), 0, 0, targetRect.width(), targetRect.height());
        return result;
    }
    /**
     * %06X pads to at least six digits but keeps the alpha byte, so an opaque colour yields eight
     * digits. For example, 0xFFF31919 formats as "#FFF31919", while a colour with alpha 0 such as
     * 0x00123456 gives "#123456".
     */
    private String formatHexColor( int color) {
        return String.format("#%06X", (0xFFFFFFFF & color));
    }
    /**
     * Swaps the touched item for a photo in the selected slot, but only if the last touch point
     * lies inside shapePath. The loop breaks after the first placement, so at most one item is
     * added. selectedIndex is 1-based, and touchTracker must already be set by onTap.
     */
    void replacePhotoInFrame(String photoPath, Path shapePath, Object item) {
        // getFrameSize gives one x,y point per slot, and that point is used for both corners.
        // initialFrame is therefore a zero-sized rect at that point, for example (120, 80, 120,
        // 80).
        float[][] rectPoints = frameTemplates.getFrameSize(collage);
        float centerX = rectPoints[selectedIndex - 1][0];
        float centerY = rectPoints[selectedIndex - 1][1];
        RectF initialFrame = new RectF(centerX, centerY, centerX, centerY);
        // The photo is decoded within the screen's width and height. This happens before the touch
        // test, so it runs even when nothing is then placed.
        Bitmap photoBitmap = BitmapLoader.load(this, screenSize.x, screenSize.y, true, null, photoPath);
        RectF scaledFrame = mapRectToCanvas(screenSize, initialFrame);
        Region clipRegion = new Region();
        RectF pathBounds = new RectF();
        // computeBounds with exact set to true measures the path from its points, and the bounds
        // are then cut to whole pixels.
        shapePath.computeBounds(pathBounds, true);
        // Region.setPath needs a clip region. Using the path's own bounds makes the region match
        // the inside of the path, so contains can test the touch point against it.
        clipRegion.setPath(shapePath, new Region((int) pathBounds.left, (int) pathBounds.top, (int) pathBounds.right, (int) pathBounds.bottom));
        for (int i = 0; i < rectPoints.length; i++) {
            if (!clipRegion.contains((int) touchTracker.getX(), (int) touchTracker.getY())) {
                continue;
            }
            ImageItem newItem = new ImageItem(photoBitmap, getResources());
            newItem.setBounds(initialFrame);
            // The replaced item's ImageState is carried over; when the item holds none, the canvas
            // is asked for the state it keeps for that item. The state is applied only after the
            // new item and its path are added.
            ImageState anchor = ((ImageItem) item).getState();
            if (anchor == null) {
                anchor = frameCanvas.findState(item);
            }
            frameCanvas.getImages().remove(item);
            newItem.setSourceName(photoPath);
            // setSticker(false) keeps the new item on the photo side of onTap and repositionItems,
            // which both handle stickers separately.
            newItem.setSticker(false);
            newItem.setSelectable(false);
            frameCanvas.addImage(newItem);
            frameCanvas.addPath(getBaseContext(), scaledFrame, shapePath);
            if (anchor != null) newItem.setState(anchor);
            break;
        }
    }
    /**
     * scaled chooses whether the decoder scales by screen density. RGB_565 is requested to take
     * two bytes per pixel instead of four, and dithering softens the reduced colour range.
     */
    private Bitmap loadBitmap(int resourceId, boolean scaled) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (scaled) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        // decodeResource returns null when the resource cannot be decoded.
        return BitmapFactory.decodeResource(getResources(), resourceId, options);
    }
    /**
     * The picker opens on the stored colour for the key chosen by useSecondColor, with alpha
     * editing on. ColorPrefListener receives the same preferences object to handle the result.
     */
    public void openColorPicker() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int color = useSecondColor ?
                prefs.getInt("color_2", 0xFFF31919) :
                prefs.getInt("color_1", 0xFFF31919);
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, color,
                true, new ColorPrefListener(this, prefs));
        dialog.show();
    }
    @Override
    public void onTap(Object item, TouchTracker tracker, int itemType) {
        // A null item is ignored. A non-sticker ImageItem is treated as a slot photo and gets the
        // four-button action dialog; every other item, whether a sticker or not an ImageItem at
        // all, gets the removal confirmation.
        if (item == null) return;
        if (item instanceof ImageItem && !((ImageItem) item).isSticker()) {
            // selectedItem and touchTracker are kept for later: replacePhotoInFrame reads this
            // touch point after the replacement photo comes back from the picker.
            selectedItem = (ImageItem) item;
            touchTracker = tracker;
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.autorelsloadasds1);
            // setCancelable(false) stops back and outside touches from closing the dialog; closing
            // is left to the listeners set below.
            dialog.setCancelable(false);
            dialog.show();
            LinearLayout btnChange = (LinearLayout) dialog.findViewById(R.id.dotabdilogs);
            LinearLayout btnSelectImage = (LinearLayout) dialog.findViewById(R.id.phtooreplces);
            LinearLayout btnRemove = (LinearLayout) dialog.findViewById(R.id.canslfotos);
            LinearLayout btnFlip = (LinearLayout) dialog.findViewById(R.id.fliperliouter);
            btnRemove.setOnClickListener(new DialogCancelClick(
                    TextEditActivity.this, dialog));
            btnFlip.setOnClickListener(new FlipClickListener(
                    TextEditActivity.this, dialog, item));
            btnChange.setOnClickListener(new EffectClickListener(
                    TextEditActivity.this, dialog, item));
            btnSelectImage.setOnClickListener(new GalleryPickClick(
                    TextEditActivity.this, dialog));
        } else {
            // The confirmation dialog has a cancel and an OK button; StickerDeleteClick receives
            // the tapped item and this dialog.
            Dialog cancel_dialog = new Dialog(this);
            cancel_dialog.setContentView(R.layout.loadxasdo1);
            cancel_dialog.setTitle(R.string.removesticker_Application);
            Button btnCancel = (Button) cancel_dialog.findViewById(R.id.canslealert);
            Button btnOk = (Button) cancel_dialog.findViewById(R.id.okayalert);
            TextView txtInfo = (TextView) cancel_dialog.findViewById(R.id.detailinfoalert);
            txtInfo.setText(R.string.Descriptionremovesticker);
            btnCancel.setOnClickListener(new DialogCancelClick(
                    TextEditActivity.this, cancel_dialog));
            btnOk.setOnClickListener(new StickerDeleteClick(
                    TextEditActivity.this, item, cancel_dialog));
            cancel_dialog.show();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 100 comes from openGalleryPicker and loads a slot photo. Code 300 decodes a
        // picked image into AppConfig.cropBitmap for the crop dialog, 101 loads the path in the
        // savepath extra, and 105 loads a replacement photo. Any result other than RESULT_OK, for
        // any code, sets this activity's own result to RESULT_CANCELED.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (resultCode == RESULT_OK) {
                        if (data != null && data.getStringExtra("path") != null) {
                            // The path extra is passed to LoadPhotoTask as a one-element array and
                            // loaded in the background.
                            new LoadPhotoTask(TextEditActivity.this).execute(new String[]{data.getStringExtra("path")});
                        }
                    }
                    break;
                case 200:
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        boolean refresh = true;
                        if (bundle != null) {
                            refresh = bundle.getBoolean("bitmapchanged");
                        }
                    }
                    break;
                case 300:
                    if (resultCode == RESULT_OK) {
                        if (data != null && data.getStringExtra("path") != null) {
                            // The bitmap must be stored in AppConfig.cropBitmap before
                            // showCropDialog, which reads it from there.
                            AppConfig.cropBitmap = BitmapLoader.load(this, screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));
                            showCropDialog();
                        }
                    }
                    break;
                case 101:
                    // getExtras is used directly here, so a null intent or null extras throws
                    // inside the try and lands in the catch, and nothing is loaded.
                    try {
                        String path = data.getExtras().getString("savepath");
                        if (path != null) {
                            new LoadEffectResultTask(TextEditActivity.this, path).execute(new String[]{path});
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
                case 105:
                    if (resultCode ==RESULT_OK) {
                        if (data != null) {
                            String photoPath = data.getStringExtra("path");
                            if (photoPath != null) {
                                new LoadReplacePhotoTask( TextEditActivity.this, photoPath).execute(new String[]{photoPath});
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        } else {
            setResult(RESULT_CANCELED);
        }
    }
    @SuppressLint("NewApi") @Deprecated
    private static Point getDisplaySize(final Display display) {
        final Point point = new Point();
        // Display.getSize throws NoSuchMethodError on platforms that lack it, and those fall back
        // to the older getWidth and getHeight.
        try {
            display.getSize(point);
        } catch (java.lang.NoSuchMethodError ignore) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }
    @Override @SuppressLint("InlinedApi")
    public void onClick(View v) {
        // Most branches close the other panels before opening their own, then reset toolIcon and
        // layoutChangeIcon to their idle images. Opening the filter panel also turns freehand
        // drawing on, and closing it turns drawing off.
        if (v.getId() == R.id.photofilter) {
            if (filterLayout.isShown()) {
                frameCanvas.setFreHandDrawMode(false);
                filterLayout.setVisibility(View.GONE);
            } else {
                frameCanvas.setFreHandDrawMode(true);
                textLayout.setVisibility(View.GONE);
                blendLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                effectLayout.setVisibility(View.GONE);
                layoutChangeView.setVisibility(View.GONE);
                filterLayout.setVisibility(View.VISIBLE);
                // Only the opening of a panel is animated; closing just hides it.
                filterLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf));
            }
            toolIcon.setImageResource(R.drawable.selctorefadwi);
            layoutChangeIcon.setImageResource(R.drawable.selctorefada);
        } else if (v.getId() == R.id.imstickerts) {
            frameCanvas.setFreHandDrawMode(false);
            if (stickerLayout.getVisibility() == View.VISIBLE) {
                stickerLayout.setVisibility(View.GONE);
            } else {
                textLayout.setVisibility(View.GONE);
                effectLayout.setVisibility(View.GONE);
                blendLayout.setVisibility(View.GONE);
                filterLayout.setVisibility(View.GONE);
                layoutChangeView.setVisibility(View.GONE);
                showStickerPicker();
                toolIcon.setImageResource(R.drawable.selctorefadwi);
                layoutChangeIcon.setImageResource(R.drawable.selctorefada);
            }
        } else if (v.getId() == R.id.sviroasd) {
            frameCanvas.setFreHandDrawMode(false);
            if (stickerLayout.getVisibility() == View.VISIBLE) {
                stickerLayout.setVisibility(View.GONE);
            } else {
                textLayout.setVisibility(View.GONE);
                effectLayout.setVisibility(View.GONE);
                blendLayout.setVisibility(View.GONE);
                filterLayout.setVisibility(View.GONE);
                layoutChangeView.setVisibility(View.GONE);
                toolIcon.setImageResource(R.drawable.selctorefadwi);
                layoutChangeIcon.setImageResource(R.drawable.selctorefada);
            }
        } else if (v.getId() == R.id.imgstickergirs) {
            // Closes the sticker panel directly, leaving freehand mode as it was.
            stickerLayout.setVisibility(View.GONE);
            toolIcon.setImageResource(R.drawable.selctorefadwi);
            layoutChangeIcon.setImageResource(R.drawable.selctorefada);
        } else if (v.getId() == R.id.layoutchnge) {
            frameCanvas.setFreHandDrawMode(false);
            if (layoutChangeView.getVisibility() == View.VISIBLE) {
                layoutChangeView.setVisibility(View.GONE);
                layoutChangeIcon.setImageResource(R.drawable.selctorefada);
            } else {
                textLayout.setVisibility(View.GONE);
                effectLayout.setVisibility(View.GONE);
                blendLayout.setVisibility(View.GONE);
                filterLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                layoutChangeView.setVisibility(View.VISIBLE);
                layoutChangeView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf));
                layoutChangeIcon.setImageResource(R.drawable.selctorefadb);
                toolIcon.setImageResource(R.drawable.selctorefadwi);
            }
        } else if (v.getId() == R.id.imgnbareks) {
            frameCanvas.setFreHandDrawMode(false);
            if (blendLayout.getVisibility() == View.VISIBLE) {
                blendLayout.setVisibility(View.GONE);
                toolIcon.setImageResource(R.drawable.selctorefadwi);
            } else {
                blendLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf));
                textLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                effectLayout.setVisibility(View.GONE);
                layoutChangeView.setVisibility(View.GONE);
                blendLayout.setVisibility(View.VISIBLE);
                filterLayout.setVisibility(View.GONE);
                toolIcon.setImageResource(R.drawable.selctorefadwh);
                layoutChangeIcon.setImageResource(R.drawable.selctorefada);
            }
        } else if (v.getId() == R.id.imcolimgers) {
            blendLayout.setVisibility(View.GONE);
            toolIcon.setImageResource(R.drawable.selctorefadwi);
            layoutChangeIcon.setImageResource(R.drawable.selctorefada);
        } else if (v.getId() == R.id.txtfonttsd) {
            frameCanvas.setFreHandDrawMode(false);
            if (textLayout.getVisibility() == View.VISIBLE) {
                textLayout.setVisibility(View.GONE);
            } else {
                effectLayout.setVisibility(View.GONE);
                blendLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                layoutChangeView.setVisibility(View.GONE);
                filterLayout.setVisibility(View.GONE);
                showTextEditor();
                toolIcon.setImageResource(R.drawable.selctorefadwi);
                layoutChangeIcon.setImageResource(R.drawable.selctorefada);
            }
        } else if (v.getId() == R.id.colotsts) {
            frameCanvas.setFreHandDrawMode(true);
            frameCanvas.setColorMode();
            toolIcon.setImageResource(R.drawable.selctorefadwi);
            layoutChangeIcon.setImageResource(R.drawable.selctorefada);
        } else if (v.getId() == R.id.cliktxtsdf) {
            frameCanvas.setFreHandDrawMode(true);
            frameCanvas.setEraserMode();
            toolIcon.setImageResource(R.drawable.selctorefadwi);
            layoutChangeIcon.setImageResource(R.drawable.selctorefada);
        } else if (v.getId() == R.id.oaytxs) {
            frameCanvas.setFreHandDrawMode(false);
            if (filterLayout.isShown()) {
                filterLayout.setVisibility(View.GONE);
            }
            toolIcon.setImageResource(R.drawable.selctorefadwi);
            layoutChangeIcon.setImageResource(R.drawable.selctorefada);
        } else if (v.getId() == R.id.sshoeimgers) {
            frameCanvas.setFreHandDrawMode(true);
            if (strokeWidthSeek.isShown()) {
                strokeWidthSeek.setVisibility(View.INVISIBLE);
            } else {
                strokeWidthSeek.setVisibility(View.VISIBLE);
            }
            toolIcon.setImageResource(R.drawable.selctorefadwi);
            layoutChangeIcon.setImageResource(R.drawable.selctorefada);
        } else if (v.getId() == R.id.sectats) {
            frameCanvas.setFreHandDrawMode(true);
            useSecondColor = false;
            openColorPicker();
            toolIcon.setImageResource(R.drawable.selctorefadwi);
            layoutChangeIcon.setImageResource(R.drawable.selctorefada);
        } else if (v.getId() == R.id.btnimgesd) {
            addTextSticker();
            textLayout.setVisibility(View.INVISIBLE);
            textLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimi));
            effectLayout.setVisibility(View.VISIBLE);
            toolIcon.setImageResource(R.drawable.selctorefadwi);
            layoutChangeIcon.setImageResource(R.drawable.selctorefada);
        } else if (v.getId() == R.id.imcolorviers) {
            frameCanvas.setFreHandDrawMode(false);
            useSecondColor = true;
            openColorPicker();
            toolIcon.setImageResource(R.drawable.selctorefadwi);
            layoutChangeIcon.setImageResource(R.drawable.selctorefada);
        } else if (v.getId() == R.id.efctslfs) {
            effectLayout.setVisibility(View.GONE);
            toolIcon.setImageResource(R.drawable.selctorefadwi);
            layoutChangeIcon.setImageResource(R.drawable.selctorefada);
        } else if (v.getId() == R.id.helpphotos) {
            Intent intent = new Intent(this, Helpactivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (v.getId() == R.id.svacratoins) {
                try {
                    // rectIndex starts at 1 and addPhotoToFrame raises it once per call, so it
                    // exceeds the slot count only after as many photos as slots have been placed.
                    // With 3 slots it is 4 after the third photo and saving proceeds; after 2
                    // photos it is 3 and the toast shows. Any exception, for example from
                    // captureCanvas, is swallowed.
                    if(rectIndex > frameCanvas.getNumberOfRectInFrame())
                    {
                        // The capture must happen before savePhoto, which hands
                        // AppConfig.savedBitmap to the background save.
                        AppConfig.savedBitmap = captureCanvas();
                        savePhoto();
                    }
                    else
                        Toast.makeText(this,"Please Add photo and create Photo Frame !!!",Toast.LENGTH_LONG).show();

            } catch (Exception ex) {

                }
        }
    }
    @SuppressLint("NewApi")
    private void showTextEditor() {
        // A new full-screen dialog is built each time, and every editor widget field is pointed at
        // its views, so those fields always refer to the newest dialog. The words for a new text
        // item are read from edText in the activity layout, not from this dialog's textView.
        editDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        editDialog.setContentView(R.layout.editorloadxasdh1);editDialog.setCancelable(true);
        editDialog.setCanceledOnTouchOutside(true); editDialog.show(); LinearLayout linearLayout = (LinearLayout) editDialog.findViewById(R.id.numberlinyers);
        LinearLayout shoefont=(LinearLayout) editDialog.findViewById(R.id.colfnots);
        // The font panel is given a third of the screen height stored in onCreate.
        shoefont.getLayoutParams().height = screenHeight/3;
        keyboardIcon = (ImageView) editDialog.findViewById(R.id.imcviersd);
        fontIcon = (ImageView) editDialog.findViewById(R.id.stylersds);
        textColorIcon = (ImageView) editDialog.findViewById(R.id.colotxts);
        backColorIcon = (ImageView) editDialog.findViewById(R.id.backcoltxts);
        shadowIcon = (ImageView) editDialog.findViewById(R.id.shodicolors);
        alignIcon = (ImageView) editDialog.findViewById(R.id.txtliersd);
        okIcon = (ImageView) editDialog.findViewById(R.id.colookays);
        textView = (ShadowTextView) editDialog.findViewById(R.id.shoeditr);
        fontGrid = (GridView) editDialog.findViewById(R.id.gritxtsd);
        textColorGrid = (GridView) editDialog.findViewById(R.id.colotgrids);
        backColorGrid = (GridView) editDialog.findViewById(R.id.gricolors);
        shadowColorGrid = (GridView) editDialog.findViewById(R.id.gridoldf);
        alphaBarLayout = (LinearLayout) editDialog.findViewById(R.id.linkabkers);
        shadowBarLayout = (LinearLayout) editDialog.findViewById(R.id.bolerods);
        alphaSeek = (SeekBar) editDialog.findViewById(R.id.sekbropcitys);
        shadowSeek = (SeekBar) editDialog.findViewById(R.id.shreolsdf);
        textView.setGravity(Gravity.CENTER);
        alphaSeek.setOnSeekBarChangeListener(new TransparencyListener(this));
        shadowSeek.setOnSeekBarChangeListener(new ShadowSeekListener(this));
        okIcon.setOnClickListener(new TextConfirmClick(this));
        backColorIcon.setOnClickListener(new BackColorTabClick(this));
        shadowIcon.setOnClickListener(new ShadowTabClick(this));
        alignIcon.setOnClickListener(new AlignToggleClick(this));
        textColorIcon.setOnClickListener(new TextColorTabClick(this));
        fontIcon.setOnClickListener(new FontTabClick(this));
        keyboardIcon.setOnClickListener(new KeyboardClick(this));
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the keyboard as soon as the editor appears.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
    /**
     * Hides the keyboard for whichever window holds the given view, using that view's window
     * token.
     */
    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
    }
    /**
     * Opening the picker points bottomAdView at the dialog's banner, destroying the previous
     * dialog's. onPause, onResume and onDestroy act on it and on the activity's own topAdView.
     */
    private void showStickerPicker() {
        // A new dialog is built each time the picker opens, so the grid, adapter and category
        // buttons below belong to the newest one.
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);stickerDialog.setContentView(R.layout.loadasdv1);
        String test = "YOUR_TEST_DEVICE_ID";
        stickerDialog.setCancelable(true);stickerDialog.setCanceledOnTouchOutside(true);
        if (bottomAdView != null) bottomAdView.destroy();
        if (AppConfig.isNetworkAvailable(getApplicationContext())) {
            // The banner id is looked up in the dialog, not the activity, so this AdView is a
            // different view from topAdView even though both use the id mainLayout1.
            bottomAdView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(test).tagForChildDirectedTreatment(true).build();
            bottomAdView.loadAd(adRequest);
        } else {
            bottomAdView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);bottomAdView.getLayoutParams().height = 0;
        }
        stickerGrid = (GridView) stickerDialog.findViewById(R.id.gristickers);
        // The adapter receives the item layout, the StickerData.stickers list and this activity as
        // its callback.
        stickerAdapter = new StickerAdapter(this, R.layout.loadxasdc1, StickerData.stickers, this);
        stickerGrid.setAdapter(stickerAdapter);
        stickerImage1 = (ImageView) stickerDialog.findViewById(R.id.imgstcka1);
        stickerImage8 = (ImageView) stickerDialog.findViewById(R.id.imgstcka8);
        stickerImage2 = (ImageView) stickerDialog.findViewById(R.id.imgstcka2);
        stickerImage5 = (ImageView) stickerDialog.findViewById(R.id.imgstcka5);
        stickerImage7 = (ImageView) stickerDialog.findViewById(R.id.imgstcka7);
        stickerImage1.setOnClickListener(new ResetIconsClick(this));
        stickerImage8.setOnClickListener(new ShapeIdsCategoryClick(this));
        stickerImage2.setOnClickListener(new FrameIdsCategoryClick(this));
        stickerImage5.setOnClickListener(new PresetFourCategoryClick(this));
        stickerImage7.setOnClickListener(new PresetFiveCategoryClick(this));
        // The dialog is shown last, after the grid and the category buttons are wired.
        stickerDialog.show();
    }
    /**
     * The background task receives this activity for both of its first two arguments, plus the
     * bitmap to write.
     */
    private void saveBitmapAsync(final Bitmap source) {
        new SaveCollageTask( TextEditActivity.this, TextEditActivity.this, source).execute();
    }
    @Override
    public void onPause() {
        // Banners are paused before super.onPause and, in onResume, resumed after super.onResume.
        if (topAdView != null) topAdView.pause();
        if (bottomAdView != null) bottomAdView.pause();
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (topAdView != null) topAdView.resume();
        if (bottomAdView != null) bottomAdView.resume();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
    }
    @Override
    public void onBackPressed() {
        handleBack();
    }
    public void onClickBack(View v) {
        handleBack();
    }
    /**
     * Back closes the first visible panel in a fixed order: textLayout, filterLayout, blendLayout,
     * stickerLayout, effectLayout, layoutChangeView. Only when none of them is shown does the
     * activity handle back itself.
     */
    private void handleBack() {
        frameCanvas.setFreHandDrawMode(false);
        frameCanvas.setFreHandDrawMode(false);
        if (textLayout.isShown()) {
            textLayout.setVisibility(View.GONE);
        } else if (filterLayout.isShown()) {
            filterLayout.setVisibility(View.GONE);
        } else if (blendLayout.isShown()) {
            blendLayout.setVisibility(View.GONE);
        } else if (stickerLayout.isShown()) {
            stickerLayout.setVisibility(View.GONE);
        } else if (effectLayout.isShown()) {
            effectLayout.setVisibility(View.GONE);
        } else if (layoutChangeView.isShown()) {
            layoutChangeView.setVisibility(View.GONE);
        } else {
            // Back reaches the default handling only here, with every panel hidden, and the
            // default handling finishes the activity.
            super.onBackPressed();
        }
    }
    Dialog editDialog;
    /**
     * Reads the resource display metrics on each call, unlike screenSize, which onCreate fills
     * once.
     */
    final Point getScreenSize() {
        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
        return new Point(displaymetrics.widthPixels,displaymetrics.heightPixels);
    }
    /**
     * Renders frameCanvas at its current size. Before layout the width or height is 0 and
     * Bitmap.createBitmap throws; the save branch of onClick catches that.
     */
    private Bitmap captureCanvas() {
        Bitmap b = Bitmap.createBitmap(frameCanvas.getWidth(),
                frameCanvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        frameCanvas.draw(c);
        return b;
    }
    /**
     * Re-lays the existing photos into the slots of a newly chosen template. The item list is
     * copied before clearImages, so the loop is not walking the list it empties. Only photos
     * (ImageItems that are not stickers) are added back. Stickers, text items and any photos
     * beyond the new template's slot count are not re-added.
     */
    private void repositionItems(final int newCollage) {
        // The slot points come from getFrameSize and the slot outlines from ShapeApp.getShape,
        // both keyed by the new frame id.
        float[][] rectPoints = frameTemplates.getFrameSize(newCollage);
        float[][][] pathPoints = ShapeApp.getShape(newCollage);
        ArrayList currentItems = new ArrayList(frameCanvas.getImages());
        frameCanvas.clearImages();
        int idx = 0;
        for (Object obj : currentItems) {
            if (obj instanceof ImageItem && !((ImageItem) obj).isSticker()) {
                ImageItem editableItem = (ImageItem) obj;

                // The count is capped by the number of outlines, and rectPoints is indexed with
                // the same idx, so the template must give at least as many slot points as
                // outlines.
                if (idx < pathPoints.length) {
                    float centerX = rectPoints[idx][0];
                    float centerY = rectPoints[idx][1];
                    RectF rect = new RectF(centerX, centerY, centerX, centerY);
                    // mapRectToCanvas runs before the path loop because it refreshes scaleX and
                    // scaleY from the frame bitmap that onFramePicked has just set.
                    RectF rectToCanvas = mapRectToCanvas(screenSize, rect);
                    Path path = new Path();
                    float[][] slotPoints = pathPoints[idx];
                    boolean first = true;
                    // Each outline point is scaled and shifted by the frameRect margin, just as
                    // mapRectToCanvas does for rects. With scaleX 1.0, scaleY 1.013 and a margin
                    // of 40,200, the point (100, 50) lands at (140, 250.65).
                    for (int i = 0; i < slotPoints.length; i++) {
                        if (first) {
                            first = false;
                            path.moveTo((slotPoints[i][0] *  scaleX) + frameCanvas.frameRect.left,
                                    (slotPoints[i][1] * scaleY) + frameCanvas.frameRect.top);
                        } else {
                            path.lineTo((slotPoints[i][0] * scaleX) + frameCanvas.frameRect.left,
                                    (slotPoints[i][1] * scaleY) + frameCanvas.frameRect.top);
                        }
                    }
                    editableItem.setBounds(rectToCanvas);
                    editableItem.setSelectable(false);
                    frameCanvas.addImage(editableItem);
                    frameCanvas.addPath(getBaseContext(), rectToCanvas, path);
                    // The slot index here is 0-based, unlike selectedIndex.
                    frameCanvas.markSlotFilled(idx);
                    frameCanvas.invalidate();
                    idx++;
                }
            }
        }
    }
    /**
     * An unmeasured view is measured without limits and laid out at 0,0 at its natural size. A
     * measured view is laid out again at its current bounds and drawn at its current size. A view
     * that measures 0 wide still reaches createBitmap, which throws.
     */
    public static Bitmap captureViewBitmap(View v) {
        Bitmap bitmap = null;
        if (v.getMeasuredHeight() <= 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            bitmap = Bitmap.createBitmap(v.getMeasuredWidth(),v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());v.draw(c);
        } else {
            bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());v.draw(c);
        }
        return bitmap;
    }
    /**
     * Follows the same steps as captureViewBitmap, one for one.
     */
    public static Bitmap renderViewBitmap(View v) {
        Bitmap bitmap = null;
        if (v.getMeasuredHeight() <= 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            bitmap = Bitmap.createBitmap(v.getMeasuredWidth(),v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());v.draw(c);
        } else {
            bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());v.draw(c);
        }
        return bitmap;
    }
    /**
     * The progress dialog is shown before the background save starts. AppConfig.savedBitmap must
     * already hold the image.
     */
    public void savePhoto(){
        // A new progress helper is made for each save and stored in progressDialog.
        progressDialog = new ProgressDialogHelper(this);
        progressDialog.setMessage("Save Photo...");
        progressDialog.show();
        saveBitmapAsync(AppConfig.savedBitmap);
    }
    @Override
    public void onFontPicked(Object data) {
       // data is used as a path inside the app's assets, like the entries of fontPaths. fontPath
       // keeps that path for the next addTextSticker.
       Typeface typeface = Typeface.createFromAsset(getAssets(), data.toString());
        textView.setTypeface(typeface);
        fontPath = data.toString();
    }
    @Override
    protected void onDestroy() {
        try {
            // The temp folder under external storage is deleted before the banners are destroyed.
            // Any failure is ignored, so teardown continues.
            FileUtils.deleteFolder(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.appName + "/temp");
        } catch (Exception ex) {

        }
        if (topAdView != null)
            topAdView.destroy();
        if (bottomAdView != null)
            bottomAdView.destroy();

        super.onDestroy();
    }
    @Override
    public void onTextColorPicked(int color) {
        // #123123 parses to the opaque colour 0xFF123123. Only that exact value opens the custom
        // picker; any other colour goes straight to the preview text.
        int COLOR_TEMP_CODE= Color.parseColor("#123123");
        if(COLOR_TEMP_CODE==color){
            // The custom picker starts at red, with alpha editing on, and reports through
            // TextColorListener.
            new AmbilWarnaDialog(this, Color.RED, true, new  TextColorListener(this)).show();
        }
        else
             textView.setTextColor(color);
    }
    @Override
    public void onBackgroundColorPicked(int color) {
        // The bar's listener rebuilds the colour from the old value, so it runs before the new
        // one is set.
        alphaSeek.setProgress(255);
        // There are two marker colours: #f2f1f0 opens the custom picker and #123123 sets a
        // transparent background. Any other colour is applied as it is and stored in
        // backgroundColor.
        int BG_COLOR_TEMP_CODE= Color.parseColor("#f2f1f0");
        if(BG_COLOR_TEMP_CODE==color){
            new AmbilWarnaDialog(this, Color.RED, true, new  BackgroundColorListener(this) ).show();
        }
        else  {
                if (Color.parseColor("#123123") == color) {
                backgroundColor = Color.TRANSPARENT;
                textView.setBackgroundColor(backgroundColor);
              } else {
                backgroundColor = color;
                textView.setBackgroundColor(backgroundColor);
            }
        }
    }
    @Override
    public void onShadowColorPicked(int color) {
        // The shadow bar is reset the same way before the new colour is applied.
        shadowSeek.setProgress(255);
        int SH_COLOR_TEMP_CODE= Color.parseColor("#f2f1f0");
        if(SH_COLOR_TEMP_CODE==color){
            new AmbilWarnaDialog(this, Color.RED, true, new  ShadowColorListener(this) ).show();
        }
        else
        if(Color.parseColor("#123123")==color){
            shadowColor = Color.TRANSPARENT;
            // The shadow has radius 0.01 and is shifted 3 px left and 3 px down. A transparent
            // colour hides it while keeping the same layer.
            textView.setShadowLayer(0.01f, -3, 3,shadowColor);
        }
        else {
                  shadowColor = color;
                  textView.setShadowLayer(0.01f, -3, 3,shadowColor);
             }
    }
    @Override
    public void onStickerPicked(int drawableId) {
        // In texture mode the id becomes the canvas texture and the sticker dialog stays open.
        // Otherwise a sticker item is added free of the frame clip, and the dialog closes.
        if (stickerMode) {
            frameCanvas.setTextureRes(drawableId);
        } else {
            ImageItem item = new ImageItem(BitmapFactory.decodeResource(getResources(), drawableId), getResources());
            frameCanvas.addImage(item);
            item.setClipToFrame(false);
            item.setSticker(true);
            // addSticker receives the frame bitmap's width and height as a two-element array.
            int canvasSize[] = {frameCanvas.getBitmap().getWidth(), frameCanvas.getBitmap().getHeight()};
            frameCanvas.addSticker(this, true, canvasSize);
            if (stickerDialog.isShowing()) stickerDialog.dismiss();
        }
        frameCanvas.invalidate();
    }
     @Override
    public void onFramePicked(int id) {
        // Picking the current frame again does nothing. Otherwise the new frame bitmap is set
        // first, because the texture masks and repositionItems size and scale themselves from
        // frameCanvas.getBitmap().
        if (collage != id) {
            collage = id;
            frameCanvas.setFrameBitmap(loadBitmap(collage, true), collage);
            // originalBitmap is decoded again from textureRes for every new frame, while the usual
            // branch below reuses currentBitmap.
            AppConfig.originalBitmap = BitmapFactory.decodeResource(this.getResources(), textureRes);
            // currentBitmap is set in onCreate, so this branch is the one normally taken. The other
            // branch covers a null backup and resets blurRadius.
            if (AppConfig.currentBitmap != null) {
                // The current texture is stretched over the new frame's size, masked to its opaque
                // pixels and given the black halo; blurSeek is then reset to 0.
                frameCanvas.setTexture(shadowBitmap(maskBitmapWithDrawable(new BitmapDrawable(getResources(), AppConfig.currentBitmap))));
            } else {
                blurRadius = 0;
                frameCanvas.setTexture(shadowBitmap(maskBitmapWithDrawable(new BitmapDrawable(getResources(), AppConfig.originalBitmap))));
            }
            blurSeek.setProgress(0);
            repositionItems(collage);
            frameCanvas.invalidate();
        }
    }
    @SuppressLint("NewApi")
    public void showCropDialog() {cropDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cropDialog.setContentView(R.layout.loadxasdn1);final RelativeLayout container = (RelativeLayout) cropDialog.findViewById(R.id.crorelatives);
        final CropImageView cropImageView = (CropImageView) cropDialog.findViewById(R.id.croplibnames);
        container.getLayoutParams().width = AppStoreIds.cropSize;container.getLayoutParams().height = AppStoreIds.cropSize;
        cropImageView.setImageBitmap(AppConfig.cropBitmap);
        cropImageView.setOnTouchImageViewListener(new CropTouchListener(this));
        ((Button) cropDialog.findViewById(R.id.savbttons)).setOnClickListener(new CropSaveClickListener(this, container));
        ((Button) cropDialog.findViewById(R.id.chngerotatecrops)).setOnClickListener(new CropRotateClickListener(this, cropImageView));
        cropDialog.show();}
    /**
     * Ubhais mirrors the image top to bottom and Aaadis left to right, each into a new filtered
     * bitmap. Any other direction returns source itself, not a copy.
     */
    public static Bitmap flipBitmap(final Bitmap source, final FlipDirection direction) {
        final Matrix matrix = new Matrix();
        if (direction == FlipDirection.Ubhais) {
            matrix.preScale(1.0f, -1.0f);}
        else if (direction == FlipDirection.Aaadis) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return source;
        }
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
    /**
     * If no ad is ready, nothing is shown and a load is requested, so an ad only appears on a call
     * made after some earlier load has finished.
     */
    final void showAdOrNext() {if (interstitial!=null && interstitial.isLoaded()) interstitial.show();
        else { loadInterstitial();}
    }
    /**
     * A load is requested only when none is ready, so repeated calls do not replace an ad that is
     * already loaded.
     */
    final void loadInterstitial() {
        if (!interstitial.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitial.loadAd(adRequest);
        }
    }
    /**
     * Makes a new Random on each call. An empty array makes nextInt(0) throw
     * IllegalArgumentException.
     */
    public static int pickRandom(int[] values) {
        int index = new Random().nextInt(values.length);
        return values[index];
    }
    private String[]  MthsOfYear =
            {"God",
                    "God",
                    "God",
                    "God",
                    "God",
                    "God",
                    "God",
                    "God",
                    "God",
                    "God",
                    "God",
                    "God",
                    "God",
                    "God",
                    "God",
                    "God",
                    "God",
                    "God",
                    "God",
                    "God",
                    "God",
                    "God",
                    "God",
                    "God",
                    "God",
                    "God",
                    "God",
                    "God",
                    "God",
                    "God",
                    "God",
                    "God",
                    "God",
                    "God",
                    "God",
                    "God",
                    "God",
                    "God",
                    "God"
            };
    /**
     * Holds 39 font asset paths with mixed .ttf, .otf and .TTF endings. Asset names are matched
     * with case, so each entry must match its file exactly.
     */
    String[] fontPaths = {
            "fonts/fnttxts01.ttf",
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
            "fonts/fnttxts39.ttf",
    };
    /**
     * rectIndex starts at 1 and counts placed photos plus one. The save branch of onClick compares
     * it with getNumberOfRectInFrame.
     */
    private int rectIndex = 1;
    int alignment = 1;
    public void addTextSticker() {
        frameCanvas.setFreHandDrawMode(false);
        // The words come from edText in the activity layout.
        String text = edText.getText().toString();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // The text is anchored at the screen centre with a size of 35 dp in pixels. At density
            // 3.0 on a 1080x1920 screen, textSize is 105 and the path rect spans 330 to 640 across
            // and 910 to 960 down.
            int centerX = screenSize.x/2;
            int centerY = screenSize.y/2;
            Resources resources = getResources();
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
            // New text takes color_2 from the default preferences, the key openColorPicker edits
            // when useSecondColor is true. fontPath stays null until a font has been picked.
            int textColor = pref.getInt("color_2", 0xFFF31919);
            int textSize = (int) (35 * density);
            // The TextItem receives the colour twice: as an int and as the string made by
            // formatHexColor.
            textItem = new TextItem(text, fontPath, textSize, textColor, formatHexColor(textColor), resources, getBaseContext());
            textItem.setSelectable(true);
            textItem.setMovable(true);
            frameCanvas.addText(textItem);
            frameCanvas.addPath(this, new RectF(centerX - (2 * textSize), centerY - 50, centerX + 100, centerY), null);
            frameCanvas.invalidate();
        }
    }
    /**
     * Places a newly picked photo in the slot that selectedIndex names. selectedIndex must already
     * hold a 1-based slot from onEditRequested, since 0 would index -1 and throw.
     */
    void addPhotoToFrame(String photoPath) {
        float[][] rectPoints = frameTemplates.getFrameSize(collage);
        float[][][] pathPoints = ShapeApp.getShape(collage);
        Path path = new Path();
        float centerX = rectPoints[selectedIndex - 1][0];
        float centerY = rectPoints[selectedIndex - 1][1];
        RectF rect = new RectF(centerX, centerY, centerX, centerY);
        Bitmap photoBitmap = BitmapLoader.load(this, screenSize.x, screenSize.y, true, null, photoPath);
        RectF rectToCanvas = mapRectToCanvas(screenSize, rect);
        float[][] slotPoints = pathPoints[selectedIndex - 1];
        boolean first = true;
        // Outline points are mapped with the same scale and frameRect margin as the rect, then
        // joined by straight lines starting from the first point.
        for (int i = 0; i < slotPoints.length; i++) {
            if (first) {
                first = false;
                path.moveTo(
                        (slotPoints[i][0] * scaleX) + frameCanvas.frameRect.left,
                        (slotPoints[i][1] * scaleY) + frameCanvas.frameRect.top
                );
            } else {
                path.lineTo(
                        (slotPoints[i][0] * scaleX) + frameCanvas.frameRect.left,
                        (slotPoints[i][1] * scaleY) + frameCanvas.frameRect.top
                );
            }
        }
        ImageItem item = new ImageItem(photoBitmap, getResources());
        item.setBounds(rect);
        item.setSticker(false);
        item.setSourceName(photoPath);
        item.setSelectable(false);
        // The photo is added with its unmapped zero-size rect as bounds, while addPath receives
        // the screen-mapped rect and the slot outline.
        frameCanvas.addImage(item);
        frameCanvas.addPath(getBaseContext(), rectToCanvas, path);
        // markSlotFilled takes the 0-based slot, one less than selectedIndex.
        frameCanvas.markSlotFilled(selectedIndex - 1);
        // setPhotoCount receives the value from before the increment. For example, it gets 1 for
        // the first photo placed, leaving rectIndex at 2.
        frameCanvas.setPhotoCount(rectIndex++);
        rectIndex = rectIndex++;
    }
    /**
     * Maps a template rect from frame-bitmap coordinates to screen coordinates. It also sets
     * scaleX and scaleY as a side effect, and the path-building code in repositionItems and
     * addPhotoToFrame reads those fields. So this must run before any path point is scaled.
     * The usable area is the screen minus the frameRect margin on both sides. For example, a
     * 1080x1920 screen with frameRect.left 40 and top 200, over a 1000x1500 bitmap, gives scaleX
     * = (1080 - 80) / 1000 = 1.0 and scaleY = (1920 - 400) / 1500 ≈ 1.013.
     */
    public RectF mapRectToCanvas(Point screenSize, RectF initialRect) {
        RectF rectF = new RectF();
        Bitmap bitmap = frameCanvas.getBitmap();
        float screenX = screenSize.x;
        float screenY = screenSize.y;
        // imageX holds the bitmap's height and imageY its width, so scaleX divides by the width
        // and scaleY by the height, as in the example above.
        int imageX = bitmap.getHeight();
        int imageY = bitmap.getWidth();
        int height = (int) (screenY - (frameCanvas.frameRect.top * 2));
        int width = (int) (screenX - (frameCanvas.frameRect.left * 2));
        scaleX = width * 1.0f / imageY;
        scaleY = height * 1.0f / imageX;
        rectF.set((initialRect.left * scaleX) + frameCanvas.frameRect.left, ((initialRect.top * scaleY) + frameCanvas.frameRect.top), (initialRect.right * scaleX) + frameCanvas.frameRect.left, ((initialRect.bottom * scaleY) + frameCanvas.frameRect.top));
        return rectF;
    }
    @Override
    public void onEditRequested(int type, int rectIndex) {
        // The rectIndex parameter hides the field of the same name, so only selectedIndex changes
        // here and the photo count kept in the field is untouched. type is not read.
        selectedIndex = rectIndex;
        textLayout.setVisibility(View.GONE);
        filterLayout.setVisibility(View.GONE);
        frameCanvas.setFreHandDrawMode(false);
        openGalleryPicker();
    }
    private void openGalleryPicker() {
        // Request code 100 is the one onActivityResult matches to load a slot photo.
        Intent intent = new Intent(this, PhotoPickerActivity.class);
        startActivityForResult(intent, 100);
    }
}
