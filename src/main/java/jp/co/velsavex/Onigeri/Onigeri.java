/*
 * Hosts the Cocos2d-x game and acts as a static bridge: the public static methods reach the
 * running instance through the static activity field. Because onCreate sets that field, those
 * methods need onCreate to have run first. onCreate lays a splash view over the game layout,
 * starts AppLovin and hands setup to AdvertisingManager and GooglePlayServicesManager.
 * SdkInitListener later calls showBanner, and onSceneEnter posts RemoveSplashTask to take the
 * splash off. UI changes are posted to the UI thread as small Runnable classes that share the
 * static fields, and lifecycle callbacks are forwarded to the two managers.
 */
package jp.co.velsavex.Onigeri;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;

import java.util.List;
import java.util.Locale;

import jp.co.velsavex.Advertising.AdvertisingManager;
import jp.co.velsavex.Advertising.Providers.FlurryHelper;
import jp.co.velsavex.Advertising.SceneManager;
import jp.co.velsavex.Advertising.SplashAdManager;
import jp.co.velsavex.GameUtils.Rewards.HintHelper;
import jp.co.velsavex.GameUtils.Rewards.TwitterRewardHelper;
import jp.co.velsavex.Social.GooglePlayServices.GooglePlayServicesManager;
import jp.co.velsavex.Social.RateApp;
import jp.co.velsavex.Social.ShareUtils;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;

public class Onigeri extends Cocos2dxActivity {
    /**
     * Posts the dismissal to the UI thread so callers on other threads can use it. It pairs with
     * showIndicator, which creates the dialog kept in pd.
     */
    public static void hideIndicator() {
        activity.runOnUiThread(new DismissProgressDialogTask());
    }

    public static void launchTwitterWithImage(String tweet, String url) {
        ShareUtils.launchTwitterWithImage(activity, tweet, url);
    }

    public static native int continueToGame(boolean isStandAlone);

    public static void launchTwitterWithMessage(String tweet) {
        ShareUtils.launchTwitterWithMessage(activity, tweet);
    }

    public static void launchWebView(String target) {
        ShareUtils.launchUrl(activity, target);
    }

    public static void oauthLaunchTwitterWithImage(String tweet, String url) {
        TwitterRewardHelper.launchTwitter(activity, tweet, url);
    }

    public static void oauthLaunchTwitterWithMessage(String tweet) {
        TwitterRewardHelper.launchTwitter(activity, tweet);
    }

    /**
     * The splash is removed only while layoutReference is set, and RemoveSplashTask clears it.
     * After that, a scene change only calls SceneManager.setScene, which runs on the calling
     * thread rather than the UI thread.
     */
    public static void onSceneEnter(int id) {
        if (Onigeri.layoutReference != null) {
            activity.runOnUiThread(new RemoveSplashTask());
        }
        SceneManager.setScene(activity, id);
    }

    public static void rankingReportScore(long leaderboardId, int scores) {
        GooglePlayServicesManager.pushAcomplishements(activity, leaderboardId, scores);
    }

    public static void rankingShowLeaderBoard(int leaderboardId) {
        GooglePlayServicesManager.showWorldLeaderboard(activity);
    }

    public static void reportFlurryWithEvent(String event) {
        FlurryHelper.reportFlurryWithEvent(event);
    }

    public static void reportFlurryWithGameCount(int count) {
        FlurryHelper.reportFlurryWithGameCount(count);
    }

    public static void setWindowSize(float w, float h) {
        SceneManager.setWindowSize(activity, w, h);
    }

    public static void showHintAlert(String content, int num) {
        HintHelper.showHintAlert(activity, content, num);
    }

    public static void showIndicator() {
        activity.runOnUiThread(new ShowProgressDialogTask());
    }

    /**
     * The optional-ad entry points differ in what they pass: showOptionalAd forwards num,
     * showIMobileOptionalAd passes 0, and showOptionalAdRank uses its own SplashAdManager call.
     * Each listener asks SceneManager to reset the native banner once the ad closes.
     */
    public static void showOptionalAd(int num) {
        SplashAdManager.showOptionalAd(activity, num, new ShowOptionalAdListener());
    }

