/*
 * Builds a picture over a chosen background: onCreate at once opens the photo picker (request
 * 300), and the picked photo is loaded at screen size into BitmapHolder.backgroundBitmap and shown
 * in canvasView. The user can then swap the background for a colour swatch or thumbnail, run an
 * effect screen (request 101), add drawable stickers, framed extra photos (request 600) or
 * stickers passed in AppConfig.bitmap (request 500), or style text in a full-screen dialog. Saving
 * draws stickerView into AppConfig.pendingBitmap and hands it to EditorSaveTask. The three bottom
 * panels are shown one at a time, and AppConfig.finishOnCancel decides whether a cancelled result
 * closes the editor.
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
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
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
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.AppConstants;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.BitmapHolder;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.fitersXpoetrasajp1;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.KeyPartD;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.PhotoEditorActivity2;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.PhotoLayoutHelper;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.PhotoPickerActivity;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.R;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.Xpoetrasajx1;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.ShadowTextView;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.StickerData;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.util.BitmapLoader;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.util.ProgressDialogHelper;
import yuku.ambilwarna.AmbilWarnaDialog;

public class CascadingEditorActivity extends Activity implements View.OnClickListener, StyleChangeCallback {

	/**
	 * Editor for the "myshare" preferences, opened in onCreate with mode 0 (private).
	 */
	SharedPreferences.Editor editor;
	private SharedPreferences prefs;
	/**
	 * Path of the current background photo. It is set from the picker and effect results and sent
	 * to the effect screen as "inputpath". Being static, it is shared by every instance of this
	 * activity.
	 */
	public static String imagePath;

	private View textureLayout, stickerLayout, styleLayout;
	private ImageView stickerImage1, stickerImage2, stickerImage5, stickerImage7, stickerImage8;

	// Assembled from fragments kept in several classes
	public static String combinedKey=AppConstants.keyPart+KeyPartD.keyPart+StickerData.keyPart+PhotoLayoutHelper.keyPart+PhotoEditorActivity2.keyPart+BitmapHolder.keyPart;

	private AdView adView;
	private InterstitialAd interstitialAd;

	private Dialog stickerDialog;
	/**
	 * Display size in pixels, filled in onCreate. Every background that is loaded or generated is
	 * sized from it.
	 */
	private Point screenSize;
	private ScalableImageView canvasView;
	private GridView stickerGrid ;
	ProgressDialogHelper progressDialog;

	final static String TAG = CascadingEditorActivity.class.getSimpleName() ;
	ImageGridAdapter imageGridAdapter ;
	StickerView stickerView;

	ShadowTextView textEditor;

	Dialog textDialog;

	ImageView confirmButton, backgroundTabButton, shadowTabButton, alignmentButton, fontTabButton, keyboardButton, textColorTabButton;
	private int canvasColor = Color.WHITE;
	GridView fontGrid, shadowColorGrid, backgroundColorGrid;
	FontListAdapter fontListAdapter ;
	/**
	 * Starts at 1. The alignment toggle listener receives this activity and can read and change
	 * it.
	 */
	int alignmentState = 1;
	/**
	 * Text background and shadow colours, both reset to transparent in onCreate. The opacity seek
	 * listeners rebuild colours from these values.
	 */
	int backgroundColor, shadowColor;
	LinearLayout backgroundAlphaPanel, shadowAlphaPanel;
	private SeekBar backgroundAlphaSeek, shadowAlphaSeek;
	GridView textColorGrid;
	BackgroundColorAdapter backgroundColorAdapter;
	ShadowColorAdapter shadowColorAdapter;
	ColorSwatchAdapter colorSwatchAdapter;

	/**
	 * Asset-relative font paths, 01 to 39. A font choice reaches onFontSelected as an object whose
	 * toString gives one such path.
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
			"fonts/fnttxts39.ttf"
	};

	@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.extracollaegaapp);
		backgroundColor=Color.TRANSPARENT;
		shadowColor=Color.TRANSPARENT;
		// Mode 0 is Context.MODE_PRIVATE.
		prefs=getSharedPreferences("myshare", 0);
		editor=prefs.edit();
		// Set before the first picker launch, so cancelling that pick closes the editor (see
		// onActivityResult).
		AppConfig.finishOnCancel = true;
		Intent i=new Intent(this, PhotoPickerActivity.class);
		startActivityForResult(i, 300);
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// Measured once here. Later bitmap loads and swatch fills use this size even if the device
		// rotates.
		screenSize = getDisplaySize(wm.getDefaultDisplay());
		interstitialAd=new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		// The listener is attached before the first load request so it sees that load's events.
		interstitialAd.setAdListener(new EditorAdListener(this));
		loadInterstitialAd();
		stickerView=(StickerView)findViewById(R.id.imgestickerview);
		stickerView.setBackgroundColor(Color.WHITE);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);
		textureLayout = findViewById(R.id.textureinclude);
		stickerLayout = findViewById(R.id.stickerincluder);
		styleLayout = findViewById(R.id.styleincluder);

		// All three panels start hidden. onClick keeps at most one of them open at a time.
		textureLayout.setVisibility(View.GONE);
		stickerLayout.setVisibility(View.GONE);
		styleLayout.setVisibility(View.GONE);
		// The last argument, 20, is passed to both builders that fill the thumbnail and swatch
		// strips. This activity is the callback for both.
		SecondaryThumbnailBuilder.populateImageThumbnails(this, (LinearLayout) findViewById(R.id.secondlinoouterfrmas), this, 20);
		SecondaryThumbnailBuilder.populateColorSwatches(this, (LinearLayout) findViewById(R.id.liouterfrmas), this, 20);

		canvasView = (ScalableImageView)findViewById(R.id.Cascadingimgnumber1);
		// The picker has only just been launched, so this shows whatever
		// BitmapHolder.backgroundBitmap already holds. The picked photo replaces it in
		// onActivityResult.
		canvasView.setImageBitmap(BitmapHolder.backgroundBitmap);
		canvasView.setVisibility(View.VISIBLE);

		stickerView.setOnStickerOperationListener(new StickerEventListener(this));
	}

	@SuppressLint("NewApi")
	private static Point getDisplaySize(final Display display) {
		// Display.getSize exists only from API 13. On older platforms the call throws
		// NoSuchMethodError, and the deprecated getWidth and getHeight are used instead.
		final Point point = new Point();
		try {
			display.getSize(point);
		} catch (NoSuchMethodError ignore) {
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		return point;
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View v) {
		// The texture and style buttons toggle their panel. Opening one hides the other two and
		// slides it in with the same animation.
		if (v.getId() == R.id.teturetouch) {
			if (textureLayout.getVisibility() == View.VISIBLE) {
				textureLayout.setVisibility(View.GONE);
			} else {
				Animation slideup = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf);
				textureLayout.startAnimation(slideup);
				stickerLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.VISIBLE);
			}
		} else if(v.getId()==R.id.stickertouch){
			// The sticker button never makes stickerLayout visible itself; it opens the sticker
			// dialog. It only hides the panel when some other path has shown it.
			if (stickerLayout.getVisibility() == View.VISIBLE) {
				stickerLayout.setVisibility(View.GONE);
			} else {
				textureLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.GONE);
				showStickerDialog();
			}
		}else if(v.getId()==R.id.textimgviewtouch){
			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);
			showTextDialog();

		} else if (v.getId() == R.id.savephototouch) {
			// The view is locked before capture and unlocked again in onRestart. If stickerView
			// has not been laid out, its zero width makes createBitmap throw, the catch swallows
			// it, and nothing is saved.
			try{
				stickerView.setLocked(true);
				AppConfig.pendingBitmap = captureStickerView();
				saveImage();
			}catch (Exception e) {

			}

		}else if (v.getId() == R.id.effecttouch) {
			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);
			Intent inte=new Intent(this, fitersXpoetrasajp1.class);
			inte.putExtra("inputpath", imagePath);
			// Cleared so that cancelling the effect screen returns to the editor instead of
			// finishing it.
			AppConfig.finishOnCancel = false;
			startActivityForResult(inte, 101);
		}else if (v.getId() == R.id.imgclickshape) {
			if (styleLayout.getVisibility() == View.VISIBLE) {
				styleLayout.setVisibility(View.GONE);
			} else {
				textureLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.VISIBLE);
				Animation slideup = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf);
				styleLayout.startAnimation(slideup);
			}
		}else if (v.getId() == R.id.cloclickimgvw) {
			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);
			// Re-picking a background must not close the editor on cancel, so the flag is cleared
			// here too.
			AppConfig.finishOnCancel = false;
			startActivityForResult(new Intent(this, PhotoPickerActivity.class), 300);
		}
	}

	/**
	 * Renders stickerView at its current width and height into an ARGB_8888 bitmap, 4 bytes per
	 * pixel. For example, a 1080x1500 view needs about 6.5 MB.
	 */
	private Bitmap captureStickerView() {
		Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		stickerView.draw(canvas);
		return bitmap;
	}

	@Override
	public void onBackPressed() {
		handleBack();
	}
	public void onClickBack(View v) {
		handleBack();
	}
	/**
	 * Closes one open panel per press, checking texture, then sticker, then style. Only when none
	 * is shown does back leave the activity. isShown also needs every ancestor to be visible.
	 */
	private void handleBack() {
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

	@Override
	public void onSwatchSelected(int color) {
		canvasColor = color;
		// Replaces the background with a solid screen-sized bitmap. On a 1080x1920 screen that is
		// 1080*1920*4 bytes, about 8.3 MB, filled with the chosen colour.
		BitmapHolder.backgroundBitmap = Bitmap.createBitmap(screenSize.x, screenSize.y, Bitmap.Config.ARGB_8888);
		BitmapHolder.backgroundBitmap.eraseColor(color);
		canvasView.setImageBitmap(BitmapHolder.backgroundBitmap);
	}

	@Override
	public void onThumbnailSelected(int drawableId) {
		// Decoded at the resource's own density-scaled size, not at screenSize like picked photos.
		BitmapHolder.backgroundBitmap = BitmapFactory.decodeResource(getResources(), drawableId);
		canvasView.setImageBitmap(BitmapHolder.backgroundBitmap);
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Leave the editor when the initial photo pick is cancelled
		if(resultCode==RESULT_CANCELED){
			if (AppConfig.finishOnCancel) {
				AppConfig.finishOnCancel = false;
				finish();

			}
		}
		if (resultCode == RESULT_OK) {
			// Every OK result lands in one case by request code: 101 effect output, 300 background
			// photo, 500 sticker from AppConfig.bitmap, 600 framed extra photo. A result that is
			// not OK sets this activity's own result to cancelled.
			switch (requestCode) {
			case 101:
				try {

					// The effect screen returns its file under "savepath". A null intent throws
					// here, and the catch only logs it.
					Bundle extras = data.getExtras();
					String temppath=extras.getString("savepath");
					if(temppath!=null){
						imagePath=temppath;
						// The effect output becomes the new imagePath, so the next effect run
						// starts from the already filtered image.
						BitmapHolder.backgroundBitmap = BitmapLoader.load(this, screenSize.x, screenSize.y, true, null, imagePath);
						canvasView.setImageBitmap(BitmapHolder.backgroundBitmap);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 300:
				if (resultCode == RESULT_OK) {
					if (data != null) {
						String path = data.getStringExtra("path");

						if (path != null) {

							imagePath = data.getStringExtra("path");
							BitmapHolder.backgroundBitmap = BitmapLoader.load(this, screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));
							canvasView.setImageBitmap(BitmapHolder.backgroundBitmap);

						}
					}
				}
				break;
			case 500:

				try {
					// Request 500 returns no data of its own. The sticker comes from
					// AppConfig.bitmap, which must be set before the result arrives.
					BitmapDrawable dr = new BitmapDrawable(getResources(), AppConfig.bitmap);

					stickerView.addSticker(new DrawableSticker(dr));
				} catch (Exception e) {
					e.printStackTrace();
				}

				break;

			case 600:
				if (resultCode == RESULT_OK) {
					if (data != null) {
						String path = data.getStringExtra("path");
						if (path != null) {
							// An extra photo picked with request 600 becomes a framed sticker, not
							// the background; imagePath, which the effect screen receives, stays.
							BitmapHolder.stickerBitmap = BitmapLoader.load(this, screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));
							// Wraps the photo in a 10-pixel white frame before it becomes a
							// drawable sticker.
							BitmapHolder.stickerBitmap = addBorder(BitmapHolder.stickerBitmap, 10);
							BitmapDrawable dr = new BitmapDrawable(getResources(), BitmapHolder.stickerBitmap);
							stickerView.addSticker(new DrawableSticker(dr));
						}
					}
				}
				break;
			}
		}else{
			setResult(RESULT_CANCELED);
		}
	}

	/**
	 * Returns a new bitmap larger by 2*border on each axis, filled white, with the source drawn at
	 * (border, border). For a 600x400 photo and border 10, the result is 620x420 with a 10-pixel
	 * white margin all round. The source bitmap is left as it is.
	 */
	private Bitmap addBorder(Bitmap bitmap, int border) {
		Bitmap bmOverlay = Bitmap.createBitmap(
				bitmap.getWidth()+2*border, bitmap.getHeight()+2*border, bitmap.getConfig());
		Canvas canvas = new Canvas(bmOverlay);
		canvas.drawColor(Color.WHITE);
		canvas.drawBitmap(bitmap, border, border, null);
		return bmOverlay;
	}

	@SuppressLint("NewApi")
	private void showTextDialog() {

		// A new dialog is built on each call, and the view fields below are rebound to it. The
		// listeners read those fields, so they always act on the latest dialog.
		textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.loadxasdh1);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();

		RelativeLayout textPanel=(RelativeLayout)textDialog.findViewById(R.id.colfnots);
		// The option panel takes the screen height divided by 2.2, truncated. A height of 1920
		// gives 872 pixels.
		textPanel.getLayoutParams().height=(int)(Xpoetrasajx1.screenHeight/2.2);

		keyboardButton = (ImageView) textDialog.findViewById(R.id.imcviersd);
		fontTabButton = (ImageView) textDialog.findViewById(R.id.stylersds);
		textColorTabButton = (ImageView) textDialog.findViewById(R.id.colotxts);
		backgroundTabButton = (ImageView) textDialog.findViewById(R.id.backcoltxts);
		shadowTabButton = (ImageView) textDialog.findViewById(R.id.shodicolors);
		alignmentButton = (ImageView) textDialog.findViewById(R.id.txtliersd);
		confirmButton = (ImageView) textDialog.findViewById(R.id.colookays);
		textEditor = (ShadowTextView) textDialog.findViewById(R.id.shoeditr);
		fontGrid = (GridView) textDialog.findViewById(R.id.gritxtsd);
		textColorGrid = (GridView) textDialog.findViewById(R.id.colotgrids);
		backgroundColorGrid = (GridView) textDialog.findViewById(R.id.gricolors);
		shadowColorGrid =  (GridView) textDialog.findViewById(R.id.gridoldf);
		backgroundAlphaPanel = (LinearLayout)textDialog.findViewById(R.id.linkabkers);
		shadowAlphaPanel = (LinearLayout)textDialog.findViewById(R.id.bolerods);
		backgroundAlphaSeek=(SeekBar)textDialog.findViewById(R.id.sekbropcitys);
		shadowAlphaSeek=(SeekBar)textDialog.findViewById(R.id.shreolsdf);

		// Each of the listeners below receives this activity and works through its fields and
		// callbacks.
		textEditor.setGravity(Gravity.CENTER);

		backgroundAlphaSeek.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener(this));
		shadowAlphaSeek.setOnSeekBarChangeListener(new ShadowAlphaSeekListener(this));

		confirmButton.setOnClickListener(new TextConfirmClickListener(this));
		backgroundTabButton.setOnClickListener(
				new BackgroundTabClickListener(this));
		shadowTabButton.setOnClickListener(new ShadowTabClickListener(this));
		alignmentButton.setOnClickListener(new AlignmentToggleClickListener(this));
		textColorTabButton.setOnClickListener(
				new TextColorTabClickListener(this));
		fontTabButton.setOnClickListener( new FontTabClickListener(this));
		keyboardButton.setOnClickListener(
				new KeyboardToggleClickListener(this));
		((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	/**
	 * Hides the soft keyboard for the window that holds view. Flag 0 sets no extra hide
	 * conditions.
	 */
	public static void hideKeyboard(Context context, View view){
		((InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
	public static Bitmap captureView(View view){
		Bitmap returnedBitmap;
		// A view that has never been measured is measured with UNSPECIFIED specs, so it takes its
		// natural content size, laid out at the origin and drawn. A view with zero natural size
		// still makes createBitmap throw.
		if(view.getMeasuredHeight()<=0){
			view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), android.graphics.Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(returnedBitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(c);
		}else{
			// An already measured view is drawn at its current size, laid out again at its
			// existing bounds.
			returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(returnedBitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
			view.draw(c);
		}
		return returnedBitmap;
	}
	@Override
	public void onStickerSelected(int drawableId) {
		Drawable dr=  ContextCompat.getDrawable(getApplicationContext(), drawableId);
		stickerView.addSticker(new DrawableSticker(dr));
		if (stickerDialog.isShowing()) {

			stickerDialog.dismiss();
		}
	}

	@Override
	public void onTextColorSelected(int color) {
		// This swatch opens the custom colour picker
		if (Color.parseColor("#123123") == color) {

			new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener(this)).show();
		} else{
		textEditor.setTextColor(color);
		}
	}

	@Override
	public void onTextBackgroundSelected(int color) {
		// Every new background choice resets its opacity slider to 255, fully opaque, first:
		// the bar's listener rebuilds the colour from the old value, so it runs before the new
		// one is set.
		backgroundAlphaSeek.setProgress(255);
		// "#f2f1f0" opens the custom colour picker, "#123123" clears the colour
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true,new BackgroundColorPickerListener(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			backgroundColor = Color.TRANSPARENT;
			textEditor.setBackgroundColor(backgroundColor);
			
		} else{
			backgroundColor = color;
			textEditor.setBackgroundColor(backgroundColor);
		}
	}

	@Override
	public void onShadowColorSelected(int color) {
		// Every new shadow choice likewise resets its opacity slider to 255 first.
		shadowAlphaSeek.setProgress(255);

		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickerListener(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			shadowColor = Color.TRANSPARENT;
			// Radius 0.01 with offsets -3 and 3 draws a nearly hard shadow 3 pixels left of and
			// below the text. Clearing keeps the layer but makes its colour transparent.
			textEditor.setShadowLayer(0.01F, -3, 3, shadowColor);
		} else {
			shadowColor =color;
			textEditor.setShadowLayer(0.01F, -3, 3,color);
		}
	}

	@Override
	public void onFontSelected(Object font) {
			// The font's toString is used as an asset path, matching the entries in fontPaths. A
			// new Typeface is created on every selection.
			Typeface myTypeface = Typeface.createFromAsset(getAssets(),font.toString() );
			textEditor.setTypeface(myTypeface);
		
	}

	private void showStickerDialog() {
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.loadasdv1);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		// adView is reassigned each time the dialog opens, so the previous dialog's banner is
		// destroyed first and the pause, resume and destroy calls reach the latest one.
		if (adView != null) {
			adView.destroy();
		}
		// With a network the banner loads a child-directed ad request. Offline, the banner's
		// height is set to 0 so it takes no space, and it is still assigned so the lifecycle calls
		// reach it.
		if (AppConfig.isNetworkAvailable(getApplicationContext())) {
			adView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
			AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice("YOUR_TEST_DEVICE_ID")
	        .tagForChildDirectedTreatment(true)
			.build();
			adView.loadAd(adRequest);
		}else{
			adView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
			adView.getLayoutParams().height=0;
		}
		stickerGrid = (GridView) stickerDialog.findViewById(R.id.gristickers);
		// This activity is passed as the callback, so a tapped grid item arrives in
		// onStickerSelected.
		imageGridAdapter = new ImageGridAdapter(this, R.layout.loadxasdc1,StickerData.stickers,this);
		stickerGrid.setAdapter(imageGridAdapter);
		stickerImage1 = (ImageView) stickerDialog.findViewById(R.id.imgstcka1);
		stickerImage8 = (ImageView) stickerDialog.findViewById(R.id.imgstcka8);
		stickerImage2 = (ImageView) stickerDialog.findViewById(R.id.imgstcka2);
		stickerImage5= (ImageView) stickerDialog.findViewById(R.id.imgstcka5);
		stickerImage7= (ImageView) stickerDialog.findViewById(R.id.imgstcka7);
		
		// Each category button gets its own listener holding this activity.
		stickerImage1.setOnClickListener(new StickersCategoryClickListener(this));
		stickerImage8.setOnClickListener(new ShapesCategoryClickListener(this));
		stickerImage2.setOnClickListener(new FramesCategoryClickListener(this));
		stickerImage5.setOnClickListener(new  PresetFourCategoryClickListener(this));
		stickerImage7.setOnClickListener( new PresetFiveCategoryClickListener(this));
		stickerDialog.show();

	}

	/**
	 * Precondition: AppConfig.pendingBitmap must already hold the image; the save branch of
	 * onClick sets it just before this call. The progress dialog is shown before the task starts.
	 */
	public void saveImage() {
		progressDialog = new ProgressDialogHelper(this);
		progressDialog.setMessage("Save Photo...");
		progressDialog.show();
		saveBitmap(AppConfig.pendingBitmap);
	}
	private void saveBitmap(Bitmap bitmap) {
		EditorSaveTask task = new EditorSaveTask(this, this, bitmap);
		task.execute();
	}

	/**
	 * If no ad is loaded yet, a load is requested instead, so a later call can show it.
	 */
	final void showInterstitialAd() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}
	final void loadInterstitialAd() {
		// Skips the request while an ad is already loaded, so repeated calls do not replace a
		// ready ad.
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	@Override
	public void onPause() {
		// The banner is paused before the superclass pause and resumed after the superclass
		// resume, bracketing the time the activity is in front.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();	
	}
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Undoes the lock set when saving, so stickers can be edited again after returning from
		// another screen.
		if (stickerView != null) {
			stickerView.setLocked(false);
		}
	}



}
