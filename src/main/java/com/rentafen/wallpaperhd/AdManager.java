/*
 * Loads and shows full-screen interstitial ads through AdMob, Facebook or Unity Ads, choosing the
 * SDK by matching adType against three type strings that init reads from the private preferences
 * file "lakshmikanta". setAdType and init must run first: every load, ready and show path calls
 * equals on adType, and the daily key builders strip dash, which only init sets. loadAd shows its
 * ad as soon as it loads. preloadAd only loads; a later isAdReady and showAdWithDelay pair shows
 * it, either at once or after WaitActivity reports back through onWaitResult. Shows and clicks are
 * tallied per day under keys made of a prefix, the date without dashes and a placement name.
 */
package com.rentafen.wallpaperhd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Static wrapper that loads and shows interstitials from AdMob, Facebook or Unity. Which network
 * is used depends on which stored type string matches adType. State lives in static fields, so
 * each load or show call overwrites what the previous one set. Two slots are kept: loadAd fills
 * the plain fields and preloadAd fills the View fields.
 */
public class AdManager {
    /**
     * Placement name from the last preloadAd call. The View slot's click callbacks read it when
     * they fire, so a later preloadAd changes which name an earlier ad's click is counted under.
     */
    public static String viewPlacementName ;
    /**
     * Placement name from the last loadAd call, read by the plain slot's click callbacks at the
     * moment they fire.
     */
    public static  String plainPlacementName ;
    /**
     * Placement name passed to the most recent showAdWithDelay or showLoadedAd call.
     */
    public static  String shownPlacement ;
    /**
     * Handle to the "lakshmikanta" file, reassigned by most public methods from their activity.
     * showPendingAd and the listeners use whichever handle was stored last.
     */
    private static SharedPreferences prefs;

    private static com.facebook.ads.InterstitialAd facebookInterstitial;
    private static com.facebook.ads.InterstitialAd facebookViewInterstitial;
    private static AdRequest adRequest;
    private static InterstitialAd admobInterstitial;
    public static InterstitialAd admobViewInterstitial;
    /**
     * Counts loadAd and preloadAd calls since init reset it to 0. isAdReady reports false while it
     * is still 0.
     */
    private static int loadAttempts;
    public static String placement;
    /**
     * The Unity ids are split from a "game#placement" id: these two by loadAd, the View pair by
     * preloadAd. Each pair is cleared to empty before the split, so a malformed id leaves it
     * empty.
     */
    public static String unityGameId = "";
    public static String unityPlacementId = "";
    public static String unityViewGameId = "";
    public static String unityViewPlacementId = "";
    private static Context toastContext;
    /**
     * True makes the next showPendingAd use the loadAd slot, false the preloadAd slot.
     * showLoadedAd sets it true and showAdWithDelay sets it false.
     */
    private static boolean plainSlot;
    /**
     * Lowercased by setAdType. When it matches none of the three type strings, the methods only
     * toast the "amid" message, and only if the "soham" flag is set.
     */
    private static String adType;
    private static String admobType;
    private static String facebookType;
    private static String unityType;
    private static String defaultRequestCode;
    /**
     * Request code for starting WaitActivity. onWaitResult accepts a result only when its code
     * equals this one.
     */
    private static int requestCode;
    /**
     * Activity of the last load call. isAdReady and showAdWithDelay compare its class name with
     * the caller's, and the shows after a load or a wait run on it.
     */
    private static Activity currentActivity;
    private static Activity hostActivity;
    /**
     * Set only by showAdWithDelay. isAdReady and showPendingAd use it as their toast context.
     */
    private static Context appContext;
    private static String errorSuffix;
    private static String empty;
    private static String dash;

    /**
     * Only adType is lowercased, so a stored type string containing capitals never matches. A null
     * type throws NullPointerException.
     */
    public static void setAdType(String type){
        adType = type.toLowerCase();
    }