    public static void showOptionalAdRank() {
        SplashAdManager.showOptionalAdRank(activity, new ShowOptionalAdRankListener());
    }

    /**
     * Does nothing until showBanner has created adView, which happens only after SDK
     * initialization. GONE also frees the banner's layout space, which INVISIBLE would keep.
     */
    public static void hideBanner(boolean isHide) {
        if (adView != null) {
            if (isHide) {
                adView.setVisibility(View.GONE);
            }else{
                adView.setVisibility(View.VISIBLE);
            }
        }
    }

    public static void showReviewPopup() {
        RateApp.showRateDialog(activity);
    }

    public static void showIMobileOptionalAd() {
        SplashAdManager.showOptionalAd(activity, 0, new ShowIMobileOptionalAdListener());
    }
    /**
     * Scans the installed applications for an exact package name match. A null name matches
     * nothing and returns false.
     */
    private boolean checkInstalled(String packageName) {
        List<ApplicationInfo> appInfoList = getPackageManager().getInstalledApplications(0);
        boolean installedFlg = false;
        for(ApplicationInfo app:appInfoList) {
            if(packageName!=null && packageName.equals(app.packageName)) {
                installedFlg = true;
                break;
            }
        }
        return installedFlg;
    }
    /**
     * Labels follow the default locale, and only an exact match with Locale.JAPAN (language ja,
     * country JP) gives the Japanese title and buttons. So ja with no country, or en_US, gets the
     * English set. Either positive button opens url.
     */
    private void createRecomDialog(final String message, final String url) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        Locale locale = Locale.getDefault();
        if (locale.equals(Locale.JAPAN)) {
            builder.setTitle("お知らせ")
                    .setMessage(message)
                    .setPositiveButton("はい", new OpenUrlClickListener(this, url))
                    .setNegativeButton("いいえ", new CancelClickListener(this));
        }else{
            builder.setTitle("Hot News!")
                    .setMessage(message)
                    .setPositiveButton("YES", new OpenUrlDialogListener(this, url))
                    .setNegativeButton("NO", new CancelDialogListener(this));
        }
        AlertDialog dialog = builder.create();
        dialog.show();
    }
    /**
     * Returns the text between the first 「 and the next 」; for example, Try 「Foo」 now gives Foo. A
     * message with no text after a 「 has no index 1 and throws ArrayIndexOutOfBoundsException.
     */
    private String getAppName(String message) {
        String[] splitOnOpen = message.split("「");
        String[] splitOnClose = splitOnOpen[1].split("」");
        return splitOnClose[0];
    }
    /**
     * Static form of isOnline for callers without an instance. It needs activity to be set.
     */
    public static boolean getIsConnected() {
        return isOnline(activity);
    }
    /**
     * Runs from SdkInitListener once the SDK is initialized. Each call builds a new banner for the
     * ad unit in R.string.APPLOVIN_BANNER and replaces adView. The view spans the width and is 90
     * dp tall on tablets or 50 dp on phones. It is added to the window's decor view so it sits at
     * the bottom above the game layout.
     */
    final void showBanner() {

        Log.v("MOPUBHe", "show banner...");
        adView = new MaxAdView(activity.getResources().getString(R.string.APPLOVIN_BANNER),activity);

        boolean isTablet = AppLovinSdkUtils.isTablet(getApplicationContext());
        int heightPx = AppLovinSdkUtils.dpToPx(this, isTablet ? 90 : 50);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx);
        params.gravity = android.view.Gravity.CENTER_HORIZONTAL | android.view.Gravity.BOTTOM;
        adView.setLayoutParams(params);
        adView.setBackgroundColor(Color.WHITE);
        adView.setListener(new BannerAdListener(this));
        adView.loadAd();
        ((FrameLayout) getWindow().getDecorView()).addView(adView);
    }

    public boolean isOnline() {
        return isOnline(this);
    }

    /**
     * The device counts as online only when an active network exists and is mobile or Wi-Fi. Any
     * other type, such as Ethernet or VPN, returns false, and so does having no active network.
     */
    public static boolean isOnline(Onigeri activity) {
        ConnectivityManager cm =
                (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null) {
            int type = netInfo.getType();
            if (type != ConnectivityManager.TYPE_MOBILE && type != ConnectivityManager.TYPE_WIFI) {
                return false;
            }
            Log.d("myTag", "NetworkInfo:" + netInfo.getTypeName());
            return true;
        }
        return false;
    }
    public static native float windowSizeX();

    public static native float windowSizeY();

    /**
     * アプリの権限確認、および要求のリクエスト
     * @return true：許可を問い合わせた false：許可済み
     */
    public static boolean requestPermissionExternalStorage(){

        Log.d(TAG, "requestPermissionExternalStorage: ... ");
        // When not yet granted, the request is only started here. The user's answer arrives later
        // in onRequestPermissionsResult under request code 999, which passes it on to native code.
        if(permissionCheckExternalStorage()){
            Log.d(TAG,"requestPermissionExternalStorage:許可 済");
            return false;
        }else{
            // ユーザに許可を求めるダイアログを表示する
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);

            Log.d(TAG,"requestPermissionExternalStorage:問い合わせ");
            return true;
        }
    }

    /**
     * アプリの権限確認
     * @return true：許可されている　false：許可されていない
     */
    public static boolean permissionCheckExternalStorage(){

        boolean isGranted;
        if(ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
            isGranted = true;
        }else{
            isGranted = false;
        }
        Log.d(TAG,"permissionCheckExternalStorage:"+isGranted);
        return isGranted;
    }


    public static void showReview() {
        RateApp.rate(activity);
    }

    /**
     * 外部からアクセスするためにstaticにして定義
     */
    static Onigeri activity;
    /**
     * Created by ShowProgressDialogTask and closed by DismissProgressDialogTask. It is null until
     * the first showIndicator.
     */
    static ProgressDialog pd;
    /**
     * Splash view added in onCreate; RemoveSplashTask removes it and sets this back to null.
     */
    static View splashart;
    static FrameLayout layoutReference; //handle to 'splash' layer

    //バナー広告
    static MaxAdView adView;
    /**
     * Medium rectangle from the latest showRectangle call, or null before the first one.
     */
    static MaxAdView rectangleView;
    public static void vibrate() {}

    /** Logger */
    private static final String TAG = "Onigeri";

    /**  request permission code */
    private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 999;
    /**
     * ネイティブ側へ許可結果を伝える
     * @param isGranted 許可されているか
    */
    private static native void requestPermissionsResultExternalStorage(boolean isGranted);

    /**
     * Only the first entry of grantResults is checked, which matches the single permission asked
     * for. Any other request code is reported to native code as not granted, and so is an empty
     * result array, such as when the request is interrupted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {
        boolean isGranted = false;
        if (requestCode == MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE) {
            // 使用が許可された
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                isGranted = true;
            }
        } else {
            isGranted = false;
        }
        Log.d(TAG,"onRequestPermissionsResult："+ isGranted);
        //ネイティブに結果の伝達
        requestPermissionsResultExternalStorage(isGranted);
    }

    /**
     * Gives the view from the latest showRectangle call, or null if it has not been called.
     */
    public static MaxAdView getRectangleView() {
        Log.v("ApplovinRectangle", "getRectangleView");
        return rectangleView;
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The theme is chosen by API level and set before super.onCreate, since a theme has to be
        // in place before the base activity builds its views.
        if (Build.VERSION.SDK_INT >= 21)
            this.setTheme(android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        else if (Build.VERSION.SDK_INT >= 13)
            this.setTheme(android.R.style.Theme_Holo_Light_NoActionBar_Fullscreen);
        else
            this.setTheme(android.R.style.Theme_Light_NoTitleBar_Fullscreen);

        super.onCreate(savedInstanceState);
        // The inherited layout is kept in a static field so RemoveSplashTask can take the splash
        // off later. onSceneEnter reads a non-null value as the splash still showing.
        layoutReference = mFrameLayout;
        // splash
        splashart = getLayoutInflater().inflate(R.layout.splash, null);
        layoutReference.addView(splashart);
        // Set after the splash is added but before the ad and Play services setup, which read it.
        activity = this;
        Log.d("AppLovinHelper","start");
        // The mediation provider is set before initializeSdk. SdkInitListener creates the banner
        // only once initialization completes.
        AppLovinSdk.getInstance( this.getApplicationContext() ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this.getApplicationContext(), new SdkInitListener( this ) );
        AdvertisingManager.doOnCreate(activity, mFrameLayout);
        GooglePlayServicesManager.doOnCreate(activity);

        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Launch counting happens only when online. LaunchCount in the NewsPopUp preferences goes
        // from 0 to 1 on the first online launch and is not raised further here, since the branch
        // needs cnt below 1. commit writes synchronously.
        if(isOnline()) {
            // .. ここにオンライン時の処理 ..
            Log.d("myTag","online");
            SharedPreferences pref = activity.getSharedPreferences("NewsPopUp", MODE_PRIVATE);
            int cnt = pref.getInt("LaunchCount", 0);
            if (cnt < 1) {
                SharedPreferences.Editor editor = pref.edit();
                if (editor != null) {
                    cnt++;
                    editor.putInt("LaunchCount", cnt);
                    editor.commit();
                }
            }
        }

    }

    /**
     * The ad manager pauses before the base class. onResume mirrors this, resuming the base first
     * and the ad manager after it.
     */
    @Override
    protected void onPause()
    {
        AdvertisingManager.doOnPause(activity);
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        AdvertisingManager.doOnResume(activity);
    }

    @Override
    protected void onDestroy()
    {
        // Ad and Play services cleanup run before super.onDestroy. Cocos2dxHelper.terminateProcess
        // then ends the whole process.
        AdvertisingManager.doOnDestroy(activity);
        GooglePlayServicesManager.doOnDestroy(activity);
        super.onDestroy();
        Cocos2dxHelper.terminateProcess();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is handed to all three helpers in turn; none of them stops it from reaching
        // the others.
        GooglePlayServicesManager.doOnActivityResult(requestCode, resultCode, data);
        HintHelper.onActivityResult(requestCode, resultCode, data);
        TwitterRewardHelper.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // Start calls go to both managers after super, and stop calls go before super.
        AdvertisingManager.doOnStart(activity);
        GooglePlayServicesManager.doOnStart(activity);
    }

    @Override
    protected void onStop() {
        AdvertisingManager.doOnStop(activity);
        GooglePlayServicesManager.doOnStop(activity);

        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        AdvertisingManager.doOnWindowFocusChanged(activity, hasFocus);
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent instead of the one that
        // first started the activity.
        setIntent(intent);
    }

    /*
    back button pushed
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the default finish on back does not happen here;
        // AdvertisingManager decides what back does.
        AdvertisingManager.doOnBackPressed(activity);
    }

    /**
     * Builds a new 300 by 250 dp medium rectangle for R.string.APPLOVIN_RECTANGLE and starts
     * loading it. It is not attached to any layout here; the caller places the returned view. Each
     * call replaces rectangleView.
     */
    public static MaxAdView showRectangle() {
        Log.v("ApplovinRectangle", "show Rectangle...");
        rectangleView = new MaxAdView(activity.getResources().getString(R.string.APPLOVIN_RECTANGLE), MaxAdFormat.MREC, activity);
        int widthPx = AppLovinSdkUtils.dpToPx(activity, 300);
        int heightPx = AppLovinSdkUtils.dpToPx(activity, 250);
        rectangleView.setLayoutParams(new FrameLayout.LayoutParams(widthPx, heightPx));
        rectangleView.setBackgroundColor(Color.WHITE);

        rectangleView.setListener(new RectangleAdListener());
        rectangleView.loadAd();
        return rectangleView;
    }


}
