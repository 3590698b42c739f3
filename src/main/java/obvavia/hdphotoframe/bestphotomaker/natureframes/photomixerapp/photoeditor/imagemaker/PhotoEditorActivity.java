/*
 * Runs a photo-frame collage editor built around an EditorCanvasView. onCreate reads the "COLLAGE"
 * and "PHOTO_TYPE" extras, decodes the frame and a randomly picked texture, masks and shadows that
 * texture, and registers this activity for the canvas callbacks. A slot tap arrives through
 * onEditRequested, which records the 1-based slot and starts PhotoPickerActivity; onActivityResult
 * passes the chosen path to a task, and addPhotoToFrame or replacePhotoInFrame then build a clip
 * Path from ShapeApp points using factors that mapToImageRect stores in scaleX and scaleY.
 * Stickers, text items and freehand drawing come from panels that onClick opens one at a time and
 * handleBackPressed closes one per press. Saving captures the whole canvas view into
 * AppConfig.pendingBitmap and hands it to SaveCollageTask, but only after photoCounter has passed
 * the frame's slot count.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.util.BitmapLoader;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.util.ProgressDialogHelper;

import yuku.ambilwarna.AmbilWarnaDialog;

public class PhotoEditorActivity extends Activity implements View.OnClickListener,
        OnTapListener, OnButtonClickListener, Callback {

    /**
     * Static, so the File assigned by the most recent onCreate is shared by every instance of this
     * activity; onCreate creates the directory if it does not exist yet.
     */
    private static File workDirectory;

    ShadowColorAdapter shadowColorAdapter;
    GridView colorGridView;
    GridView shadowColorGridView;
    LinearLayout alphaBarLayout;
    LinearLayout shadowBarLayout;
    private SeekBar transparencySeekBar;
    private SeekBar shadowSeekBar;
    private GridView stickerGridView;
    StickerAdapter stickerAdapter;
    private Dialog stickerDialog;
    ImageView stickerView1;
    ImageView stickerView8;
    ImageView stickerView2;
    ImageView stickerView5;
    ImageView stickerView7;
    Bitmap loadedBitmap;
    boolean saveSuccess;
    String savedPath;
    private Bitmap frameBitmap;
    /**
     * 1-based number of the slot being filled, set by onEditRequested; a value of 0 would make the
     * readers index row -1 and throw ArrayIndexOutOfBoundsException.
     */
    private int selectedFrameIndex;
    /**
     * Supplies the per-frame slot centre points through getFrameSize; each row holds an x and a y
     * that mapToImageRect scales from canvas-bitmap pixels to screen pixels.
     */
    private EditorApp frameTemplates;
    private LinearLayout frameListLayout;
    private EditText textInput;
    InterstitialAd interstitialAd;
    /**
     * Asset path of the font last chosen in onFontPicked; addTextSticker hands it to TextItem, and
     * it stays null until a font has been picked.
     */
    private String textString;
    private TextItem currentTextItem;
    boolean useSecondaryColor;
    private View blendLayout;
    private View filterLayout;
    int framePosition;
    private View layoutChangeView;
    ImageItem selectedItem;
    private LinearLayout textLayout;
    private LinearLayout effectLayout;
    private View stickerLayout;
    /**
     * Horizontal factor from canvas-bitmap pixels to screen pixels; in this class only
     * mapToImageRect writes it, and the shape-path builders read it together with scaleY.
     */
    private float scaleX;
    private float scaleY;
    private Point screenSize;
    /**
     * Serves both as the drawable resource id given to decodeScaledBitmap and as the key for
     * getFrameSize and ShapeApp.getShape; 0 means no frame came with the intent, and onCreate then
     * decodes none.
     */
    private int frameIndex;
    /**
     * Texture drawable chosen at random in onCreate; onFramePicked rebuilds the canvas texture
     * from the same id so the texture survives a frame change.
     */
    private int textureResId;
    private float density;
    private SeekBar strokeWidthSeekBar;
    /**
     * Touch data saved by onTap when a frame photo is tapped; replacePhotoInFrame later reads its
     * x and y, so a replacement depends on an earlier onTap.
     */
    private TouchTracker touchTracker;
    private int photoType;
    /**
     * 39 identical entries.
     */
    private String[] placeholderNames = new String[]{
            "God", "God", "God", "God", "God", "God", "God", "God", "God",
            "God", "God", "God", "God", "God", "God", "God", "God", "God",
            "God", "God", "God", "God", "God", "God", "God", "God", "God",
            "God", "God", "God", "God", "God", "God", "God", "God", "God",
            "God", "God", "God"
    };
    /**
     * 39 asset paths under fonts/ with mixed .ttf, .otf and .TTF extensions; asset names are
     * case-sensitive, so each entry must match its file name exactly.
     */
    String[] fontPaths = new String[]{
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
            "fonts/fnttxts39.ttf"
    };
    private ArrayList<ImageItem> images = new ArrayList<ImageItem>();
    EditorCanvasView editorCanvas;
    /**
     * Starts at 1 and is raised by addPhotoToFrame; the save branch of onClick compares it with
     * the canvas slot count.
     */
    private int photoCounter = 1;
    int alignment = 1;
    ProgressDialogHelper progressHelper;
    boolean isActive = true;

    boolean isStickerMode = false;
    Context context;
    SharedPreferences.Editor prefsEditor;
    ProgressDialogHelper progressDialog;
    private SharedPreferences prefs;
    private ImageView layoutChangeIcon;
    private ImageView toolIcon;
    private LinearLayout toolbarLayout;
    /**
     * These views, like the grids and seek bars that follow, are looked up again on every
     * showFontDialog call and are null before the first call.
     */
    ImageView keyboardIcon;
    ImageView fontIcon;
    ImageView textColorIcon;
    ImageView backColorIcon;
    ImageView shadowIcon;
    ImageView alignIcon;
    ImageView okIcon;
    ShadowTextView textView;
    Dialog fontDialog;
    GridView fontGrid;
    FontAdapter fontAdapter;
    ColorOptionAdapter textColorAdapter;
    GridView colorListGrid;
    ColorAdapter backgroundColorAdapter;

    /**
     * Display.getSize was added in API 13. On older platforms the call throws NoSuchMethodError,
     * and the deprecated getWidth and getHeight fill the point instead. onCreate stores the result
     * in screenSize, which later sizes loaded photos and centres new text.
     */
    @Deprecated
    @SuppressLint("NewApi")
    private static Point getDisplaySize(final Display display) {
        final Point point = new Point();
        try {
            display.getSize(point);
        } catch (java.lang.NoSuchMethodError ignore) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    /**
     * Both listeners receive this activity; onCreate binds textInput before it calls this method,
     * and it has to, because a null field would throw here.
     */
    private void setupTextListeners() {
        textInput.addTextChangedListener(new TextChangeWatcher(this));
        textInput.setOnFocusChangeListener(new TextFocusListener(this));

    }

    /**
     * Uses textInput's window token; flag 0 hides the keyboard whether it was shown implicitly or
     * forced.
     */
    final void hideSoftInput() {
        ((InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(textInput.getWindowToken(), 0);
    }

    /**
     * Rebuilds the strip from scratch. Existing children are removed first so that repeated calls
     * do not duplicate entries, and then one inflated item is added for each
     * EditorApp.textureResIds entry. Each item's view id is set to its index i in that array, and
     * each item gets its own TextureClickListener. Inflating with a null parent ignores the root's
     * layout params until addView applies the container's.
     */
    @SuppressLint("InflateParams")
    private void populateFrameIcons() {
        if (frameListLayout != null) {
            frameListLayout.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < EditorApp.textureResIds.length; i++) {
            RelativeLayout item = (RelativeLayout) inflater.inflate(
                    obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.layout.loadasdo1, null);
            item.setId(i);
            item.setOnClickListener(new TextureClickListener(this));
            ImageView image = (ImageView) item
                    .findViewById(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.photorimgbtns);
            image.setImageResource(EditorApp.textureResIds[i]);
            frameListLayout.addView(item);
        }
    }

    // Replaces the tapped photo with the picked image, keeping its previous state
    void replacePhotoInFrame(String imagePath, Path framePath, Object oldItem) {
        // The new bounds start as a zero-size rectangle on the slot centre that getFrameSize gives
        // for selectedFrameIndex, and mapToImageRect moves that point onto the screen while
        // refreshing scaleX and scaleY. The photo is loaded through BitmapLoader with the screen
        // width and height as arguments.
        float[][] frameData = frameTemplates.getFrameSize(frameIndex);
        float centerX = frameData[selectedFrameIndex - 1][0];
        float centerY = frameData[selectedFrameIndex - 1][1];
        RectF rectBox = new RectF(centerX, centerY, centerX, centerY);
        Bitmap photoBitmap = BitmapLoader.load(this, screenSize.x, screenSize.y,
                true, null, imagePath);
        RectF targetBox = mapToImageRect(screenSize, rectBox);
        // Region.setPath needs a clip region; the path's own bounds, truncated to ints, serve as
        // that clip. For example, bounds of 10.7 to 300.2 give a clip of 10 to 300, so the region
        // follows the polygon inside those integer edges.
        Region region = new Region();
        RectF pathBounds = new RectF();
        framePath.computeBounds(pathBounds, true);
        region.setPath(framePath, new Region((int) pathBounds.left, (int) pathBounds.top,
                (int) pathBounds.right, (int) pathBounds.bottom));
        int slot = 0;
        // The containment test uses only the touch point that onTap saved and never reads slot.
        // The first pass therefore either replaces the photo and breaks, or every pass fails. A
        // tap outside framePath leaves the canvas unchanged.
        while (slot < frameData.length) {
            if (!region.contains((int) touchTracker.getX(), (int) touchTracker.getY())) {
                slot++;
                continue;
            }
            ImageItem photoItem = new ImageItem(photoBitmap, getResources());
            photoItem.setBounds(rectBox);
            // The previous state is read from the old item, or else looked up on the canvas while
            // oldItem is still in its list. It is applied only after the new item and its path
            // have been added. A null state leaves the new photo with whatever state ImageItem
            // starts with.
            ImageState state = ((ImageItem) oldItem).getState();
            if (state == null) {
                state = editorCanvas.findState(oldItem);
            }
            editorCanvas.getImages().remove(oldItem);
            photoItem.setSourceName(imagePath);
            photoItem.setSticker(false);
            photoItem.setSelectable(false);
            editorCanvas.addImage(photoItem);
            editorCanvas.addPath(getBaseContext(), targetBox, framePath);
            if (state != null) {
                photoItem.setState(state);
            }
            break;
        }
    }

    /**
     * Needs selectedFrameIndex from onEditRequested and a photo path from the picker. The bounds
     * start as a zero-size rectangle on the slot centre, as in replacePhotoInFrame. The polygon
     * for the same slot comes from ShapeApp.getShape for the current frame.
     */
    void addPhotoToFrame(String imagePath) {
        float[][] frameData = frameTemplates.getFrameSize(frameIndex);
        float[][][] shapes = ShapeApp.getShape(frameIndex);
        Path path = new Path();
        float centerX = frameData[selectedFrameIndex - 1][0];
        float centerY = frameData[selectedFrameIndex - 1][1];
        RectF rectBox = new RectF(centerX, centerY, centerX, centerY);
        Bitmap photoBitmap = BitmapLoader.load(this, screenSize.x, screenSize.y,
                true, null, imagePath);
        RectF targetBox = mapToImageRect(screenSize, rectBox);
        float[][] shapePoints = shapes[selectedFrameIndex - 1];
        boolean start = true;
        // Each shape point is placed at x * scaleX + frameRect.left and y * scaleY +
        // frameRect.top. For point (100, 50), with both factors at 2 and frameRect at (40, 200),
        // the vertex is (240, 300). The first point opens the path with moveTo and the rest join
        // with lineTo; close() is never called, and filling or clipping treats the contour as
        // closed.
        for (int j = 0; j < shapePoints.length; j++) {
            if (start) {
                start = false;
                path.moveTo(
                        shapePoints[j][0] * scaleX
                                + editorCanvas.frameRect.left,
                        shapePoints[j][1] * scaleY
                                + editorCanvas.frameRect.top);
            } else {
                path.lineTo(
                        shapePoints[j][0] * scaleX
                                + editorCanvas.frameRect.left,
                        shapePoints[j][1] * scaleY
                                + editorCanvas.frameRect.top);
            }
        }
        // The photo is added as a non-sticker that cannot be selected, so onTap treats it as a
        // frame photo rather than a sticker.
        ImageItem photoItem = new ImageItem(photoBitmap, getResources());
        photoItem.setBounds(rectBox);
        photoItem.setSticker(false);
        photoItem.setSourceName(imagePath);
        photoItem.setSelectable(false);
        editorCanvas.addImage(photoItem);
        editorCanvas.addPath(getBaseContext(), targetBox, path);
        // markSlotFilled takes the 0-based slot, one less than selectedFrameIndex.
        editorCanvas.markSlotFilled(selectedFrameIndex - 1);
        // setPhotoCount receives the value from before the increment, and photoCounter ends one
        // higher. The self-assignment on the next line leaves it unchanged.
        editorCanvas.setPhotoCount(photoCounter++);
        photoCounter = photoCounter++;

    }

    /**
     * The order of steps matters. frameIndex is read from the extras before the frame is decoded,
     * and the texture is built after setBaseBitmap and initLayout because createTexturedBitmap
     * sizes and masks it by editorCanvas.getBitmap(). screenSize is set before any later
     * mapToImageRect or addTextSticker call needs it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(
                obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.layout.loadasdf1);
        backColor = 0;
        shadowColor = 0;
        // The "myshare" preferences are opened here and their editor kept in prefsEditor. Colour
        // choices use the default shared preferences instead, under keys color_1 and color_2.
        prefs = getSharedPreferences("myshare", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        AppConfig.editorOpened = true;
        // AdReloadListener is attached before the first load is requested; showInterstitialAd
        // shows the ad only once it has loaded.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(
                obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdReloadListener(this));
        loadInterstitialAd();
        context = this;
        frameTemplates = new EditorApp();
        // Both AppConfig directories are created, along with any missing parents, when they do not
        // exist yet.
        workDirectory = new File(AppConfig.workPath);
        if (!workDirectory.exists()) {
            workDirectory.mkdirs();
        }
        File tempDir = new File(AppConfig.tempPath);
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        layoutChangeView = findViewById(
                obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.chngerlayoute);
        frameIndex = 0;
        Bundle args = getIntent().getExtras();
        // PHOTO_TYPE is read only when COLLAGE is present. Otherwise frameIndex stays 0 and
        // photoType keeps the int default 0, which is what PhotoLayoutHelper.setup then receives.
        if (args != null && args.containsKey("COLLAGE")) {
            photoType = args.getInt("PHOTO_TYPE");
            frameIndex = args.getInt("COLLAGE");
        }
        toolbarLayout = (LinearLayout) findViewById(
                obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.fotexture);
        toolbarLayout.setVisibility(View.VISIBLE);
        editorCanvas = (EditorCanvasView) findViewById(
                obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.imscrtos);
        editorCanvas.setOnTapListener(this);
        editorCanvas.setOnButtonClickListener(this);
        // The fallback matches the one used by showColorPicker and addTextSticker for the same
        // keys, so an unset preference gives the same colour in all three places.
        int defaultColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
        editorCanvas.setDrawColor(defaultColor);
        strokeWidthSeekBar = (SeekBar) findViewById(
                obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.skbartxts);
        // The stroke width bar runs from 0 to 50 and starts at 10.
        strokeWidthSeekBar.setMax(50);
        strokeWidthSeekBar.setProgress(10);
        strokeWidthSeekBar.setOnSeekBarChangeListener(new StrokeWidthListener(this));
        layoutChangeIcon = (ImageView) findViewById(
                obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.layoutchnge);
        toolIcon = (ImageView) findViewById(
                obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.imgnbareks);
        blendLayout = findViewById(
                obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.chngerlayoutc);
        stickerLayout = findViewById(
                obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.chngerlayoutd);
        effectLayout = (LinearLayout) findViewById(
                obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.edfiotssd);
        frameListLayout = (LinearLayout) findViewById(
                obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.liidsrey);
        populateFrameIcons();
        blendLayout.setVisibility(View.GONE);
        filterLayout = findViewById(
                obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.chngerlayouta);
        WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        screenSize = getDisplaySize(display);
        // The page background "pads" is decoded without density scaling and the frame with it;
        // both requests prefer RGB_565.
        Bitmap backgroundPage = decodeScaledBitmap(
                obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.pads, false);
        // With frameIndex 0 no frame is decoded, so frameBitmap stays null and setBaseBitmap is
        // not called.
        if (frameIndex != 0) {
            frameBitmap = decodeScaledBitmap(frameIndex, true);
            editorCanvas.setBaseBitmap(frameBitmap);
            editorCanvas.invalidate();
        }
        textInput = (EditText) findViewById(
                obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.edioborxs);
        this.setupTextListeners();
        images.clear();
        textLayout = (LinearLayout) findViewById(
                obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.chngerlayoutb);
        textLayout.setVisibility(View.INVISIBLE);
        editorCanvas.initLayout(frameIndex, backgroundPage, screenSize);
        density = getResources().getDisplayMetrics().density;
        // When the random pick is txtpltfont, texturebackgrounds02 is used instead, so txtpltfont
        // is never the starting texture even though populateFrameIcons shows it in the strip.
        int pickedTexture = pickRandom(EditorApp.textureResIds);
        if (pickedTexture == obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.txtpltfont) {
            this.textureResId = obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.texturebackgrounds02;
        } else {
            this.textureResId = pickedTexture;
        }
        // The texture is made in three steps: the drawable is tiled, the tiles are cleared
        // wherever the canvas bitmap is fully zero, and a blurred black rim is added around the
        // rest.
        editorCanvas.setTexture(createShadowBitmap(createTexturedBitmap(textureResId)));
        editorCanvas.invalidate();
        LinearLayout photoLayoutContainer = (LinearLayout) findViewById(
                obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.liouterlinsd);
        PhotoLayoutHelper.setup(this, photoLayoutContainer, this, photoType);

    }

    /**
     * Builds an ARGB_8888 bitmap the size of editorCanvas.getBitmap(), tiled in both directions
     * with the resource, then clears each pixel whose counterpart in the canvas bitmap equals
     * exactly 0. Only a fully zero pixel counts, so 0x01000000 or 0x00FFFFFF keep the texture. Two
     * int arrays of width*height are held at once, for example 2 x 4 MB for a 1000x1000 bitmap.
     * The cast throws ClassCastException if the resource does not decode to a BitmapDrawable.
     */
    protected Bitmap createTexturedBitmap(int resourceId) {
        Bitmap original = editorCanvas.getBitmap();
        int width = original.getWidth();
        int height = original.getHeight();
        Bitmap texture = null;
        Rect bounds = new Rect(0, 0, width, height);
        BitmapDrawable tileDrawable = (BitmapDrawable) this.getResources().getDrawable(
                resourceId);
        tileDrawable.setTileModeXY(Shader.TileMode.REPEAT,
                Shader.TileMode.REPEAT);
        texture = Bitmap.createBitmap(bounds.width(),
                bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(texture);
        tileDrawable.setBounds(bounds);
        tileDrawable.draw(canvas);
        int widthHeight = bounds.width() * bounds.height();
        int[] originalPixels = new int[widthHeight];
        int[] texturePixels = new int[widthHeight];
        original.getPixels(originalPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        texture.getPixels(texturePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        for (int i = 0; i < widthHeight; i++) {
            // Both arrays are row-major with stride equal to the width, so index i is the same
            // pixel in both bitmaps.
            if (originalPixels[i] == 0) {
                texturePixels[i] = 0;
            }
        }

        texture.setPixels(texturePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

        return texture;
    }

    /**
     * Returns a random element of any int array. An empty array makes
     * nextInt(0) throw IllegalArgumentException.
     */
    public static int pickRandom(final int[] arrayId) {
        // A new Random is created on each call, and the index is drawn uniformly from 0 to length
        // - 1.
        Random random = new Random();
        return arrayId[random.nextInt(arrayId.length)];
    }

    /**
     * Draws a black, blurred copy of the bitmap's alpha under the bitmap itself, on a new
     * ARGB_8888 canvas of the same size. extractAlpha with a SOLID blur of radius 15 returns a
     * mask that grows past the source edges and writes its top-left shift into offset, which is
     * negative when the mask grows. Drawing at that offset lines the halo up with the source, and
     * the canvas edges cut off any part that falls outside. The mask is recycled after drawing,
     * and the input bitmap is left to the caller.
     */
    public Bitmap createShadowBitmap(Bitmap bitmap) {
        Bitmap resultBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint blurPaint = new Paint();
        blurPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
        final int[] offset = new int[2];
        Bitmap shadowBitmap = bitmap.extractAlpha(blurPaint, offset);
        Paint shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);
        canvas.drawBitmap(shadowBitmap, offset[0], offset[1], shadowPaint);
        shadowBitmap.recycle();
        canvas.drawBitmap(bitmap, 0, 0, null);
        return resultBitmap;
    }

    /**
     * Applies the same masking as createTexturedBitmap but with a flat colour. drawColor uses
     * SRC_OVER on an empty bitmap, so a translucent colour stays translucent. For example,
     * 0x80FF0000 keeps alpha 0x80 wherever the canvas bitmap pixel is nonzero and becomes 0
     * elsewhere.
     */
    protected Bitmap createColoredBitmap(int color) {
        Bitmap original = editorCanvas.getBitmap();
        int width = original.getWidth();
        int height = original.getHeight();
        Bitmap coloredBitmap = null;
        Rect bounds = new Rect(0, 0, width, height);
        coloredBitmap = Bitmap.createBitmap(bounds.width(),
                bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(coloredBitmap);
        canvas.drawColor(color);
        int widthHeight = bounds.width() * bounds.height();
        int[] originalPixels = new int[widthHeight];
        int[] texturePixels = new int[widthHeight];
        original.getPixels(originalPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        coloredBitmap.getPixels(texturePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        for (int i = 0; i < widthHeight; i++) {
            if (originalPixels[i] == 0) {
                texturePixels[i] = 0;
            }
        }
        coloredBitmap.setPixels(texturePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        return coloredBitmap;
    }

    /**
     * With inScaled the decoder converts the resource from its drawable folder's density to the
     * device density; without it the pixel size is the file's own. RGB_565 is requested as the
     * preferred config, with dithering on.
     */
    private Bitmap decodeScaledBitmap(final int resourceId, final boolean isScaled) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (isScaled) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), resourceId, options);
    }

    /**
     * useSecondaryColor selects the key. false reads color_1, the draw colour that onCreate loads
     * into the canvas; true reads color_2, the text colour that addTextSticker uses. The third
     * argument turns on the dialog's alpha slider. Storing the pick is left to ColorPickListener,
     * which receives the same preferences.
     */
    public void showColorPicker() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int currentColor = useSecondaryColor
                ? prefs.getInt("color_2", -845543)
                : prefs.getInt("color_1", -845543);
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, currentColor,
                true, new ColorPickListener(this, prefs));
        dialog.show();
    }

    /**
     * A null object does nothing. A non-sticker ImageItem, which is a frame photo, gets the photo
     * options dialog and is kept in selectedItem together with the touch data that
     * replacePhotoInFrame later needs. Any other object gets a yes/no dialog whose OK button hands
     * the object to ConfirmClickListener.
     */
    @Override
    public void onTap(Object object, TouchTracker touchData, int action) {
        if (object != null) {
            if (object instanceof ImageItem
                    && !((ImageItem) object).isSticker()) {
                selectedItem = (ImageItem) object;
                touchTracker = touchData;
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.layout.loadasds1);
                // The back key and outside taps do not close this dialog; it stays open until code
                // dismisses it, and each button listener is given the dialog for that.
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout deleteButton = (LinearLayout) dialog.findViewById(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.dotabdilogs);
                LinearLayout replaceButton = (LinearLayout) dialog.findViewById(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.phtooreplces);
                LinearLayout cancelButton = (LinearLayout) dialog.findViewById(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.canslfotos);
                cancelButton.setOnClickListener(new CancelClickListener(this, dialog));
                LinearLayout flipButton = (LinearLayout) dialog.findViewById(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.fliperliouter);
                flipButton.setOnClickListener(new FlipClickListener(this,
                        dialog, object));
                deleteButton.setOnClickListener(new EffectClickListener(this, dialog, object));

                // The replace button starts a new pick; the selected item and touch point stored
                // above must still be valid when its result arrives.
                replaceButton.setOnClickListener(new PhotoPickClickListener(this, dialog));
            } else {
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.layout.loadasdj1);
                dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(android.graphics.Color.TRANSPARENT));
                // Outside touches do not close this dialog, but unlike the photo dialog it still
                // closes on the back key.
                dialog.setCanceledOnTouchOutside(false);
                ImageView okButton = (ImageView) dialog
                        .findViewById(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.okayimgs);
                ImageView cancelButton = (ImageView) dialog
                        .findViewById(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.noimaglinyers);
                okButton.setOnClickListener(new ConfirmClickListener(this,
                        object, dialog));
                cancelButton
                        .setOnClickListener(new CancelClickListener(this, dialog));
                dialog.show();


            }
        }
    }

    /**
     * Ubhais mirrors top to bottom and Aaadis mirrors left to right, each through a -1 scale.
     * Scaling about the origin works here because createBitmap shifts the transformed rectangle
     * back to start at 0,0. Any other value returns the same object unchanged; otherwise a new
     * filtered bitmap is returned and source is left to the caller.
     */
    public static Bitmap flipBitmap(Bitmap source, FlipDirection flipFlag) {
        Matrix matrix = new Matrix();
        if (flipFlag == FlipDirection.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else if (flipFlag == FlipDirection.Aaadis) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return source;
        }
        source = Bitmap.createBitmap(source, 0, 0,
                source.getWidth(), source.getHeight(), matrix, true);
        return source;
    }

    /**
     * Builds a new Point from the width and height in pixels of the resources' DisplayMetrics;
     * onCreate takes screenSize from getDisplaySize instead.
     */
    final Point getScreenSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * The usable area is the screen minus frameRect's left and top margins on both sides,
     * truncated to ints. Each axis scales from the canvas bitmap to that area on its own, so the
     * aspect ratio is not preserved. Example: a 1080x1920 screen, frameRect at left 40 and top
     * 200, and a 500x760 canvas bitmap give an area of 1000x1520 and factors of 2.0, so (100, 50)
     * maps to (240, 300). A zero-sized bitmap yields infinite factors, because the division is in
     * float.
     */
    public RectF mapToImageRect(Point screenSize, RectF touchLocation) {
        RectF imagePosition = new RectF();
        Bitmap canvasImage = editorCanvas.getBitmap();
        float screenWidth = screenSize.x;
        float screenHeight = screenSize.y;
        int canvasHeight = canvasImage.getHeight();

        int canvasWidth = canvasImage.getWidth();
        int adjustedHeight = (int) (screenHeight
                - editorCanvas.frameRect.top * 2);
        int adjustedWidth = (int) (screenWidth
                - editorCanvas.frameRect.left * 2);
        float heightScaleFactor = (float) adjustedHeight / canvasHeight;
        float widthScaleFactor = (float) adjustedWidth / canvasWidth;
        // These factors are stored as a side effect. addPhotoToFrame and reloadFrame read
        // scaleX and scaleY when they build shape paths, so this method has to run before those
        // paths are built.
        scaleX = widthScaleFactor;
        scaleY = heightScaleFactor;
        float leftPosition = touchLocation.left;
        float rightPosition = touchLocation.right;
        float topPosition = touchLocation.top;
        float bottomPosition = touchLocation.bottom;
        // Each edge is scaled and then shifted by the frame margin; the result is not clamped to
        // the screen.
        leftPosition = leftPosition
                * widthScaleFactor
                + editorCanvas.frameRect.left;
        topPosition = topPosition
                * heightScaleFactor
                + editorCanvas.frameRect.top;
        rightPosition = rightPosition
                * widthScaleFactor
                + editorCanvas.frameRect.left;
        bottomPosition = bottomPosition
                * heightScaleFactor
                + editorCanvas.frameRect.top;
        imagePosition.set(leftPosition, topPosition,
                rightPosition, bottomPosition);
        return imagePosition;
    }

    @Override
    public void onEditRequested(int index, int position) {
        // The position is stored as the 1-based slot index that replacePhotoInFrame and
        // addPhotoToFrame subtract one from.
        selectedFrameIndex = position;
        // The pick finishes in onActivityResult under request code 100, where ImportPhotoTask
        // takes the path; the slot number stored here must still hold when that result returns.
        textLayout.setVisibility(View.GONE);
        filterLayout.setVisibility(View.GONE);
        editorCanvas.setFreHandDrawMode(false);
        openPhotoPicker();
    }

    private void openPhotoPicker() {
        Intent pickerIntent = new Intent(this,
                PhotoPickerActivity.class);
        // Request code 100 is the one onActivityResult treats as a new slot photo.
        startActivityForResult(pickerIntent, 100);
    }

    /**
     * In sticker mode the id becomes the canvas texture resource and no item is added. Otherwise
     * the drawable is decoded at its density-scaled size and added as a sticker that is not
     * clipped to the frame, and addSticker receives the canvas bitmap's width and height. The
     * dismiss step reads stickerDialog, which only showStickerDialog assigns, so this branch
     * expects the sticker dialog to have been opened first.
     */
    @Override
    public void onStickerPicked(int drawableId) {
        if (isStickerMode) {
            editorCanvas.setTextureRes(drawableId);
        } else {
            ImageItem stickerItem = new ImageItem(BitmapFactory.decodeResource(getResources(), drawableId), getResources());
            editorCanvas.addImage(stickerItem);
            stickerItem.setClipToFrame(false);
            stickerItem.setSticker(true);
            int[] dimensions = new int[2];
            dimensions[0] = editorCanvas.getBitmap().getWidth();
            dimensions[1] = editorCanvas.getBitmap().getHeight();
            editorCanvas.addSticker(this, true, dimensions);
            if (stickerDialog.isShowing()) {
                stickerDialog.dismiss();
            }
        }
        editorCanvas.invalidate();
    }

    @Override
    public void onBackPressed() {
        handleBackPressed();

    }

    /**
     * Public with a single View parameter, the signature a layout onClick attribute requires; it
     * behaves exactly like the back key.
     */
    public void onClickBack(final View view) {
        handleBackPressed();
    }

    /**
     * Empty or null text only shows a toast. Otherwise the text gets the color_2 colour, the last
     * picked font path and a size of 35 dp converted to pixels; toHexColor also gives TextItem the
     * colour as a hex string. The item is selectable and movable, and it is placed through addPath
     * with a box around the screen centre.
     */
    public void addTextSticker() {
        editorCanvas.setFreHandDrawMode(false);
        String inputText = textInput.getText().toString();
        if (TextUtils.isEmpty(inputText)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            int centerX = screenSize.x / 2;
            int centerY = screenSize.y / 2;
            Resources resources = getResources();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            int textColor = prefs.getInt("color_2", -845543);

            String fontPath = textString;
            // The cast truncates: density 2.0 gives 70 px, and density 1.5 gives 52 px from 52.5.
            int textSize = (int) (35 * density);
            currentTextItem = new TextItem(inputText, fontPath,
                    textSize, textColor, toHexColor(textColor),
                    resources, getBaseContext());
            currentTextItem.setSelectable(true);
            currentTextItem.setMovable(true);
            editorCanvas.addText(currentTextItem);
            // On a 1080x1920 screen at density 2.0 the box runs from (400, 910) to (640, 960). It
            // always ends 100 px right of centre and is 50 px tall, whatever the text length; the
            // path argument is null.
            RectF textBounds = new RectF(centerX - textSize * 2,
                    centerY - 50, centerX + 100, centerY);
            editorCanvas.addPath(this, textBounds, null);
            editorCanvas.invalidate();
        }
    }

    /**
     * Deletes the folder built from external storage, "/dcim/", AppConfig.appName and "/temp". Any
     * exception it throws is swallowed, so super.onDestroy always runs.
     */
    @Override
    protected void onDestroy() {
        try {
            FileUtils.deleteFolder(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.appName + "/temp");
        } catch (Exception e) {
        }
        super.onDestroy();

    }

    /**
     * Moves the current photos into the slots of the frame given by index after a frame change.
     * The copy is taken before clearImages, so the loop still sees every entry that was on the
     * canvas. Non-sticker ImageItems go into slots 0, 1, 2 and so on in list order, and only they
     * are added back: other entries in the copy, and photos past shapes.length, are not. frameData
     * must have at least as many rows as shapes has polygons.
     */
    private void reloadFrame(int index) {
        float[][] frameData = frameTemplates.getFrameSize(index);
        float[][][] shapes = ShapeApp
                .getShape(index);
        ArrayList<Object> imageList = new ArrayList<Object>(editorCanvas.getImages());
        editorCanvas.clearImages();
        int iterator = 0;
        for (Object element : imageList) {
            if (element instanceof ImageItem
                    && !((ImageItem) element).isSticker()) {
                ImageItem imageEntry = (ImageItem) element;
                if (iterator < shapes.length) {
                    float baseX = frameData[iterator][0];
                    float baseY = frameData[iterator][1];
                    // Zero width and height make position a point on the slot centre, the same
                    // starting box that addPhotoToFrame uses.
                    int width = 0;
                    int height = 0;
                    RectF position = new RectF(baseX - width, baseY - height,
                            baseX + width, baseY + height);
                    // mapToImageRect runs on every pass, so scaleX and scaleY are current before
                    // each polygon is built.
                    RectF imageRect = mapToImageRect(screenSize, position);
                    Path shapePath = new Path();
                    boolean loop = true;
                    float[][] shapeData = shapes[iterator];
                    for (int p = 0; p < shapeData.length; p++) {
                        if (loop) {
                            loop = false;
                            shapePath.moveTo(
                                    shapeData[p][0]
                                            * scaleX
                                            + editorCanvas.frameRect.left,
                                    shapeData[p][1]
                                            * scaleY
                                            + editorCanvas.frameRect.top);
                        } else {
                            shapePath.lineTo(
                                    shapeData[p][0]
                                            * scaleX
                                            + editorCanvas.frameRect.left,
                                    shapeData[p][1]
                                            * scaleY
                                            + editorCanvas.frameRect.top);
                        }
                    }
                    imageEntry.setBounds(imageRect);
                    imageEntry.setSelectable(false);
                    editorCanvas.addImage(imageEntry);
                    editorCanvas.addPath(getBaseContext(), imageRect,
                            shapePath);
                    // Slots are marked with the 0-based counter, which matches the rows just read
                    // from frameData and shapes.
                    editorCanvas.markSlotFilled(iterator);
                    editorCanvas.invalidate();
                    iterator++;
                }
            }
        }
    }

    /**
     * Closes at most one panel per press, checking text, filter, blend, sticker, effect and layout
     * change in that order. isShown is true only when the view and all its ancestors are visible,
     * so a panel inside a hidden parent counts as closed. The default back behaviour, which
     * finishes the activity, runs only when no panel is shown. Freehand drawing is switched off on
     * every press.
     */
    private void handleBackPressed() {
        editorCanvas.setFreHandDrawMode(false);
        editorCanvas.setFreHandDrawMode(false);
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
            super.onBackPressed();
        }
    }

    /**
     * The 06 width is only a minimum, and a negative int prints as its two's-complement hex. An
     * opaque colour such as 0xFF112233 therefore gives "#FF112233", while 0x00112233 gives
     * "#112233".
     */
    private String toHexColor(int color) {
        return String.format("#%06X", (0xFFFFFFFF & color));
    }
    /**
     * Renders the canvas view as it is now, at its laid-out width and height, into a new ARGB_8888
     * bitmap. Before layout both are 0 and createBitmap throws IllegalArgumentException, which the
     * save branch of onClick swallows.
     */
    private Bitmap captureEditor() {
        Bitmap snapshot = Bitmap.createBitmap(editorCanvas.getWidth(),
                editorCanvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(snapshot);
        editorCanvas.draw(canvas);
        return snapshot;
    }

    /**
     * Picking the frame already in use only closes the panel. Otherwise the frame bitmap is
     * replaced first, and the texture is rebuilt after that so createTexturedBitmap masks against
     * whatever getBitmap returns for the new frame. reloadFrame then moves the photos into the new
     * slots before the redraw. In both cases the panel is closed and its icon reset.
     */
    @Override
    public void onFramePicked(int index) {
        if (frameIndex != index) {
            this.frameIndex = index;
            editorCanvas.setFrameBitmap(decodeScaledBitmap(frameIndex, true), frameIndex);
            editorCanvas.setTexture(createShadowBitmap(createTexturedBitmap(textureResId)));
            reloadFrame(frameIndex);
            editorCanvas.invalidate();
        }
        layoutChangeView.setVisibility(View.GONE);
        layoutChangeIcon.setImageResource(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.selctorefada);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean isChanged = true;
        // Request codes: 100 photo picker, 105 replacement photo, 101 effect result, 200 edit result. Any
        // result other than RESULT_OK leads to setResult(RESULT_CANCELED).
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 200:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            isChanged = extras.getBoolean("bitmapchanged");
                        }
                    }
                    break;
                case 100:
                    if (resultCode == Activity.RESULT_OK) {
                        // A missing intent or path extra returns early, and nothing is imported.
                        if (data == null || data.getStringExtra("path") == null) {
                            return;
                        }
                        final String imagePath = data.getStringExtra("path");
                        (new ImportPhotoTask(this)).execute(imagePath);

                    }
                    break;
                case 105:
                    if (resultCode == Activity.RESULT_OK) {
                        // Null data returns early; a null path starts no task and shows no
                        // message.
                        if (data == null) {
                            return;
                        }
                        String photoPath = data.getStringExtra("path");
                        if (photoPath != null) {
                            (new ReplacePhotoTask(this, photoPath)).execute(photoPath);
                        }
                    }
                    break;
                case 101:
                    // A null intent or extras throws NullPointerException inside the try, where it
                    // is printed and otherwise ignored; a null savepath starts nothing.
                    try {
                        Bundle extras = data.getExtras();
                        String path = extras.getString("savepath");
                        if (path != null) {
                            (new EffectResultTask(this, path)).execute(path);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
            }
        } else {
            // Any non-OK result, whatever its request code, only sets the cancelled result on this
            // activity.
            setResult(RESULT_CANCELED);
        }
    }

    /**
     * Dispatches on the clicked view's id through a single if-else chain. The panels are mutually
     * exclusive: a branch that opens one first hides the others, and clicking the same control
     * again hides it. Most branches finish by setting toolIcon to selctorefadwi and
     * layoutChangeIcon to selctorefada; the layout-change and blend branches show selctorefadb or
     * selctorefadwh while their panel is open.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.photofilter) {
            // Opening the filter panel turns freehand drawing on, and closing it from this control
            // turns drawing off.
            if (filterLayout.isShown()) {
                editorCanvas.setFreHandDrawMode(false);
                filterLayout.setVisibility(View.GONE);
            } else {
                editorCanvas.setFreHandDrawMode(true);
                textLayout.setVisibility(View.GONE);
                blendLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                effectLayout.setVisibility(View.GONE);
                layoutChangeView.setVisibility(View.GONE);
                filterLayout.setVisibility(View.VISIBLE);
                filterLayout.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.anim.fotoanimf));
            }
            toolIcon.setImageResource(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.selctorefadwi);
            layoutChangeIcon.setImageResource(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.selctorefada);
        } else if (view.getId() == obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.imstickerts) {
            editorCanvas.setFreHandDrawMode(false);
            if (stickerLayout.getVisibility() == View.VISIBLE) {
                stickerLayout.setVisibility(View.GONE);

            } else {
                textLayout.setVisibility(View.GONE);
                effectLayout.setVisibility(View.GONE);
                blendLayout.setVisibility(View.GONE);
                filterLayout.setVisibility(View.GONE);
                layoutChangeView.setVisibility(View.GONE);
                showStickerDialog();
                toolIcon.setImageResource(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.selctorefadwi);
                layoutChangeIcon.setImageResource(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.selctorefada);
            }

        } else if (view.getId() == obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.sviroasd) {
            editorCanvas.setFreHandDrawMode(false);
            if (stickerLayout.getVisibility() == View.VISIBLE) {
                stickerLayout.setVisibility(View.GONE);

            } else {
                textLayout.setVisibility(View.GONE);
                effectLayout.setVisibility(View.GONE);
                blendLayout.setVisibility(View.GONE);
                filterLayout.setVisibility(View.GONE);
                layoutChangeView.setVisibility(View.GONE);
                toolIcon.setImageResource(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.selctorefadwi);
                layoutChangeIcon.setImageResource(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.selctorefada);
            }

        } else if (view.getId() == obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.imgstickergirs) {
            stickerLayout.setVisibility(View.GONE);
            toolIcon.setImageResource(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.selctorefadwi);
            layoutChangeIcon.setImageResource(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.selctorefada);
        } else if (view.getId() == obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.layoutchnge) {
            editorCanvas.setFreHandDrawMode(false);
            if (layoutChangeView.getVisibility() == View.VISIBLE) {
                layoutChangeView.setVisibility(View.GONE);
                layoutChangeIcon.setImageResource(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.selctorefada);
            } else {
                textLayout.setVisibility(View.GONE);
                effectLayout.setVisibility(View.GONE);
                blendLayout.setVisibility(View.GONE);
                filterLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                layoutChangeView.setVisibility(View.VISIBLE);
                layoutChangeView.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.anim.fotoanimf));
                layoutChangeIcon.setImageResource(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.selctorefadb);
                toolIcon.setImageResource(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.selctorefadwi);
            }
        } else if (view.getId() == obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.imgnbareks) {
            editorCanvas.setFreHandDrawMode(false);
            if (blendLayout.getVisibility() == View.VISIBLE) {
                blendLayout.setVisibility(View.GONE);
                toolIcon.setImageResource(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.selctorefadwi);
            } else {
                blendLayout.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.anim.fotoanimf));
                textLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                effectLayout.setVisibility(View.GONE);
                layoutChangeView.setVisibility(View.GONE);
                blendLayout.setVisibility(View.VISIBLE);
                filterLayout.setVisibility(View.GONE);
                toolIcon.setImageResource(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.selctorefadwh);
                layoutChangeIcon.setImageResource(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.selctorefada);
            }

        } else if (view.getId() == obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.imcolimgers) {
            blendLayout.setVisibility(View.GONE);
            toolIcon.setImageResource(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.selctorefadwi);
            layoutChangeIcon.setImageResource(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.selctorefada);
        } else if (view.getId() == obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.txtfonttsd) {
            editorCanvas.setFreHandDrawMode(false);
            if (textLayout.getVisibility() == View.VISIBLE) {
                textLayout.setVisibility(View.GONE);
            } else {
                effectLayout.setVisibility(View.GONE);
                blendLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                layoutChangeView.setVisibility(View.GONE);
                filterLayout.setVisibility(View.GONE);
                showFontDialog();
                toolIcon.setImageResource(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.selctorefadwi);
                layoutChangeIcon.setImageResource(
                        obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.selctorefada);
            }
        } else if (view.getId() == obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.colotsts) {
            editorCanvas.setFreHandDrawMode(true);
            editorCanvas.setColorMode();
            toolIcon.setImageResource(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.selctorefadwi);
            layoutChangeIcon.setImageResource(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.selctorefada);
        } else if (view.getId() == obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.cliktxtsdf) {
            editorCanvas.setFreHandDrawMode(true);
            editorCanvas.setEraserMode();
            toolIcon.setImageResource(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.selctorefadwi);
            layoutChangeIcon.setImageResource(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.selctorefada);
        } else if (view.getId() == obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.oaytxs) {
            editorCanvas.setFreHandDrawMode(false);
            if (filterLayout.isShown()) {
                filterLayout.setVisibility(View.GONE);
            }
            toolIcon.setImageResource(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.selctorefadwi);
            layoutChangeIcon.setImageResource(
                    obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.selctorefada);
        } else if (view.getId() == obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.sshoeimgers) {
            editorCanvas.setFreHandDrawMode(true);
            if (strokeWidthSeekBar.isShown()) {
                strokeWidthSeekBar.setVisibility(View.INVISIBLE);
            } else {
                strokeWidthSeekBar.setVisibility(View.VISIBLE);
            }
            toolIcon.setImageResource(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.selctorefadwi);
            layoutChangeIcon.setImageResource(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.selctorefada);
        } else if (view.getId() == obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.sectats) {
            editorCanvas.setFreHandDrawMode(true);
            useSecondaryColor = false;
            showColorPicker();
            toolIcon.setImageResource(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.selctorefadwi);
            layoutChangeIcon.setImageResource(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.selctorefada);
        } else if (view.getId() == obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.btnimgesd) {
            addTextSticker();
            textLayout.setVisibility(View.INVISIBLE);
            textLayout.startAnimation(AnimationUtils.loadAnimation(
                    getApplicationContext(), obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.anim.fotoanimi));
            effectLayout.setVisibility(View.VISIBLE);
            toolIcon.setImageResource(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.selctorefadwi);
            layoutChangeIcon.setImageResource(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.selctorefada);
        } else if (view.getId() == obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.imcolorviers) {
            editorCanvas.setFreHandDrawMode(false);
            useSecondaryColor = true;
            showColorPicker();
            toolIcon.setImageResource(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.selctorefadwi);
            layoutChangeIcon.setImageResource(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.selctorefada);
        } else if (view.getId() == obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.efctslfs) {
            effectLayout.setVisibility(View.GONE);
            toolIcon.setImageResource(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.selctorefadwi);
            layoutChangeIcon.setImageResource(
                    obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.drawable.selctorefada);
        } else if (view.getId() == obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.svacratoins) {
            try {
                // photoCounter starts at 1 and rises by one per addPhotoToFrame call, and saving
                // needs it above getNumberOfRectInFrame(). A 3-slot frame, for example, needs
                // photoCounter 4. Any exception is swallowed, so a failed capture shows nothing to
                // the user.
                if (photoCounter > editorCanvas.getNumberOfRectInFrame()) {
                    // The capture is stored in AppConfig.pendingBitmap before savePhoto runs,
                    // because savePhoto reads it from there.
                    AppConfig.pendingBitmap = captureEditor();
                    savePhoto();
                } else {
                    Toast.makeText(this,
                            "Please Add photo and create Photo Frame !!!",
                            Toast.LENGTH_LONG).show();

                }
            } catch (final Exception ignore) {
            }
        }
    }

    /**
     * Creates a new full-screen dialog on every call and rebinds all the text-styling views to
     * fields, replacing the previous values. The panel height is Xpoetrasajx1.screenHeight / 2.2,
     * truncated, so 1920 gives 872. Each tab icon and seek bar gets a listener that holds this
     * activity, and the keyboard is toggled at the end.
     */
    @SuppressLint("NewApi")
    private void showFontDialog() {
        fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        fontDialog.setContentView(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.layout.loadxasdh1);
        fontDialog.setCancelable(true);
        fontDialog.setCanceledOnTouchOutside(true);
        fontDialog.show();
        RelativeLayout container = (RelativeLayout) fontDialog
                .findViewById(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.colfnots);
        container.getLayoutParams().height = (int) (Xpoetrasajx1.screenHeight / 2.2);
        keyboardIcon = (ImageView) fontDialog
                .findViewById(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.imcviersd);
        fontIcon = (ImageView) fontDialog
                .findViewById(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.stylersds);
        textColorIcon = (ImageView) fontDialog
                .findViewById(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.colotxts);
        backColorIcon = (ImageView) fontDialog
                .findViewById(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.backcoltxts);
        shadowIcon = (ImageView) fontDialog
                .findViewById(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.shodicolors);
        alignIcon = (ImageView) fontDialog
                .findViewById(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.txtliersd);
        okIcon = (ImageView) fontDialog
                .findViewById(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.colookays);
        textView = (ShadowTextView) fontDialog
                .findViewById(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.shoeditr);
        fontGrid = (GridView) fontDialog
                .findViewById(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.gritxtsd);
        colorListGrid = (GridView) fontDialog
                .findViewById(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.colotgrids);
        colorGridView = (GridView) fontDialog
                .findViewById(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.gricolors);
        shadowColorGridView = (GridView) fontDialog
                .findViewById(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.gridoldf);
        alphaBarLayout = (LinearLayout) fontDialog
                .findViewById(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.linkabkers);
        shadowBarLayout = (LinearLayout) fontDialog
                .findViewById(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.bolerods);
        transparencySeekBar = (SeekBar) fontDialog
                .findViewById(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.sekbropcitys);
        shadowSeekBar = (SeekBar) fontDialog
                .findViewById(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.shreolsdf);
        // The preview text is centred before any listener can restyle it.
        textView.setGravity(Gravity.CENTER);
        transparencySeekBar.setOnSeekBarChangeListener(new TransparencyListener(this));
        shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekListener(this));
        okIcon.setOnClickListener(new TextConfirmClick(this));
        backColorIcon.setOnClickListener(new BackColorTabClick(this));
        shadowIcon.setOnClickListener(new ShadowTabClick(this));
        alignIcon.setOnClickListener(new AlignToggleClick(this));
        textColorIcon.setOnClickListener(new TextColorTabClick(this));
        fontIcon.setOnClickListener(new FontTabClick(this));
        keyboardIcon.setOnClickListener(new KeyboardClick(this));
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // When the keyboard is hidden, the toggle shows it with SHOW_FORCED; when it is already
        // showing, HIDE_IMPLICIT_ONLY lets the toggle hide it only if it was shown implicitly.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Static form of hideSoftInput that works with any context and any view's window token, using
     * flag 0.
     */
    public static void hideKeyboard(final Context context, final View theView) {
        InputMethodManager input = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        input.hideSoftInputFromWindow(theView.getWindowToken(), 0);
    }

    // Show sticker selection dialog
    private void showStickerDialog() {
        // The field is replaced on each call; onStickerPicked dismisses whichever dialog was
        // created last.
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // The grid gets a StickerAdapter over StickerData.stickers that also receives this
        // activity. Five category icons each get a listener holding this activity, and the dialog
        // is shown only after all of them are set.
        stickerDialog.setContentView(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.layout.loadasdv1);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerGridView = (GridView) stickerDialog
                .findViewById(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.gristickers);
        stickerAdapter = new StickerAdapter(this,
                obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.layout.loadxasdc1, StickerData.stickers, this);
        stickerGridView.setAdapter(stickerAdapter);
        stickerView1 = (ImageView) stickerDialog
                .findViewById(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.imgstcka1);
        stickerView8 = (ImageView) stickerDialog
                .findViewById(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.imgstcka8);
        stickerView2 = (ImageView) stickerDialog
                .findViewById(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.imgstcka2);
        stickerView5 = (ImageView) stickerDialog
                .findViewById(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.imgstcka5);
        stickerView7 = (ImageView) stickerDialog
                .findViewById(obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R.id.imgstcka7);
        stickerView1.setOnClickListener(new ResetIconsClick(this));
        stickerView8.setOnClickListener(new ShapeIdsCategoryListener(this));
        stickerView2.setOnClickListener(new FrameIdsCategoryListener(this));
        stickerView5.setOnClickListener(new PresetFourCategoryListener(this));
        stickerView7.setOnClickListener(new PresetFiveCategoryListener(this));
        stickerDialog.show();
    }

    /**
     * Only calls through to the superclass, as onResume does.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shows the ad only once it has loaded; otherwise it requests a load and shows nothing on this
     * call, so a later call is needed to show it.
     */
    final void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitialAd();

        }
    }

    /**
     * Skips the request when an ad is already loaded. Unlike showInterstitialAd it does not check
     * interstitialAd for null, so it depends on the assignment in onCreate. The request is tagged
     * for child-directed treatment.
     */
    final void loadInterstitialAd() {
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * The string form of data is used as an asset path, in the same form as the fontPaths entries.
     * createFromAsset throws a RuntimeException for a missing asset before textString is updated,
     * so the previous font path is kept. textView is the font dialog's preview, so showFontDialog
     * must have run.
     */
    @Override
    public void onFontPicked(Object data) {
        Typeface typeface = Typeface.createFromAsset(this.getAssets(),
                data.toString());
        textView.setTypeface(typeface);
        textString = data.toString();
    }

    /**
     * Here "#123123" opens the custom picker, while the background and shadow handlers treat that
     * value as transparent and open the picker on "#f2f1f0". A direct pick only colours the
     * preview; addTextSticker takes its colour from color_2 instead.
     */
    @Override
    public void onTextColorPicked(int data) {
        if (Color.parseColor("#123123") == data) {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this,
                    0xffff0000, true, new TextColorPickListener(this));
            dialog.show();


        } else {
            textView.setTextColor(data);
        }
    }

    /**
     * Background colour of the preview text; onCreate sets it to 0, which is transparent, and
     * onBackgroundColorPicked updates it.
     */
    int backColor;
    /**
     * Shadow colour of the preview text; onCreate sets it to 0, and onShadowColorPicked updates
     * it.
     */
    int shadowColor;

    @Override
    public void onBackgroundColorPicked(int data) {
        // Color.parseColor("#f2f1f0") opens the custom picker, and Color.parseColor("#123123")
        // clears the background to 0, which is transparent. Before any pick, the opacity bar
        // returns to 255: the bar's listener rebuilds the colour from the old value, so it runs
        // before the new one is set.
        transparencySeekBar.setProgress(255);
        if (Color.parseColor("#f2f1f0") == data) {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this,
                    0xffff0000, true, new BackColorPickListener(this));
            dialog.show();

        } else if (Color.parseColor("#123123") == data) {
            backColor = Color.TRANSPARENT;
            textView.setBackgroundColor(Color.TRANSPARENT);
        } else {
            // Any other value is applied as picked, including its alpha.
            backColor = data;
            textView.setBackgroundColor(backColor);
        }
    }

    /**
     * A view that has not been measured is measured with UNSPECIFIED specs, laid out at (0, 0) at
     * that natural size, and drawn. A measured view keeps its current size and position. Either
     * way createBitmap throws IllegalArgumentException when the width or height comes out as 0.
     */
    public static Bitmap captureView(View v) {
        Bitmap bitmap;
        if (v.getMeasuredHeight() <= 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            bitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(canvas);
        } else {
            bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(canvas);
        }
        return bitmap;
    }

    @Override
    public void onShadowColorPicked(int data) {
        // Before any shadow pick, the shadow bar returns to 255.
        shadowSeekBar.setProgress(255);
        if (Color.parseColor("#f2f1f0") == data) {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this,
                    0xffff0000, true, new ShadowColorPickListener(this));
            dialog.show();
        } else if (Color.parseColor("#123123") == data) {
            shadowColor = Color.TRANSPARENT;
            // Radius 0.01 with an offset of (-3, 3) px; the colour is transparent, so no shadow
            // shows.
            textView.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
        } else {
            // A chosen colour uses the same 0.01 radius and (-3, 3) offset, so the shadow is
            // hard-edged and sits 3 px left and 3 px down.
            shadowColor = data;
            textView.setShadowLayer(0.01f, -3, 3, shadowColor);
        }
    }

    public void savePhoto() {
        // The progress dialog field is replaced on every save; SaveCollageTask receives the bitmap
        // directly.
        progressDialog = new ProgressDialogHelper(this);
        // The dialog is shown before the task starts. The bitmap comes from
        // AppConfig.pendingBitmap rather than a parameter, so a caller must store the capture
        // there first, as the save branch of onClick does.
        progressDialog.setMessage("Save Photo...");
        progressDialog.show();
        saveBitmapAsync(AppConfig.pendingBitmap);
    }

    private void saveBitmapAsync(Bitmap editedBmp) {
        // The task receives this activity in two argument positions along with the bitmap, and
        // execute is called with no arguments.
        new SaveCollageTask(this, this, editedBmp).execute();

    }
}