    /**
     * The body runs only while facebookType is still null, so later calls keep the values read the
     * first time even if the preferences change. Each missing string reads as empty.
     */
    public static void init(Activity a){
        if (facebookType == null) {
            prefs = a.getSharedPreferences("lakshmikanta", Context.MODE_PRIVATE);

            loadAttempts = 0;
            empty = "";
            errorSuffix = prefs.getString("pendants", empty);
            defaultRequestCode = prefs.getString("intensive", empty);
            facebookType = prefs.getString("apples", empty);
            admobType = prefs.getString("vioxx", empty);
            unityType = prefs.getString("warming", empty);

            // The "unwilling" value is used when present; otherwise the "intensive" value is used.
            // parseInt throws NumberFormatException on an empty or non-numeric string. init does
            // not catch it, and because facebookType is already set by then, a later init skips
            // the whole body.
            requestCode = Integer.parseInt(prefs.getString("unwilling", defaultRequestCode));
            dash = "-";
        }
    }
    /**
     * Reads today's show tally, written by showAdWithDelay and showLoadedAd. The key is "finepix",
     * then java.sql.Date's yyyy-mm-dd text for the current local date with dashes removed
     * (yyyymmdd), then the placement. A day with no shows reads 0, so the count starts again each
     * day.
     */
    public static long getShowCount(Activity a,String placement){
        String key = "finepix"+new java.sql.Date(System.currentTimeMillis()).toString().replace(dash, empty)+placement;
        prefs = a.getSharedPreferences("lakshmikanta", Context.MODE_PRIVATE);
        return prefs.getLong(key, 0);
    }

    /**
     * Same key scheme as getShowCount, with prefix "caring". The click callbacks in loadAd and
     * preloadAd write these tallies.
     */
    public static long getClickCount(Activity a,String placement){
        String key = "caring"+new java.sql.Date(System.currentTimeMillis()).toString().replace(dash, empty)+placement;
        prefs = a.getSharedPreferences("lakshmikanta", Context.MODE_PRIVATE);
        return prefs.getLong(key, 0);
    }

