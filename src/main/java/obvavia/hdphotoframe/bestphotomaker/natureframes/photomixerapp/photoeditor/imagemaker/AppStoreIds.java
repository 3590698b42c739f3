/*
 * Static, mutable settings read by the menus and dialogs: default screen dimensions, texture and
 * crop sizes, and one fixed group of fields per promoted app. Each group pairs a display name, a
 * description, a package id and two drawable resource ids, one for the banner and one for the
 * icon.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

/**
 * The promoted apps of the side menu and the info dialogs (plain placeholder data), and the screen
 * sizes the dialogs are measured from. Home and the gallery show the same six apps, appOne..appSix.
 */
public class AppStoreIds {
    /**
     * The 480x800 defaults apply until some screen stores the real size. Dialog heights are
     * percentages of screenWidth, so with the default the app dialog's panel is 480 * 90 / 100 =
     * 432 pixels tall.
     */
    public static int screenWidth = 480;
    public static int screenHeight = 800;

    /** Side of the solid-colour texture square, in pixels. */
    public static int size = 512;
    /** Side of the crop box: the screen's width, which the text frame editor sets at its start. */
    public static int cropSize = 480;

    /** Package ids that the info dialogs' install buttons link to. */
    public static String menuAppId = "com.example.photoframes.featured";
    /**
     * Both ids hold the same package, so the two dialogs' install buttons lead to one app.
     */
    public static String editorAppId = "com.example.photoframes.featured";

    public static String appOneName = "Frame App 1";
    public static String appOneDescription = "Placeholder description of promoted app 1.";
    /**
     * The Url fields hold package ids, not links; CreationsActivity hands appOneUrl to its
     * install-button listener.
     */
    public static String appOneUrl = "com.example.photoframes.app1";
    public static int appOneBanner = R.drawable.promobanner1;
    public static int appOneIcon = R.drawable.promoicon1;

    public static String appTwoName = "Frame App 2";
    public static String appTwoDescription = "Placeholder description of promoted app 2.";
    public static String appTwoUrl = "com.example.photoframes.app2";
    public static int appTwoBanner = R.drawable.promobanner2;
    public static int appTwoIcon = R.drawable.promoicon2;

    public static String appThreeName = "Frame App 3";
    public static String appThreeDescription = "Placeholder description of promoted app 3.";
    public static String appThreeUrl = "com.example.photoframes.app3";
    public static int appThreeBanner = R.drawable.promobanner3;
    public static int appThreeIcon = R.drawable.promoicon3;

    public static String appFourName = "Frame App 4";
    public static String appFourDescription = "Placeholder description of promoted app 4.";
    public static String appFourUrl = "com.example.photoframes.app4";
    public static int appFourBanner = R.drawable.promobanner4;
    public static int appFourIcon = R.drawable.promoicon4;

    public static String appFiveName = "Frame App 5";
    public static String appFiveDescription = "Placeholder description of promoted app 5.";
    public static String appFiveUrl = "com.example.photoframes.app5";
    public static int appFiveBanner = R.drawable.promobanner5;
    public static int appFiveIcon = R.drawable.promoicon5;

    public static String appSixName = "Frame App 6";
    public static String appSixDescription = "Placeholder description of promoted app 6.";
    public static String appSixUrl = "com.example.photoframes.app6";
    public static int appSixBanner = R.drawable.promobanner6;
    public static int appSixIcon = R.drawable.promoicon6;

    /** The featured app of the gift button's info dialog. */
    public static String infoName = "Featured Frame App";
    /**
     * Unlike the six app groups, the featured app has no package id field here.
     */
    public static String infoDescription = "Placeholder description of the featured app.";
    public static int infoBanner = R.drawable.infobanner;
    public static int infoIcon = R.drawable.infoicon;
}
