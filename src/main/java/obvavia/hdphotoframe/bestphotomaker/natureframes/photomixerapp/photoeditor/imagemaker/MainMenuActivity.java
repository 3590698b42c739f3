/*
 * Runs the app's home screen. onCreate picks a layout by network state, loads or collapses the
 * AdView banner, starts the gift button animation, then initViews wires the side menu and the six
 * promoted-app entries. Each onResume rescans the app's DCIM folder so the grid shows saved
 * images, newest state included, while onPause and onDestroy pass lifecycle events on to the ad
 * and adapter. Taps from the side menu are routed through onClick, which either opens a store or
 * share intent or calls showFrameDialog with one of the six AppStoreIds entries. initViews stores
 * the screen size in AppStoreIds, and both dialog builders size their header and banner from it,
 * so initViews must run before any dialog opens.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.AppStoreIds;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.SideMenu;
import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.GalleryImage;

/**
 * Suppresses the lint warning for a SimpleDateFormat built without an explicit Locale, so month
 * names and the AM/PM marker follow the device's default locale.
 */
@SuppressLint("SimpleDateFormat")
public class MainMenuActivity extends Activity implements OnClickListener {
	/**
	 * Built once when the class loads, by joining three constant strings in order.
	 */
	public static String baseFolderName = AppConstants.basePath + FolderNames.appFolder
			+ StickerData.folderName;

	private LinearLayout rateLayout, shareLayout, moreLayout, frameOneLayout,
			frameTwoLayout, frameThreeLayout, frameFourLayout, frameFiveLayout,
			frameSixLayout;

	private ImageView rateIcon, shareIcon, moreIcon, frameOneIcon, frameTwoIcon,
			frameThreeIcon, frameFourIcon, frameFiveIcon, frameSixIcon;

	ImageView giftButton;

	private TextView moreText, shareNameText, rateText, frameOneNameText,
			frameTwoNameText, frameThreeNameText, frameFourNameText,
			frameFiveNameText, frameSixNameText, accountNameText;

	private SideMenu sliderHelper;

	/**
	 * Static, so one formatter is shared by all instances; it turns each file's lastModified time
	 * into the label shown for that photo.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat(
			"MMM dd hh:mm aaa");
	private GridView gridView;
	private PhotoListAdapter adapter;
	/**
	 * Replaced by a fresh list on every loadPhotos call, so code holding the old reference does
	 * not see new scans.
	 */
	ArrayList photoItems = new ArrayList();
	private AdView adView;

	// Side menu
	public void myslider(View v) {
		// Takes a View so it can serve as a click handler; any failure from toggle, including
		// sliderHelper still being null before initViews runs, is swallowed.
		try {
			sliderHelper.toggle();
		} catch (Exception e) {

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both layouts are expected to hold the mainLayout1 AdView and the views initViews looks
		// up; the choice is made once, so reconnecting later does not switch layouts.
		if (AppConfig.isNetworkAvailable(getApplicationContext())) {
			setContentView(R.layout.loaedxasdf1);
		} else {
			setContentView(R.layout.loadasdg1);
		}

		// If the AdView lookup fails or returns null, the exception is swallowed and adView stays
		// null, which is why onResume, onPause and onDestroy all check it before use.
		try {
			if (AppConfig.isNetworkAvailable(getApplicationContext())) {
				adView = (AdView) findViewById(R.id.mainLayout1);
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice("YOUR_TEST_DEVICE_ID")
						.tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);
			} else {
				adView = (AdView) findViewById(R.id.mainLayout1);
				// Offline, the banner is not loaded and its height is set to 0 so it takes no
				// space in the layout.
				adView.getLayoutParams().height = 0;
			}
		} catch (Exception e) {

		}

		giftButton = (ImageView) findViewById(R.id.giftBtn);

		Animation anim = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.animation);
		giftButton.startAnimation(anim);

		giftButton.setOnClickListener(new ActivityClickListener(this));

