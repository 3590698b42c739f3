/*
 * Home screen of a photo editing app that opens the chosen editor, a side menu and promotional
 * dialogs, with ads around them. onCreate measures the display, then loads a web ad page and a
 * banner only when a network is present. It sends every feature tile and every side-menu row to
 * the one onClick, which checks storage permission, resets AppConfig and starts the matching
 * screen. State is shared through statics: screen size here and in AppStoreIds, AppConfig fields
 * and BitmapHolder.backgroundBitmap. setupSliderViews runs last in onCreate and creates sideMenu,
 * which every drawer branch of onClick toggles before acting.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdRequest.Builder;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.AppStoreIds;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.SideMenu;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading.Pcecadnameacts;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading.Pceinstacolgnames;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading.CascadingEditorActivity;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading.Pcescrapbokcollagenams;

public class Xpoetrasajx1 extends Activity implements View.OnClickListener {

	/**
	 * Public statics, so they are readable without an instance; the 500 values hold only until
	 * onCreate overwrites them with the measured display size in pixels.
	 */
	public static int screenWidth = 500;
	public static int screenHeight = 500;
	/**
	 * Default shared preferences; they hold the "isAppInstalled" flag that makes the launcher
	 * shortcut a one-time action.
	 */
	private SharedPreferences prefs;
	private boolean isAppInstalled = false;
	private WebView adWebView;
	/**
	 * Created and first loaded in onCreate; showInterstitialAd either shows it or, if it is not
	 * ready yet, starts another load.
	 */
	InterstitialAd interstitialAd;
	ImageView giftButton;
	private AdView adView;
	long clickTimestamp = 0;
	/**
	 * Each feature has a layout here and an icon in the next field; both are routed to onClick
	 * with the same effect.
	 */
	LinearLayout photoCollageLayout,textCollageLayout,cascadingCollageLayout,instaSquareLayout,scrapbookLayout,photoStickerLayout,myPhotoCreationsLayout;
	private ImageView photoCollageButton,textCollageButton,cascadingCollageButton,instaSquareButton,scrapbookButton,photoStickerButton,myPhotoCreationsButton;

	/**
	 * Built in setupSliderViews; each drawer action and showItemDialog toggles it so the menu
	 * closes before anything else opens.
	 */
	private SideMenu sideMenu;
	/**
	 * Drawer rows: rate, share, more apps and six promoted apps, each with a layout, icon and text
	 * that all lead to the same branch of onClick.
	 */
	private LinearLayout rateAppLayout, shareAppLayout, moreAppsLayout, appLayout1, appLayout2, appLayout3, appLayout4, appLayout5, appLayout6;
	private ImageView rateAppImage, shareAppImage, moreAppsImage, appIconView1, appIconView2, appIconView3, appIconView4, appIconView5, appIconView6;
	private TextView rateAppText, shareAppText, moreAppsText, appNameView1, appNameView2, appNameView3, appNameView4, appNameView5, appNameView6, accountNameText;

	// default screen size until the real one is measured
	static {
		// setupSliderViews later replaces these with the real display size, and the promotional
		// dialogs size their views from them.
		AppStoreIds.screenWidth = 480;
		AppStoreIds.screenHeight = 800;
	}

	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById below, or each lookup returns null.
		setContentView(R.layout.loadasdd1);
		// Kept in a static field that outlives this activity instance; the creations branch of
		// onClick reads it later.
		AppConfig.appName = getResources().getString(R.string.app_name);

		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		// getSize fills the Point with the usable display size in pixels; setupSliderViews
		// measures again into AppStoreIds.
		display.getSize(size);
		screenWidth = size.x;
		screenHeight = size.y;

		// Any exception while setting up the web view is swallowed, leaving it as the layout
		// declared it.
		try {
			adWebView = (WebView) findViewById(R.id.adswebviews);

			// Offline, the web view is set to GONE so it takes no space instead of showing an
			// empty frame.
			if (AppConfig.isNetworkAvailable(getApplicationContext())) {
				adWebView.getSettings().setJavaScriptEnabled(true);
				adWebView.getSettings().setLoadWithOverviewMode(true);
				adWebView.getSettings().setUseWideViewPort(true);
				adWebView.getSettings().setDomStorageEnabled(true);

				// The page address is the decoded base followed by this package's name and
				// ".html", so each package loads its own page.
				adWebView.loadUrl(CreationsActivity.decode(AppConfig.adsPageUrl)
						+ getPackageName() + ".html");

				// A transparent background lets the layout behind the web view show through around
				// the page content.
				adWebView.setBackgroundColor(Color.TRANSPARENT);
				adWebView.setVisibility(View.VISIBLE);
			} else {
				adWebView.setVisibility(View.GONE);
			}
		} catch (Exception e) {

		}

		// Initialize AdMob banner
		if (AppConfig.isNetworkAvailable(getApplicationContext())) {
			adView = (AdView) findViewById(R.id.mainLayout1);
			Builder builder = new Builder();
			// Requests from the device registered under this hashed id receive test ads instead of
			// live ones.
			builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
            // Marks the request for child-directed treatment; loadInterstitialAd sets the same tag
            // on its requests.
            builder.tagForChildDirectedTreatment(true);
			AdRequest adRequest = builder.build();
			adView.loadAd(adRequest);

		} else {
			adView = (AdView) findViewById(R.id.mainLayout1);
			adView.getLayoutParams().height = 0;
		}

		giftButton = (ImageView) findViewById(R.id.giftBtn);
		photoCollageButton = (ImageView) findViewById(R.id.photocollage);
		textCollageButton = (ImageView) findViewById(R.id.textcollage);
		cascadingCollageButton = (ImageView) findViewById(R.id.cascadingcollage);
		instaSquareButton = (ImageView) findViewById(R.id.instasquarecollage);
		scrapbookButton = (ImageView) findViewById(R.id.scrapbookcollage);
		photoStickerButton = (ImageView) findViewById(R.id.photostickercollage);
		myPhotoCreationsButton = (ImageView) findViewById(R.id.myphotocrations);

		photoCollageLayout = (LinearLayout) findViewById(R.id.linyer1);
		textCollageLayout = (LinearLayout) findViewById(R.id.linyer2);
		cascadingCollageLayout = (LinearLayout) findViewById(R.id.linyer3);
		instaSquareLayout = (LinearLayout) findViewById(R.id.linyer4);
		scrapbookLayout = (LinearLayout) findViewById(R.id.linyer5);
		photoStickerLayout = (LinearLayout) findViewById(R.id.linyer6);
		myPhotoCreationsLayout = (LinearLayout) findViewById(R.id.linyer7);

		// gift button animation

		Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.animation);
		// The gift icon animates from launch; its taps go to HomeGiftClickListener, not to
		// onClick.
		giftButton.startAnimation(animation);

		// set Click Listener

		giftButton.setOnClickListener(new HomeGiftClickListener(this));
		// The icon and the surrounding layout of each tile both use this activity as listener, so
		// a tap anywhere on a tile reaches the same branch.
		photoCollageButton.setOnClickListener(this);
		textCollageButton.setOnClickListener(this);
		cascadingCollageButton.setOnClickListener(this);
		instaSquareButton.setOnClickListener(this);
		scrapbookButton.setOnClickListener(this);
		photoStickerButton.setOnClickListener(this);
		myPhotoCreationsButton.setOnClickListener(this);

		photoCollageLayout.setOnClickListener(this);
		textCollageLayout.setOnClickListener(this);
		cascadingCollageLayout.setOnClickListener(this);
		instaSquareLayout.setOnClickListener(this);
		scrapbookLayout.setOnClickListener(this);
		photoStickerLayout.setOnClickListener(this);
		myPhotoCreationsLayout.setOnClickListener(this);

		// The interstitial starts loading here so it can be ready by the first tap on the
		// creations tile; HomeAdCloseListener receives its ad events.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new HomeAdCloseListener(this));
		loadInterstitialAd();

		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// A missing key reads as false, so the shortcut is created on the first launch only;
		// commit writes the flag synchronously before onCreate goes on.
		isAppInstalled = prefs.getBoolean("isAppInstalled", false);

		if (!isAppInstalled) {
			createShortcut();
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("isAppInstalled", true);
			editor.commit();
		}

		// Runs last, so sideMenu exists only after the whole home screen is wired.
		setupSliderViews();
	}

	/**
	 * Public and taking a View, the form used by an XML onClick attribute; any exception from
	 * toggling, such as a null sideMenu, is swallowed.
	 */
	public void myslider(View view) {
		try {
			sideMenu.toggle();
		} catch (Exception e) {

		}
	}

	/**
	 * Uses the launcher's install-shortcut broadcast. The inner intent reopens this activity, and
	 * the "duplicate" extra set to false asks the launcher not to add a second copy.
	 */
	public void createShortcut() {
		Intent shortcutintent = new Intent(
				"com.android.launcher.action.INSTALL_SHORTCUT");
		shortcutintent.putExtra("duplicate", false);
		shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_NAME,
				getString(R.string.app_name));
		Parcelable icon = Intent.ShortcutIconResource.fromContext(
				getApplicationContext(), R.drawable.appicon);
		shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
		shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(
				getApplicationContext(), Xpoetrasajx1.class));
		sendBroadcast(shortcutintent);
	}

	/**
	 * Dispatches on the view id. Each feature branch does nothing unless checkStoragePermission
	 * returns true. For example, on API 23 or later without the grant, a first tap on the photo
	 * collage tile only opens the system request, and PhotoEditorActivity starts on a later tap
	 * once permission is held.
	 */
	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.photocollage || v.getId() == R.id.linyer1) {
			if (checkStoragePermission()) {
                // reset clears the shared editor state before each editor starts; selectedIndex is
                // then set to 0 for the new session.
                AppConfig.reset();
				AppConfig.selectedIndex = 0;
				Intent in = new Intent(this, PhotoEditorActivity.class);
				startActivity(in);
			}
		} else if (v.getId() == R.id.myphotocrations || v.getId() == R.id.linyer7) {

			if (checkStoragePermission()) {
                AppConfig.reset();
				// The folder name uses AppConfig.appName, set at the top of onCreate. Whatever the folder
				// holds, MainMenuActivity opens, and the interstitial is shown after it starts.
				File file = new File(Environment.getExternalStorageDirectory() + "/dcim/"
						+ AppConfig.appName + "/");
				if (file.exists()) {
					if (file.listFiles().length == 0) {
						Intent in = new Intent(this, MainMenuActivity.class);
						startActivity(in);
						showInterstitialAd();
					} else {
						Intent in = new Intent(this, MainMenuActivity.class);
						startActivity(in);
						showInterstitialAd();
					}
				} else {
					Intent in = new Intent(this, MainMenuActivity.class);
					startActivity(in);
					showInterstitialAd();
				}
			}

		} else if (v.getId() == R.id.textcollage || v.getId() == R.id.linyer2) {
			if (checkStoragePermission()) {

                AppConfig.reset();
				// The text editor is the one feature that gets no background bitmap or
				// selectedIndex before starting.
				startActivity(new Intent(this, TextEditActivity.class));

			}
		} else if (v.getId() == R.id.cascadingcollage || v.getId() == R.id.linyer3) {
			if (checkStoragePermission()) {
                AppConfig.reset();
				// Each tap decodes a fresh copy of the blur drawable into the static holder,
				// replacing the previous reference, for the screen started next.
				BitmapHolder.backgroundBitmap = BitmapFactory.decodeResource(
						getResources(), R.drawable.blur);
				AppConfig.selectedIndex = 0;
				startActivity(new Intent(this, Pcecadnameacts.class));

			}
		} else if (v.getId() == R.id.instasquarecollage || v.getId() == R.id.linyer4) {
			if (checkStoragePermission()) {
                AppConfig.reset();
				BitmapHolder.backgroundBitmap = BitmapFactory.decodeResource(
						getResources(), R.drawable.blur);
				AppConfig.selectedIndex = 0;
				startActivity(new Intent(this, Pceinstacolgnames.class));

			}
		} else if (v.getId() == R.id.scrapbookcollage || v.getId() == R.id.linyer5) {
			if (checkStoragePermission()) {
                AppConfig.reset();
				BitmapHolder.backgroundBitmap = BitmapFactory.decodeResource(
						getResources(), R.drawable.blur);
				AppConfig.selectedIndex = 0;
				startActivity(new Intent(this, Pcescrapbokcollagenams.class));

			}
		} else if (v.getId() == R.id.photostickercollage || v.getId() == R.id.linyer6) {
			if (checkStoragePermission()) {
                AppConfig.reset();
				BitmapHolder.backgroundBitmap = BitmapFactory.decodeResource(
						getResources(), R.drawable.blur);
				AppConfig.selectedIndex = 0;
				startActivity(new Intent(this, CascadingEditorActivity.class));

			}

		} else if (v.getId() == R.id.liourateaps || v.getId() == R.id.imgviweappsrta
				|| v.getId() == R.id.textvierateaps) {
			// The menu is toggled closed first so it is not left open behind the store page.
			sideMenu.toggle();
			if (AppConfig.isNetworkAvailable(getApplicationContext())) {
				try {
					// The market: scheme opens this package's store listing; if no app handles it,
					// the exception is swallowed and nothing happens.
					startActivity(new Intent(
							"android.intent.action.VIEW", Uri
									.parse("market://details?id="
											+ getPackageName())));
				} catch (Exception e) {
				}
			} else {
				Toast.makeText(getApplicationContext(),
						"Please Connect Internet....", Toast.LENGTH_SHORT)
						.show();
			}

		} else if (v.getId() == R.id.slidermoreaps
				|| v.getId() == R.id.moriconslider || v.getId() == R.id.mortxtviews) {
			sideMenu.toggle();
			if (AppConfig.isNetworkAvailable(getApplicationContext())) {
				try {
					// Same pattern with the configured more-apps address; offline, both branches
					// show a toast instead.
					startActivity(new Intent(
							"android.intent.action.VIEW", Uri
									.parse(AppConfig.moreAppsUrl)));
				} catch (Exception e) {
				}
			} else {
				Toast.makeText(getApplicationContext(),
						"Please Connect Internet....", Toast.LENGTH_SHORT)
						.show();
			}
		} else if (v.getId() == R.id.shreaplinouters
				|| v.getId() == R.id.shreappimages
				|| v.getId() == R.id.shreapnameves) {

			sideMenu.toggle();
			try {
				// A plain-text share of the app name plus a store link; FLAG_ACTIVITY_NEW_TASK is
				// set on the chooser target, and any failure becomes a toast.
				Intent sendIntent = new Intent("android.intent.action.SEND");
				sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				sendIntent.setType("text/plain");
				sendIntent
						.putExtra(
								"android.intent.extra.TEXT",
								getResources().getString(R.string.app_name)
										+ ":-\n"
										+ "create your photo frame with this awesome application. Please download via below link. "
										+ "\n" + "https://play.google.com/store/apps/details?id="
										+ getPackageName());
				startActivity(sendIntent);
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(),
						"Error , Please try Again", Toast.LENGTH_SHORT).show();
			}
		} else if (v.getId() == R.id.outerlinyerone || v.getId() == R.id.iconone
				|| v.getId() == R.id.nameone) {
			// Each promoted app has three ids (row layout, icon, name) that all pass the same five
			// AppStoreIds fields to showItemDialog.
			showItemDialog(AppStoreIds.appOneName, AppStoreIds.appOneDescription, AppStoreIds.appOneUrl, AppStoreIds.appOneBanner, AppStoreIds.appOneIcon);

		} else if (v.getId() == R.id.icotwo || v.getId() == R.id.imgtwo || v.getId() == R.id.nametwo) {
			showItemDialog(AppStoreIds.appTwoName, AppStoreIds.appTwoDescription, AppStoreIds.appTwoUrl, AppStoreIds.appTwoBanner, AppStoreIds.appTwoIcon);
		} else if (v.getId() == R.id.iconthre || v.getId() == R.id.imgthree
				|| v.getId() == R.id.namethree) {
			showItemDialog(AppStoreIds.appThreeName, AppStoreIds.appThreeDescription, AppStoreIds.appThreeUrl, AppStoreIds.appThreeBanner, AppStoreIds.appThreeIcon);
		} else if (v.getId() == R.id.linfour || v.getId() == R.id.imgfour
				|| v.getId() == R.id.namefour) {
			showItemDialog(AppStoreIds.appFourName, AppStoreIds.appFourDescription, AppStoreIds.appFourUrl, AppStoreIds.appFourBanner, AppStoreIds.appFourIcon);
		} else if (v.getId() == R.id.iconfive || v.getId() == R.id.imgfive
				|| v.getId() == R.id.namefive) {
			showItemDialog(AppStoreIds.appFiveName, AppStoreIds.appFiveDescription, AppStoreIds.appFiveUrl, AppStoreIds.appFiveBanner, AppStoreIds.appFiveIcon);
		} else if (v.getId() == R.id.iconsix || v.getId() == R.id.imgsix
				|| v.getId() == R.id.namesix) {
			showItemDialog(AppStoreIds.appSixName, AppStoreIds.appSixDescription, AppStoreIds.appSixUrl, AppStoreIds.appSixBanner, AppStoreIds.appSixIcon);

		}
	}

	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode,
											String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the first result is checked. A denial opens the explanation dialog, a grant does
		// nothing (the user taps the tile again), and an empty result array, as on a cancelled
		// request, is ignored.
		if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
			showPermissionDialog();
		}
	}

	private void showPermissionDialog() {

		// A full-screen dialog that touches outside cannot dismiss; its two buttons are handled by
		// the retry and OK listeners, which receive the dialog.
		final Dialog dialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.loadasdw1);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(false);
		Button permissionButton = (Button) dialog.findViewById(R.id.btnpemrios);
		Button okButton = (Button) dialog
				.findViewById(R.id.okaypermionsd);
		permissionButton.setOnClickListener(new PermissionRetryListener(this,
				dialog));
		okButton.setOnClickListener(new PermissionOkListener(
				this, dialog));
		dialog.show();

	}

	/**
	 * Below API 23, storage permission is granted at install, so the method returns true at once.
	 * Otherwise it returns false immediately after asking, and the answer arrives later in
	 * onRequestPermissionsResult with request code 1.
	 */
	@SuppressLint("NewApi")
	public boolean checkStoragePermission() {

		boolean isGranted = true;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (checkSelfPermission(
					Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this,
						new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
						1);

				isGranted = false;
			}
		}

		return isGranted;
	}

	@Override
	public void onPause() {
		// The banner is paused before super.onPause and, below, resumed after super.onResume, so
		// it runs only while the activity is in the foreground.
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

		// The banner is destroyed before super.onDestroy, ending its work along with the activity.
		if (adView != null) {
			adView.destroy();
		}

		super.onDestroy();
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onBackPressed() {

		// Online, back opens Xzplopldfvbr1 and finishes this activity; offline, it shows the exit
		// confirmation dialog instead.
		if (AppConfig.isNetworkAvailable(getApplicationContext())) {
            Intent nextScreen = new Intent(getApplicationContext(),
                    Xzplopldfvbr1.class);
            nextScreen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            nextScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(nextScreen);
            finish();
        } else {
            showExitDialog();
        }

	}

	private void showInterstitialAd() {

		// Shows the ad only if it has finished loading; otherwise starts a load, so that tap shows
		// no ad but a later one may.
		if (interstitialAd != null && interstitialAd.isLoaded()) {

			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	/**
	 * Requires interstitialAd to be created already, as onCreate does before the first call; an ad
	 * that is already loaded is not replaced by a new request.
	 */
	final void loadInterstitialAd() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true)
					.build();
			interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * Measures the display into AppStoreIds, replacing the static-block defaults that the
	 * promotional dialogs read.
	 */
	@SuppressLint("NewApi")
	private void setupSliderViews() {
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		AppStoreIds.screenWidth = size.x;
		AppStoreIds.screenHeight = size.y;

		sideMenu = new SideMenu(this);
		// The drawer views are looked up through the activity right after this call, so the menu
		// layout must be in the activity's view tree by then, or the lookups return null.
		sideMenu.setMenuLayout(R.layout.loadxasdw1);

		rateAppLayout = (LinearLayout) findViewById(R.id.liourateaps);
		shareAppLayout = (LinearLayout) findViewById(R.id.shreaplinouters);
		moreAppsLayout = (LinearLayout) findViewById(R.id.slidermoreaps);
		appLayout1 = (LinearLayout) findViewById(R.id.outerlinyerone);
		appLayout2 = (LinearLayout) findViewById(R.id.icotwo);
		appLayout3 = (LinearLayout) findViewById(R.id.iconthre);
		appLayout4 = (LinearLayout) findViewById(R.id.linfour);
		appLayout5 = (LinearLayout) findViewById(R.id.iconfive);
		appLayout6 = (LinearLayout) findViewById(R.id.iconsix);

		rateAppImage = (ImageView) findViewById(R.id.imgviweappsrta);
		moreAppsImage = (ImageView) findViewById(R.id.moriconslider);
		shareAppImage = (ImageView) findViewById(R.id.shreappimages);
		appIconView1 = (ImageView) findViewById(R.id.iconone);
		appIconView2 = (ImageView) findViewById(R.id.imgtwo);
		appIconView3 = (ImageView) findViewById(R.id.imgthree);
		appIconView4 = (ImageView) findViewById(R.id.imgfour);
		appIconView5 = (ImageView) findViewById(R.id.imgfive);
		appIconView6 = (ImageView) findViewById(R.id.imgsix);

		// Icons and, below, names come from AppStoreIds, so the drawer and the dialogs opened from
		// it show the same six apps.
		appIconView1.setImageResource(AppStoreIds.appOneIcon);
		appIconView2.setImageResource(AppStoreIds.appTwoIcon);
		appIconView3.setImageResource(AppStoreIds.appThreeIcon);
		appIconView4.setImageResource(AppStoreIds.appFourIcon);
		appIconView5.setImageResource(AppStoreIds.appFiveIcon);
		appIconView6.setImageResource(AppStoreIds.appSixIcon);

		moreAppsText = (TextView) findViewById(R.id.mortxtviews);
		shareAppText = (TextView) findViewById(R.id.shreapnameves);
		rateAppText = (TextView) findViewById(R.id.textvierateaps);
		appNameView1 = (TextView) findViewById(R.id.nameone);
		appNameView2 = (TextView) findViewById(R.id.nametwo);
		appNameView3 = (TextView) findViewById(R.id.namethree);
		appNameView4 = (TextView) findViewById(R.id.namefour);
		appNameView5 = (TextView) findViewById(R.id.namefive);
		appNameView6 = (TextView) findViewById(R.id.namesix);
		accountNameText = (TextView) findViewById(R.id.Acountnametxtvws);

		// The account label comes from the shared AppConfig value.
		accountNameText.setText(AppConfig.accountName);
		appNameView1.setText(AppStoreIds.appOneName);
		appNameView2.setText(AppStoreIds.appTwoName);
		appNameView3.setText(AppStoreIds.appThreeName);
		appNameView4.setText(AppStoreIds.appFourName);
		appNameView5.setText(AppStoreIds.appFiveName);
		appNameView6.setText(AppStoreIds.appSixName);

		// All three views of each drawer row get this activity as listener, matching the three-id
		// checks in onClick.
		shareAppLayout.setOnClickListener(this);
		rateAppLayout.setOnClickListener(this);
		moreAppsLayout.setOnClickListener(this);
		appLayout1.setOnClickListener(this);
		appLayout2.setOnClickListener(this);
		appLayout3.setOnClickListener(this);
		appLayout4.setOnClickListener(this);
		appLayout5.setOnClickListener(this);
		appLayout6.setOnClickListener(this);

		rateAppImage.setOnClickListener(this);
		moreAppsImage.setOnClickListener(this);
		shareAppImage.setOnClickListener(this);
		appIconView1.setOnClickListener(this);
		appIconView2.setOnClickListener(this);
		appIconView3.setOnClickListener(this);
		appIconView4.setOnClickListener(this);
		appIconView5.setOnClickListener(this);
		appIconView6.setOnClickListener(this);

		moreAppsText.setOnClickListener(this);
		shareAppText.setOnClickListener(this);
		rateAppText.setOnClickListener(this);
		appNameView1.setOnClickListener(this);
		appNameView2.setOnClickListener(this);
		appNameView3.setOnClickListener(this);
		appNameView4.setOnClickListener(this);
		appNameView5.setOnClickListener(this);
		appNameView6.setOnClickListener(this);

	}

	/**
	 * Shows one promoted app; its install button opens link. The menu is toggled closed
	 * before the dialog opens.
	 */
	private void showItemDialog(String name, String description,
								String link, int banner, int icon) {
		sideMenu.toggle();
		final Dialog dialog = new Dialog(
				this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.loadxasdv1);
		dialog.setCancelable(true);
		// The dialog is shown first and its views are looked up afterwards; its content view is
		// already set, so the lookups succeed.
		dialog.show();

		RelativeLayout container = (RelativeLayout) dialog
				.findViewById(R.id.shorrelatives);
		LinearLayout backgroundLayout = (LinearLayout) dialog
				.findViewById(R.id.mainsliderunshow);
		LinearLayout closeLayout = (LinearLayout) dialog
				.findViewById(R.id.libayoiters);
		Button installButton = (Button) dialog.findViewById(R.id.installnames);

		// Heights are percentages of the measured width, multiplied before dividing to keep
		// precision: a width of 1080 gives a 972 px container and, below, a 540 px banner, and a
		// width of 1079 gives 971 (97110 / 100, truncated).
		container.getLayoutParams().height = AppStoreIds.screenWidth * 90 / 100;

		ImageView bannerImage = (ImageView) dialog
				.findViewById(R.id.banerimgviwr);
		ImageView iconImage = (ImageView) dialog.findViewById(R.id.imgviews);
		TextView nameText = (TextView) dialog
				.findViewById(R.id.namtextnames);
		TextView descriptionText = (TextView) dialog
				.findViewById(R.id.descriptions);

		bannerImage.setImageResource(banner);
		iconImage.setImageResource(icon);
		nameText.setText(name);
		descriptionText.setText(description);
		bannerImage.getLayoutParams().height = AppStoreIds.screenWidth * 50 / 100;

		// Both the close row and the background dismiss the dialog through their listeners; only
		// the install button receives the link.
		closeLayout.setOnClickListener(new HomeAppDismissListener(this,
				dialog));
		backgroundLayout.setOnClickListener(new HomeAppCloseListener(this,
				dialog));
		installButton.setOnClickListener(new ItemInstallClickListener(this,
				dialog, link));

	}

	/**
	 * A standard titled dialog; the cancel listener gets the dialog so it can close it, while the
	 * confirm listener gets only the activity.
	 */
	public void showExitDialog() {
		Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.loadxasdo1);
		dialog.setTitle(R.string.Exit_Application);
		Button cancelButton = (Button) dialog.findViewById(R.id.canslealert);
		Button okButton = (Button) dialog.findViewById(R.id.okayalert);
		TextView infoText = (TextView) dialog
				.findViewById(R.id.detailinfoalert);
		infoText.setText(R.string.Descriptionexitapp);
		cancelButton.setOnClickListener(new ExitCancelListener(this,
				dialog));
		okButton.setOnClickListener(new ExitConfirmListener(this));
		dialog.show();
	}

	/**
	 * Same layout and sizing as showItemDialog, but it shows the fixed info entry from
	 * AppStoreIds, does not toggle the side menu, and uses its own three listeners.
	 */
	public void showInfoDialog() {
		final Dialog dialog = new Dialog(
				this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.loadxasdv1);
		dialog.setCancelable(true);
		dialog.show();

		RelativeLayout container = (RelativeLayout) dialog
				.findViewById(R.id.shorrelatives);
		LinearLayout backgroundLayout = (LinearLayout) dialog
				.findViewById(R.id.mainsliderunshow);
		LinearLayout closeLayout = (LinearLayout) dialog
				.findViewById(R.id.libayoiters);
		Button installButton = (Button) dialog.findViewById(R.id.installnames);

		container.getLayoutParams().height = AppStoreIds.screenWidth * 90 / 100;

		ImageView bannerImage = (ImageView) dialog
				.findViewById(R.id.banerimgviwr);
		ImageView iconImage = (ImageView) dialog.findViewById(R.id.imgviews);
		TextView nameText = (TextView) dialog
				.findViewById(R.id.namtextnames);
		TextView descriptionText = (TextView) dialog
				.findViewById(R.id.descriptions);

		// The banner, icon, name and description come from the fixed AppStoreIds info fields, not
		// from parameters.
		bannerImage.setImageResource(AppStoreIds.infoBanner);
		iconImage.setImageResource(AppStoreIds.infoIcon);
		nameText.setText(AppStoreIds.infoName);
		descriptionText.setText(AppStoreIds.infoDescription);
		bannerImage.getLayoutParams().height = AppStoreIds.screenWidth * 50 / 100;

		closeLayout.setOnClickListener(new HomeInfoDismissListener(
				this, dialog));
		backgroundLayout.setOnClickListener(new HomeInfoCloseListener(this,
				dialog));
		installButton.setOnClickListener(new HomeInfoInstallListener(this,
				dialog));

	}

}