    // Counts a click for the placement and decides whether an ad is due now.
    public static Boolean shouldShowAd(Activity a,String placementName,Long minimumClicksAfterLaunch,Long clickSkipAfterFirstTime,Long plannedLimit) {
        prefs = a.getSharedPreferences("lakshmikanta", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // This key carries no date, so the counter keeps growing across days and launches.
        final String key = "downtime" + placementName;
        // The counter is stored before the test, so the first call ever sees 1.
        Long clickCount = Long.valueOf(prefs.getLong(key, 0)) + 1;
        editor.putLong(key, clickCount);
        editor.apply();
        prefs = a.getSharedPreferences("lakshmikanta", Context.MODE_PRIVATE);
        // A missing "planned" entry reads as 0, which passes any positive plannedLimit.
        Long planned = prefs.getLong("planned"+placementName, 0);

        // Example with minimumClicksAfterLaunch 2 and clickSkipAfterFirstTime 3: click 3 gives 0
        // and shows, click 4 gives 1 and doesn't, click 6 gives 3 and shows, so ads fall on clicks
        // 3, 6, 9 and so on.
        Long clicksAfterFirstTime = clickCount-minimumClicksAfterLaunch-1;

        // Because && short-circuits, the remainder runs only once clickCount passes the minimum. A
        // skip of 0 then throws ArithmeticException, and a null Long argument throws
        // NullPointerException on unboxing.
        return (clickCount > minimumClicksAfterLaunch && clicksAfterFirstTime % clickSkipAfterFirstTime == 0 && planned < plannedLimit);
    }

    /**
     * Loads the plain slot. The AdMob and Facebook paths show the ad from their load callback; a
     * Unity placement that is already ready is shown at once. Only the AdMob path forwards
     * interval, to showLoadedAd, where a nonzero value routes the show through WaitActivity. Setup
     * exceptions are printed and, when "soham" is set, toasted; later failures arrive through the
     * listeners.
     */
    public static void loadAd(String placementId, Activity a, final Long interval, String placementName) {
        prefs = a.getSharedPreferences("lakshmikanta", Context.MODE_PRIVATE);
        try {
            currentActivity = a;
            toastContext = a;
            // The click callbacks below use the placement name as the key suffix.
            AdManager.plainPlacementName = placementName;
            placement = placementName;
            loadAttempts += 1;

            // Only the first matching branch runs, so if two type strings are equal the earlier
            // SDK wins.
            if (adType.equals(admobType)) {
                // Each call builds a new ad and replaces the previous plain one in the static
                // field.
                admobInterstitial = new InterstitialAd(a);
                admobInterstitial.setAdUnitId(placementId);
                adRequest = new AdRequest.Builder().build();
                admobInterstitial.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                        // This checks the static field, which holds whichever plain ad was created
                        // last, not necessarily the one whose load fired.
                        if (admobInterstitial != null) {
                            // Shows as soon as the ad loads, by way of showLoadedAd, which sets
                            // plainSlot so the plain slot is the one shown.
                            AdManager.showLoadedAd(currentActivity, interval, placementName);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Prints the SDK error code followed by errorSuffix from init. The toast
                        // appears only when the boolean "soham" is true.
                        System.out.println(errorCode + errorSuffix);
                        if (prefs.getBoolean("soham", false)) {
                            Toast.makeText(toastContext, errorCode + errorSuffix, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdLeftApplication() {
                        // Counts a click twice for today: once under the plain placement name and
                        // once under the name stored at "movers", so getClickCount can read either
                        // total.
                        SharedPreferences.Editor editor = prefs.edit();
                        java.sql.Date currentTime = new java.sql.Date(System.currentTimeMillis());
                        final String currTxt = currentTime.toString();
                        String key = "caring" + currTxt.replace(dash, empty) + AdManager.plainPlacementName;
                        editor.putLong(key, prefs.getLong(key, 0) + 1);
                        key = "caring" + currTxt.replace(dash, empty) + prefs.getString("movers", empty);
                        editor.putLong(key, prefs.getLong(key, 0) + 1);
                        editor.apply();
                        // Re-reads the handle from currentActivity, the activity of the latest
                        // load call.
                        prefs = currentActivity.getSharedPreferences("lakshmikanta", Context.MODE_PRIVATE);
                    }
                });
                admobInterstitial.loadAd(adRequest);
            } else if (adType.equals(facebookType)) {
                // This path shows from onAdLoaded with show() directly, skipping showLoadedAd, so
                // it records no show tally and leaves plainSlot unchanged.
                facebookInterstitial = new com.facebook.ads.InterstitialAd(a, placementId);
                facebookInterstitial.setAdListener(new InterstitialAdListener() {

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Interstitial ad failed to load
                        System.out.println(adError.getErrorMessage());
                        if (prefs.getBoolean("soham", false)) {
                            Toast.makeText(toastContext, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial ad displayed callback
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // The static field is checked and shown, so a newer loadAd's ad can be the
                        // one displayed.
                        if (facebookInterstitial != null) {
                            facebookInterstitial.show();
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Same double click count as the AdMob path, keyed by the plain placement
                        // name.
                        SharedPreferences.Editor editor = prefs.edit();
                        java.sql.Date currentTime = new java.sql.Date(System.currentTimeMillis());
                        final String currTxt = currentTime.toString();
                        String key = "caring" + currTxt.replace(dash, empty) + AdManager.plainPlacementName;
                        editor.putLong(key, prefs.getLong(key, 0) + 1);
                        key = "caring" + currTxt.replace(dash, empty) + prefs.getString("movers", empty);
                        editor.putLong(key, prefs.getLong(key, 0) + 1);
                        editor.apply();
                        prefs = currentActivity.getSharedPreferences("lakshmikanta", Context.MODE_PRIVATE);
                    }
                });
                facebookInterstitial.loadAd();
            } else if (adType.equals(unityType)) {
                // Expects "gameId#placementId": "123#video" gives game "123" and placement
                // "video". An id with no '#' splits into one part and one with two '#' into three,
                // and both reach the "amid" toast branch.
                final String[] gameAndPlacement = placementId.split("#");
                unityGameId = "";
                unityPlacementId = "";
                if (gameAndPlacement.length == 2) {
                    unityGameId = gameAndPlacement[0];
                    unityPlacementId = gameAndPlacement[1];
                    // A placement that is already ready is shown at once. Otherwise the listener
                    // shows it when it becomes ready.
                    if (UnityAds.isReady(unityPlacementId)) {
                        UnityAds.show(currentActivity, unityPlacementId);
                    } else {
                        // The last argument passes the "soham" flag as the SDK's test-mode switch.
                        UnityAds.initialize(currentActivity, unityGameId, new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String placementId) {
                                // The listener hears readiness for every placement of the game, so
                                // only the requested placement is shown.
                                if (placementId.equals(unityPlacementId)) {
                                    UnityAds.show(currentActivity, unityPlacementId);
                                }
                            }

                            @Override
                            public void onUnityAdsStart(String placementId) {
                            }

                            @Override
                            public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
                                // COMPLETED and ERROR both count a click under the plain name and
                                // under the "movers" name. SKIPPED counts nothing.
                                if (finishState == UnityAds.FinishState.COMPLETED) {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    java.sql.Date currentTime = new java.sql.Date(System.currentTimeMillis());
                                    final String currTxt = currentTime.toString();
                                    String key = "caring" + currTxt.replace(dash, empty) + AdManager.plainPlacementName;
                                    editor.putLong(key, prefs.getLong(key, 0) + 1);
                                    key = "caring" + currTxt.replace(dash, empty) + prefs.getString("movers", empty);
                                    editor.putLong(key, prefs.getLong(key, 0) + 1);
                                    editor.apply();
                                    prefs = currentActivity.getSharedPreferences("lakshmikanta", Context.MODE_PRIVATE);
                                } else if (finishState == UnityAds.FinishState.ERROR) {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    java.sql.Date currentTime = new java.sql.Date(System.currentTimeMillis());
                                    final String currTxt = currentTime.toString();
                                    String key = "caring" + currTxt.replace(dash, empty) + AdManager.plainPlacementName;
                                    editor.putLong(key, prefs.getLong(key, 0) + 1);
                                    key = "caring" + currTxt.replace(dash, empty) + prefs.getString("movers", empty);
                                    editor.putLong(key, prefs.getLong(key, 0) + 1);
                                    editor.apply();
                                    prefs = currentActivity.getSharedPreferences("lakshmikanta", Context.MODE_PRIVATE);
                                }
                            }

                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String placementId) {
                                System.out.println(placementId);
                                if (prefs.getBoolean("soham", false)) {
                                    Toast.makeText(toastContext, placementId, Toast.LENGTH_LONG).show();
                                }
                            }
                        }, prefs.getBoolean("soham", false));
                    }
                } else if (prefs.getBoolean("soham", false)) {
                    Toast.makeText(toastContext, prefs.getString("amid", empty) , Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
            if (prefs.getBoolean("soham", false)) {
                Toast.makeText(toastContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }
    /**
     * Loads into the View slot without showing it. Display happens later through isAdReady and
     * showAdWithDelay, which reads plainSlot as false.
     */
    public static void preloadAd(String placementId, Activity a, String placementName) {
        prefs = a.getSharedPreferences("lakshmikanta", Context.MODE_PRIVATE);
        try {
            currentActivity = a;
            toastContext = a;
            // The click counters here key on viewPlacementName.
            AdManager.viewPlacementName = placementName;
            placement = placementName;
            loadAttempts += 1;
            // Unlike loadAd, onAdLoaded does nothing on these listeners, so the ad waits in
            // admobViewInterstitial or facebookViewInterstitial until showPendingAd shows it.
            if (adType.equals(admobType)) {
                // Each call replaces the previous View slot ad.
                admobViewInterstitial = new InterstitialAd(a);
                admobViewInterstitial.setAdUnitId(placementId);
                adRequest = new AdRequest.Builder().build();
                admobViewInterstitial.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Errors on the View slot are logged under the tag "romance" rather than
                        // printed to standard output.
                        Log.e("romance", errorCode + errorSuffix);
                        if (prefs.getBoolean("soham", false)) {
                            Toast.makeText(toastContext, errorCode + errorSuffix, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdLeftApplication() {
                        // Counts today's click under viewPlacementName and under the "movers"
                        // name.
                        SharedPreferences.Editor editor = prefs.edit();
                        java.sql.Date currentTime = new java.sql.Date(System.currentTimeMillis());
                        final String currTxt = currentTime.toString();
                        String key = "caring" + currTxt.replace(dash, empty) + AdManager.viewPlacementName;
                        editor.putLong(key, prefs.getLong(key, 0) + 1);
                        key = "caring" + currTxt.replace(dash, empty) + prefs.getString("movers", empty);
                        editor.putLong(key, prefs.getLong(key, 0) + 1);
                        editor.apply();
                        prefs = currentActivity.getSharedPreferences("lakshmikanta", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onAdClosed() {
                    }
                });
                admobViewInterstitial.loadAd(adRequest);
            } else if (adType.equals(facebookType)) {
                facebookViewInterstitial = new com.facebook.ads.InterstitialAd(a, placementId);
                facebookViewInterstitial.setAdListener(new InterstitialAdListener() {

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Interstitial ad failed to load
                        Log.e("romance", adError.getErrorMessage() + errorSuffix);
                        if (prefs.getBoolean("soham", false)) {
                            Toast.makeText(toastContext, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Same double count as the AdMob View listener.
                        SharedPreferences.Editor editor = prefs.edit();
                        java.sql.Date currentTime = new java.sql.Date(System.currentTimeMillis());
                        final String currTxt = currentTime.toString();
                        String key = "caring" + currTxt.replace(dash, empty) + AdManager.viewPlacementName;
                        editor.putLong(key, prefs.getLong(key, 0) + 1);
                        key = "caring" + currTxt.replace(dash, empty) + prefs.getString("movers", empty);
                        editor.putLong(key, prefs.getLong(key, 0) + 1);
                        editor.apply();
                        prefs = currentActivity.getSharedPreferences("lakshmikanta", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial ad displayed callback
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                    }

                });
                facebookViewInterstitial.loadAd();
            } else if (adType.equals(unityType)) {
                // Same "game#placement" format as loadAd, but a malformed id here leaves the View
                // ids empty without any toast.
                final String[] gameAndPlacement = placementId.split("#");
                unityViewGameId = "";
                unityViewPlacementId = "";
                if (gameAndPlacement.length == 2) {
                    unityViewGameId = gameAndPlacement[0];
                    unityViewPlacementId = gameAndPlacement[1];
                    // When the placement is already ready nothing happens now, and showPendingAd
                    // shows it later. Initialization only registers a listener that counts
                    // finished ads; its onUnityAdsReady shows nothing.
                    if (!UnityAds.isReady(unityViewPlacementId)) {
                        UnityAds.initialize(currentActivity, unityViewGameId, new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
                                // COMPLETED and ERROR count a click under the View name and the
                                // "movers" name; SKIPPED is ignored.
                                if (finishState == UnityAds.FinishState.COMPLETED) {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    java.sql.Date currentTime = new java.sql.Date(System.currentTimeMillis());
                                    final String currTxt = currentTime.toString();
                                    String key = "caring" + currTxt.replace(dash, empty) + AdManager.viewPlacementName;
                                    editor.putLong(key, prefs.getLong(key, 0) + 1);
                                    key = "caring" + currTxt.replace(dash, empty) + prefs.getString("movers", empty);
                                    editor.putLong(key, prefs.getLong(key, 0) + 1);
                                    editor.apply();
                                    prefs = currentActivity.getSharedPreferences("lakshmikanta", Context.MODE_PRIVATE);
                                } else if (finishState == UnityAds.FinishState.ERROR) {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    java.sql.Date currentTime = new java.sql.Date(System.currentTimeMillis());
                                    final String currTxt = currentTime.toString();
                                    String key = "caring" + currTxt.replace(dash, empty) + AdManager.viewPlacementName;
                                    editor.putLong(key, prefs.getLong(key, 0) + 1);
                                    key = "caring" + currTxt.replace(dash, empty) + prefs.getString("movers", empty);
                                    editor.putLong(key, prefs.getLong(key, 0) + 1);
                                    editor.apply();
                                    prefs = currentActivity.getSharedPreferences("lakshmikanta", Context.MODE_PRIVATE);
                                }
                            }

                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String placementId) {
                                System.out.println(placementId);
                                if (prefs.getBoolean("soham", false)) {
                                    Toast.makeText(toastContext, placementId, Toast.LENGTH_LONG).show();
                                }
                            }

                            @Override
                            public void onUnityAdsReady(String placementId) {
                            }

                            @Override
                            public void onUnityAdsStart(String placementId) {
                            }
                        }, prefs.getBoolean("soham", false));
                    }
                }
            } else if (prefs.getBoolean("soham", false)) {
                Toast.makeText(toastContext, toastContext.getSharedPreferences("lakshmikanta", Context.MODE_PRIVATE).getString("amid", empty) , Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
            // Exceptions are both printed and logged with errorSuffix.
            Log.e("romance", e.getMessage() + errorSuffix);
            if (prefs.getBoolean("soham", false)) {
                Toast.makeText(toastContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Reports only on the View slot filled by preloadAd. It returns false unless a was loaded
     * in an activity of the same class name.
     */
    public static boolean isAdReady(Activity a) {
        // A null currentActivity means no load call has run since the process started.
        if(currentActivity == null){
            return false;
        }
        if (a==null){
            return false;
        }
        prefs = a.getSharedPreferences("lakshmikanta", Context.MODE_PRIVATE);

        // Only class names are compared, so a new instance of the same activity class still
        // passes.
        if (!currentActivity.getLocalClassName().equals(a.getLocalClassName())) {
            return false;
        }

        try {
            // Catches a call made before any load while currentActivity is still set from earlier
            // state.
            if (loadAttempts == 0) {
                return false;
            } else if (adType.equals(admobType)) {
                if (admobViewInterstitial == null) {
                    return false;
                } else {
                    // The plain slot from loadAd is never consulted, even when it holds a loaded
                    // ad.
                    return admobViewInterstitial.isLoaded();
                }
            } else if (adType.equals(facebookType)) {
                if (facebookViewInterstitial == null) {
                    return false;
                } else {
                    return facebookViewInterstitial.isAdLoaded();
                }
            } else if (adType.equals(unityType)) {
                unityGameId = "";
                unityPlacementId = "";
                // Checks only the View placement id split by preloadAd. The check is empty when
                // that id was malformed.
                return UnityAds.isReady(unityViewPlacementId);
            } else if (prefs.getBoolean("soham", false)) {
                Toast.makeText(appContext, prefs.getString("amid", empty) , Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Log.e("romance", e.getMessage() + errorSuffix);
            if (prefs.getBoolean("soham", false)) {
                Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
        // Reached for an unknown type or after a caught exception.
        return false;
    }

    /**
     * Shows the preloaded View slot. Today's show tally is raised before the show whether or not
     * an ad is loaded, so a true isAdReady should come first. A nonzero delay opens WaitActivity,
     * and the show happens when its result reaches onWaitResult; a delay of 0 shows at once.
     */
    public static void showAdWithDelay(Activity a,long delayMillis, String placementName){
        prefs = a.getSharedPreferences("lakshmikanta", Context.MODE_PRIVATE);

        // Set before the try, so any pending show targets the View slot even after the early
        // return below.
        plainSlot = false;
        try {

            hostActivity = a;
            appContext = hostActivity.getApplicationContext();
            // A null currentActivity throws here and is caught below. An activity of another class
            // returns before counting or showing anything.
            if (!currentActivity.getLocalClassName().equals(hostActivity.getLocalClassName())) {
                if (prefs.getBoolean("soham", false)) {
                    Toast.makeText(appContext, prefs.getString("sleeps", empty), Toast.LENGTH_LONG).show();
                }
                return;
            }
            shownPlacement = placementName;
            SharedPreferences.Editor editor = prefs.edit();
            java.sql.Date currentTime = new java.sql.Date(System.currentTimeMillis());
            final String currTxt = currentTime.toString();
            // For placement "home", today's key is "finepix" plus yyyymmdd plus "home". A second
            // key, for the "movers" name, is raised in the same edit.
            String key = "finepix" + currTxt.replace(dash, empty) + placementName;
            editor.putLong(key, prefs.getLong(key, 0) + 1);
            key = "finepix" + currTxt.replace(dash, empty) + prefs.getString("movers", empty);
            editor.putLong(key, prefs.getLong(key, 0) + 1);

            editor.apply();
            prefs = a.getSharedPreferences("lakshmikanta", Context.MODE_PRIVATE);

            // The delay goes to WaitActivity as extra "ymca" and the message as "temples". Nothing
            // shows after the wait unless the host activity's onActivityResult passes its result
            // to onWaitResult.
            if (delayMillis != 0) {
                Intent intent = new Intent(appContext, WaitActivity.class);
                intent.putExtra("ymca", delayMillis);
                intent.putExtra("temples", prefs.getString("temples", empty));
                hostActivity.startActivityForResult(intent, requestCode);
            } else {
                showPendingAd();
            }
        } catch (Exception e) {
            Log.e("romance", e.getMessage() + errorSuffix);
            if (prefs.getBoolean("soham", false)) {
                Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Counts a show for the plain slot and then shows it, either at once or after WaitActivity.
     * loadAd's AdMob listener calls it once its ad loads.
     */
    public static void showLoadedAd(Activity a,long delayMillis, String placementName) {
        prefs = a.getSharedPreferences("lakshmikanta", Context.MODE_PRIVATE);
        // Marks the plain slot for the showPendingAd that follows, now or after the wait.
        plainSlot = true;
        try {
            shownPlacement = placementName;
            SharedPreferences.Editor editor = prefs.edit();
            java.sql.Date currentTime = new java.sql.Date(System.currentTimeMillis());
            final String currTxt = currentTime.toString();
            String key = "finepix" + currTxt.replace(dash, empty) + placementName;
            editor.putLong(key, prefs.getLong(key, 0) + 1);
            key = "finepix" + currTxt.replace(dash, empty) + prefs.getString("movers", empty);
            editor.putLong(key, prefs.getLong(key, 0) + 1);
            editor.apply();
            prefs = a.getSharedPreferences("lakshmikanta", Context.MODE_PRIVATE);

            if (delayMillis != 0) {
                // Stores the "cest" value under "twiztid" before the wait. WaitActivity writes the
                // same value again, and showPendingAd later replaces it with the "literally"
                // value.
                prefs.edit().putString("twiztid", prefs.getString("cest", empty)).apply();
                // Starts the wait from toastContext and currentActivity, both set by the last load
                // call, not from a.
                Intent intent = new Intent(toastContext, WaitActivity.class);
                intent.putExtra("ymca", delayMillis);
                intent.putExtra("temples", prefs.getString("temples", empty));
                currentActivity.startActivityForResult(intent, requestCode);
            } else {
                showPendingAd();
            }
        } catch (Exception e) {
            if (prefs.getBoolean("soham", false)) {
                Toast.makeText(toastContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Releases both slots of the current type. AdMob ads are only dropped by nulling the fields;
     * Facebook ads get destroy() but stay referenced by their fields; Unity has nothing to
     * release.
     */
    public static void destroyAds(Activity a){
        try{
            // A null adType, meaning setAdType was never called, skips everything.
            if (adType != null){
                if (adType.equals(admobType)) {
                    if (admobViewInterstitial != null){
                        admobViewInterstitial = null;
                    }
                    if (admobInterstitial != null){
                        admobInterstitial = null;
                    }
                } else if (adType.equals(facebookType)) {
                    if (facebookViewInterstitial!= null){
                        facebookViewInterstitial.destroy();
                    }
                    if (facebookInterstitial!= null){
                        facebookInterstitial.destroy();
                    }
                } else if (adType.equals(unityType)) {

                } else if (prefs.getBoolean("soham",false)) {
                    Toast.makeText(a,prefs.getString("amid",empty),Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            Log.e("romance", e.getMessage());
            if (prefs.getBoolean("soham", false)) {
                Toast.makeText(a, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Takes the host activity's result arguments. Only the stored requestCode with RESULT_OK shows
     * the pending ad. A WaitActivity closed before its timer sets no result, so Android reports
     * RESULT_CANCELED and nothing is shown.
     */
    static void onWaitResult(int requestCode, int resultCode, Intent data){
        if (requestCode == AdManager.requestCode && resultCode == Activity.RESULT_OK) {
            AdManager.showPendingAd();
        }
    }

    /**
     * Relies on prefs, adType and plainSlot as left by the last show or load call.
     */
    static void showPendingAd() {
        try {
            // Every branch that shows stores this "literally" value under "twiztid" just before
            // the show.
            String startChar = prefs.getString("literally", empty);
            if (adType.equals(admobType)) {
                if (plainSlot){
                    // A null field, as after destroyAds on AdMob, shows nothing and writes
                    // nothing.
                    if (admobInterstitial != null) {
                        prefs.edit().putString("twiztid", startChar).apply();
                        admobInterstitial.show();
                    }
                } else {
                    if (admobViewInterstitial != null) {
                        prefs.edit().putString("twiztid", startChar).apply();
                        admobViewInterstitial.show();
                    }
                }
            } else if (adType.equals(facebookType)) {
                if (plainSlot){
                    if (facebookInterstitial != null) {
                        prefs.edit().putString("twiztid", startChar).apply();
                        facebookInterstitial.show();
                    }
                } else {
                    if (facebookViewInterstitial != null) {
                        prefs.edit().putString("twiztid", startChar).apply();
                        facebookViewInterstitial.show();
                    }
                }
            } else if (adType.equals(unityType)) {
                // Unity shows without a readiness check: the plain slot uses the ids from loadAd
                // and the View slot the ids from preloadAd.
                if (plainSlot){
                    prefs.edit().putString("twiztid", startChar).apply();
                    UnityAds.show(currentActivity, unityPlacementId);
                } else {
                    prefs.edit().putString("twiztid", startChar).apply();
                    UnityAds.show(currentActivity, unityViewPlacementId);
                }
            } else if (prefs.getBoolean("soham", false)) {
                Toast.makeText(appContext, prefs.getString("amid", empty) , Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Log.e("romance", e.getMessage());
            if (prefs.getBoolean("soham", false)) {
                Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }
}