		// Must come after setContentView, because every lookup in initViews searches the view tree
		// set above.
		initViews();
	}

	private void loadPhotos() {
		// Starts from an empty list, so a missing folder or a failed listing leaves the grid with
		// no items rather than stale ones.
		photoItems = new ArrayList();
		File folder = new File(Environment.getExternalStorageDirectory()
				+ "/dcim/" + AppConfig.appName + "/");
		if (folder.exists()) {
			File[] files = folder.listFiles(new PngFileFilter(
					MainMenuActivity.this));
			// listFiles returns null when the path is not a readable directory or an I/O error
			// occurs; the early return keeps the empty list.
			if (files == null) {
				return;
			}
			// Sorting happens before the loop so photoItems keeps the comparator's order, which is
			// the order the grid shows.
			Arrays.sort(files, new FileDateComparator(MainMenuActivity.this));
			for (int i = 0; i < files.length; i++) {
				photoItems
						.add(new GalleryImage(dateFormat.format(new Date(files[i]
								.lastModified())),
								files[i].getAbsolutePath()));
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		if (adView != null) {
			adView.resume();
		}
		// Rescanning on every resume lets images saved in another screen appear when the user
		// comes back.
		loadPhotos();
		this.gridView = ((GridView) findViewById(R.id.photocrationsfgris));
		if (this.photoItems.size() > 0) {
			this.gridView.setVisibility(View.VISIBLE);
			// The adapter and its item click listener are created only on the first resume that
			// finds photos; later resumes hand the new list to updateItems instead of replacing
			// the adapter.
			if (this.adapter == null) {
				this.adapter = new PhotoListAdapter(this,
						R.layout.loadxasda1, this.photoItems);
				this.gridView.setAdapter(this.adapter);
				this.gridView
						.setOnItemClickListener(new GalleryItemClickListener(
								MainMenuActivity.this));
			} else {
				this.adapter.updateItems(this.photoItems);
			}
		} else
			this.gridView.setVisibility(View.GONE);
	}

	@Override
	protected void onDestroy() {
		// Adapter and ad are released before super.onDestroy so they let go of their resources
		// while the activity is still intact.
		if (this.adapter != null) {
			this.adapter.release();
		}
		if (this.adView != null) {
			this.adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// The ad is paused before super.onPause, matching the resume in onResume.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onClick(View view) {
		// Each entry registers its layout, icon and label ids, so a tap on any part of an entry
		// reaches the same branch.
		int i = view.getId();

		if (i == R.id.liourateaps || i == R.id.imgviweappsrta
				|| i == R.id.textvierateaps) {
			// The side menu is closed first, so it is toggled even when the action fails or there
			// is no network.
			sliderHelper.toggle();

			if (AppConfig.isNetworkAvailable(getApplicationContext())) {
				try {
					// The market: URI opens the installed store app on this package's page; if
					// nothing can handle it, the exception is swallowed with no message.
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://details?id=" + getPackageName()));
					startActivity(intent);
				} catch (Exception ex) {
				}
			} else {
				Toast.makeText(getApplicationContext(),
						"Please Connect Internet....", Toast.LENGTH_SHORT)
						.show();
			}

		} else if (i == R.id.slidermoreaps || i == R.id.moriconslider
				|| i == R.id.mortxtviews) {
			sliderHelper.toggle();
			if (AppConfig.isNetworkAvailable(getApplicationContext())) {
				try {

					Intent intent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(AppConfig.moreAppsUrl));
					startActivity(intent);
				} catch (Exception ex) {
				}
			} else {
				Toast.makeText(getApplicationContext(),
						"Please Connect Internet....", Toast.LENGTH_SHORT)
						.show();
			}
		} else if (i == R.id.shreaplinouters || i == R.id.shreappimages
				|| i == R.id.shreapnameves) {
			sliderHelper.toggle();

			try {
				// NEW_TASK puts the chooser in its own task; any failure to start the share shows
				// an error toast instead of crashing.
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				share.setType("text/plain");
				share.putExtra(
						Intent.EXTRA_TEXT,
						getResources().getString(R.string.app_name)
								+ ":-"
								+ "\n"
								+ "Create your cool photo frame with this awesome app. Please download via below link. "
								+ "\n"
								+ "https://play.google.com/store/apps/details?id="
								+ getPackageName());
				startActivity(share);
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(),
						"Error , Please try Again", Toast.LENGTH_SHORT).show();
			}
		} else if (i == R.id.outerlinyerone || i == R.id.iconone
				|| i == R.id.nameone) {
			// showFrameDialog closes the side menu itself, so the six app branches do not toggle
			// it here.
			showFrameDialog(AppStoreIds.appOneName, AppStoreIds.appOneDescription, AppStoreIds.appOneUrl,
					AppStoreIds.appOneBanner, AppStoreIds.appOneIcon);
		} else if (i == R.id.icotwo || i == R.id.imgtwo || i == R.id.nametwo) {
			showFrameDialog(AppStoreIds.appTwoName, AppStoreIds.appTwoDescription, AppStoreIds.appTwoUrl,
					AppStoreIds.appTwoBanner, AppStoreIds.appTwoIcon);
		} else if (i == R.id.iconthre || i == R.id.imgthree || i == R.id.namethree) {
			showFrameDialog(AppStoreIds.appThreeName, AppStoreIds.appThreeDescription, AppStoreIds.appThreeUrl,
					AppStoreIds.appThreeBanner, AppStoreIds.appThreeIcon);
		} else if (i == R.id.linfour || i == R.id.imgfour || i == R.id.namefour) {
			showFrameDialog(AppStoreIds.appFourName, AppStoreIds.appFourDescription, AppStoreIds.appFourUrl,
					AppStoreIds.appFourBanner, AppStoreIds.appFourIcon);
		} else if (i == R.id.iconfive || i == R.id.imgfive || i == R.id.namefive) {
			showFrameDialog(AppStoreIds.appFiveName, AppStoreIds.appFiveDescription, AppStoreIds.appFiveUrl,
					AppStoreIds.appFiveBanner, AppStoreIds.appFiveIcon);
		} else if (i == R.id.iconsix || i == R.id.imgsix || i == R.id.namesix) {
			showFrameDialog(AppStoreIds.appSixName, AppStoreIds.appSixDescription, AppStoreIds.appSixUrl,
					AppStoreIds.appSixBanner, AppStoreIds.appSixIcon);
		}
	}

	/**
	 * Suppresses the API-level lint check for the calls in this method, such as Display.getSize.
	 */
	@SuppressLint("NewApi")
	private void initViews() {
		// Display.getSize reports the current usable size in pixels; for a 1080-pixel-wide screen,
		// screenWidth becomes 1080.
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);

		// Stored in static AppStoreIds fields so both dialog builders can size their views from
		// the width later.
		AppStoreIds.screenWidth = size.x;
		AppStoreIds.screenHeight = size.y;

		// The menu widgets below are found right after setMenuLayout through the activity, so that
		// layout must be in the activity's view tree by then or the casts and setters fail.
		sliderHelper = new SideMenu(this);

		sliderHelper.setMenuLayout(R.layout.loadxasdw1);

		rateLayout = (LinearLayout) findViewById(R.id.liourateaps);
		shareLayout = (LinearLayout) findViewById(R.id.shreaplinouters);
		moreLayout = (LinearLayout) findViewById(R.id.slidermoreaps);
		frameOneLayout = (LinearLayout) findViewById(R.id.outerlinyerone);
		frameTwoLayout = (LinearLayout) findViewById(R.id.icotwo);
		frameThreeLayout = (LinearLayout) findViewById(R.id.iconthre);
		frameFourLayout = (LinearLayout) findViewById(R.id.linfour);
		frameFiveLayout = (LinearLayout) findViewById(R.id.iconfive);
		frameSixLayout = (LinearLayout) findViewById(R.id.iconsix);

		rateIcon = (ImageView) findViewById(R.id.imgviweappsrta);
		moreIcon = (ImageView) findViewById(R.id.moriconslider);
		shareIcon = (ImageView) findViewById(R.id.shreappimages);
		frameOneIcon = (ImageView) findViewById(R.id.iconone);
		frameTwoIcon = (ImageView) findViewById(R.id.imgtwo);
		frameThreeIcon = (ImageView) findViewById(R.id.imgthree);
		frameFourIcon = (ImageView) findViewById(R.id.imgfour);
		frameFiveIcon = (ImageView) findViewById(R.id.imgfive);
		frameSixIcon = (ImageView) findViewById(R.id.imgsix);

		// Each promoted entry's icon and name come from the matching AppStoreIds constants, the
		// same ones onClick passes to showFrameDialog.
		frameOneIcon.setImageResource(AppStoreIds.appOneIcon);
		frameTwoIcon.setImageResource(AppStoreIds.appTwoIcon);
		frameThreeIcon.setImageResource(AppStoreIds.appThreeIcon);
		frameFourIcon.setImageResource(AppStoreIds.appFourIcon);
		frameFiveIcon.setImageResource(AppStoreIds.appFiveIcon);
		frameSixIcon.setImageResource(AppStoreIds.appSixIcon);

		moreText = (TextView) findViewById(R.id.mortxtviews);
		shareNameText = (TextView) findViewById(R.id.shreapnameves);
		rateText = (TextView) findViewById(R.id.textvierateaps);
		frameOneNameText = (TextView) findViewById(R.id.nameone);
		frameTwoNameText = (TextView) findViewById(R.id.nametwo);
		frameThreeNameText = (TextView) findViewById(R.id.namethree);
		frameFourNameText = (TextView) findViewById(R.id.namefour);
		frameFiveNameText = (TextView) findViewById(R.id.namefive);
		frameSixNameText = (TextView) findViewById(R.id.namesix);
		accountNameText = (TextView) findViewById(R.id.Acountnametxtvws);

		accountNameText.setText(AppConfig.accountName);
		frameOneNameText.setText(AppStoreIds.appOneName);
		frameTwoNameText.setText(AppStoreIds.appTwoName);
		frameThreeNameText.setText(AppStoreIds.appThreeName);
		frameFourNameText.setText(AppStoreIds.appFourName);
		frameFiveNameText.setText(AppStoreIds.appFiveName);
		frameSixNameText.setText(AppStoreIds.appSixName);

		// All 27 entry views share this activity as their listener, and onClick dispatches on the
		// view id.
		shareLayout.setOnClickListener(this);
		rateLayout.setOnClickListener(this);
		moreLayout.setOnClickListener(this);
		frameOneLayout.setOnClickListener(this);
		frameTwoLayout.setOnClickListener(this);
		frameThreeLayout.setOnClickListener(this);
		frameFourLayout.setOnClickListener(this);
		frameFiveLayout.setOnClickListener(this);
		frameSixLayout.setOnClickListener(this);

		rateIcon.setOnClickListener(this);
		moreIcon.setOnClickListener(this);
		shareIcon.setOnClickListener(this);
		frameOneIcon.setOnClickListener(this);
		frameTwoIcon.setOnClickListener(this);
		frameThreeIcon.setOnClickListener(this);
		frameFourIcon.setOnClickListener(this);
		frameFiveIcon.setOnClickListener(this);
		frameSixIcon.setOnClickListener(this);

		moreText.setOnClickListener(this);
		shareNameText.setOnClickListener(this);
		rateText.setOnClickListener(this);
		frameOneNameText.setOnClickListener(this);
		frameTwoNameText.setOnClickListener(this);
		frameThreeNameText.setOnClickListener(this);
		frameFourNameText.setOnClickListener(this);
		frameFiveNameText.setOnClickListener(this);
		frameSixNameText.setOnClickListener(this);
	}

	private void showFrameDialog(String AppName, String Description,
			String AppUrl, int banner, int icon) {

		// Closes the side menu before the dialog covers the screen.
		sliderHelper.toggle();
		final Dialog dialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		// FEATURE_NO_TITLE must be requested before setContentView, or the platform throws an
		// AndroidRuntimeException.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A transparent window background lets the layout's own background show instead of the
		// default dialog frame.
		dialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.loadxasdv1);

		dialog.setCancelable(true);
		// The dialog is shown before its views are sized; setContentView has already inflated
		// them, so the lookups below work either way.
		dialog.show();

		RelativeLayout titleRelative = (RelativeLayout) dialog
				.findViewById(R.id.shorrelatives);

		LinearLayout bgLayout = (LinearLayout) dialog
				.findViewById(R.id.mainsliderunshow);
		LinearLayout upperLayout = (LinearLayout) dialog
				.findViewById(R.id.libayoiters);

		Button install = (Button) dialog.findViewById(R.id.installnames);

		// Integer arithmetic: with a 1080-pixel width the header gets 1080 * 90 / 100 = 972
		// pixels; 1079 gives 97110 / 100 = 971, dropping the fraction.
		titleRelative.getLayoutParams().height = (AppStoreIds.screenWidth * 90 / 100);

		ImageView banner_image = (ImageView) dialog
				.findViewById(R.id.banerimgviwr);
		ImageView app_icon = (ImageView) dialog.findViewById(R.id.imgviews);

		TextView app_name = (TextView) dialog.findViewById(R.id.namtextnames);
		TextView app_description = (TextView) dialog
				.findViewById(R.id.descriptions);

		banner_image.setImageResource(banner);
		app_icon.setImageResource(icon);

		app_name.setText(AppName);
		app_description.setText(Description);

		// The banner takes half the screen width, for example 540 pixels on a 1080-pixel screen.
		banner_image.getLayoutParams().height = (AppStoreIds.screenWidth * 50 / 100);

		// The two layouts and the install button each get a listener built with this activity and
		// the dialog; install also gets AppUrl, the only per-app value not placed in a view.
		upperLayout.setOnClickListener(new MenuDismissListener(this, dialog));

		bgLayout.setOnClickListener(new MenuCloseListener(this, dialog));

		install.setOnClickListener(new RateAppMenuListener(this, dialog,
				AppUrl));
	}

	// Info Dialog

	public void showInfoDialog() {
		final Dialog dialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.loadxasdv1);

		dialog.setCancelable(true);
		dialog.show();

		RelativeLayout titleRelative = (RelativeLayout) dialog
				.findViewById(R.id.shorrelatives);

		LinearLayout bgLayout = (LinearLayout) dialog
				.findViewById(R.id.mainsliderunshow);
		LinearLayout upperLayout = (LinearLayout) dialog
				.findViewById(R.id.libayoiters);

		Button install = (Button) dialog.findViewById(R.id.installnames);

		// Same sizing as showFrameDialog: 90 percent of the screen width for the header, so a
		// width of 0 (initViews not yet run) collapses it.
		titleRelative.getLayoutParams().height = (AppStoreIds.screenWidth * 90 / 100);

		ImageView banner_image = (ImageView) dialog
				.findViewById(R.id.banerimgviwr);
		ImageView app_icon = (ImageView) dialog.findViewById(R.id.imgviews);

		TextView app_name = (TextView) dialog.findViewById(R.id.namtextnames);
		TextView app_description = (TextView) dialog
				.findViewById(R.id.descriptions);

		banner_image.setImageResource(AppStoreIds.infoBanner);
		app_icon.setImageResource(AppStoreIds.infoIcon);

		app_name.setText(AppStoreIds.infoName);
		app_description.setText(AppStoreIds.infoDescription);

		banner_image.getLayoutParams().height = (AppStoreIds.screenWidth * 50 / 100);

		upperLayout.setOnClickListener(new ConfirmDismissListener(this, dialog));

		bgLayout.setOnClickListener(new InfoDismissListener(this, dialog));

		// The install button here gets no URL, only the activity and dialog.
		install.setOnClickListener(new FrameEditorRateListener(this, dialog));
	}

}
