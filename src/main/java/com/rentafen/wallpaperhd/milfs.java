package com.rentafen.wallpaperhd;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

import java.util.List;

/**
 * Two-button screen whose layout and actions depend on stored counters. onResume finishes it on
 * return unless "twiztid" matches a value it accepts.
 */
public class milfs extends Activity {

    Button firstButton,secondButton;
    String worksheets, zikomo, waitingMarker, doneMarker, empty, adShownMarker, storePackage;
    SharedPreferences.Editor editor;
    SharedPreferences prefs;
    int shareLinkFlags;
    Config emptyConfig;
    private InterstitialAd injected;
    long rateCount, ratingShownCount, saveCount, setCount, totalSetCount, launchCount, totalSaveCount, resumeCount;
    String dhinakar, errorSuffix, defense, mcbride, pathSeparator, portage, saveExtension, huda, shareMarker, allPlacement, donePlacement, donePreloadPlacement, storeLinkPrefix, webLinkPrefix, shareLinkPrefix, morgan,edmonton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resumeCount counts onResume calls. The first resume follows onCreate directly, so only
        // later resumes run the checks there.
        resumeCount = 0;
        emptyConfig = new Config();

        prefs = getSharedPreferences("lakshmikanta",Activity.MODE_PRIVATE);
        doneMarker = prefs.getString("sparkling","");
        donePlacement = prefs.getString("kulik","");
        donePreloadPlacement = prefs.getString("malignant","");
        waitingMarker = prefs.getString("cest","");
        adShownMarker = prefs.getString("literally","");
        shareMarker = prefs.getString("tumors","");
        allPlacement = prefs.getString("movers","");
        huda = prefs.getString("kaunteya","");
        zikomo = prefs.getString("misconduct","");
        storePackage = prefs.getString("bible","");
        empty = "";


        errorSuffix = prefs.getString("pendants", empty);
        dhinakar = prefs.getString("songs", empty);
        defense = prefs.getString("sabrang", empty);
        mcbride = prefs.getString("indices", empty);
        pathSeparator = prefs.getString("prompts", empty);
        portage = prefs.getString("cocaine", empty);
        saveExtension = prefs.getString("collected", empty);

        storeLinkPrefix = prefs.getString("bowls", empty);
        webLinkPrefix = prefs.getString("rajdeep", empty);
        shareLinkPrefix = prefs.getString("herself", empty);
        morgan = prefs.getString("fanish", empty);
        worksheets = prefs.getString("levi", empty);
        edmonton = prefs.getString("pollen",empty);

        // Integer.parseInt throws NumberFormatException when "tokyo" is absent and "levi" is empty
        // or not an integer. The result is used as raw intent flags in FirstButtonListener.
        shareLinkFlags = Integer.parseInt(prefs.getString("tokyo", worksheets));
        // This local prefs shadows the field for the rest of onCreate. FirstButtonListener and
        // SecondButtonListener still use the field.
        SharedPreferences prefs = getSharedPreferences("lakshmikanta",Activity.MODE_PRIVATE);
        editor = prefs.edit();
        // onResume compares "twiztid" with waitingMarker, adShownMarker and doneMarker. Writing
        // doneMarker here lets a plain return keep the screen open.
        editor.putString("twiztid",doneMarker);
        editor.apply();

        Gson gson = new Gson();
        String json = prefs.getString("elijah","");
        // Precondition: "elijah" must hold Config JSON. An empty string gives a null config.
        Config config = gson.fromJson(json, Config.class);

        setCount = prefs.getLong("irshaad",0);
        saveCount = prefs.getLong("software",0);
        totalSetCount = prefs.getLong("impose",0);
        totalSaveCount = prefs.getLong("tenants",0);
        launchCount = prefs.getLong("defendant",0);
        rateCount = prefs.getLong("irene",0);
        ratingShownCount = prefs.getLong("reminders",0);
        // The layout is set only after the preference reads. Every findViewById below depends on
        // it.
        setContentView(R.layout.grinder);

        firstButton = findViewById(R.id.denial);
        firstButton.setText(prefs.getString("jaishankar", empty));
        secondButton = findViewById(R.id.flawed);
        secondButton.setText(prefs.getString("promoting", empty));

        firstButton.setOnClickListener(new FirstButtonListener());

        secondButton.setOnClickListener(new SecondButtonListener());


        Button closeButton = findViewById(R.id.sign);
        RatingBar ratingBar = findViewById(R.id.visitor);
        ratingBar.setVisibility(View.GONE);
        closeButton.setOnClickListener(new CloseListener());

        if (config.docbook31 == null) { config.docbook31 = ""; }
        AdManager.init(this);
        AdDetails newAdDetails = new AdDetails(config.docbook31);
        // showDoneAd is computed once here and used again at the end of onCreate.
        final boolean showDoneAd = ((AdManager.getShowCount(milfs.this, donePlacement)
                 < newAdDetails.dailyShowLimit && (AdManager.getClickCount(milfs.this, donePlacement) < newAdDetails.dailyClickLimit))
                 && prefs.getLong("irene", 0L) < 1 && prefs.getBoolean("scrolls", false)
                 && (AdManager.shouldShowAd(milfs.this, donePlacement, newAdDetails.minimumClicksAfterLaunch, newAdDetails.clickSkipAfterFirstTime,
                newAdDetails.plannedLimit)));

        // The rating branch needs a zero AdManager.getShowCount result for allPlacement, "irene"
        // below 1 and "reminders" below 5. Because "reminders" only grows, the branch stops after
        // five counted showings.
        if (AdManager.getShowCount(milfs.this, allPlacement) == 0 && !showDoneAd && rateCount < 1 && ratingShownCount < 5) {
            TextView message = findViewById(R.id.knocking);
            message.setText(prefs.getString("plymouth",empty));
            ratingBar.setVisibility(View.VISIBLE);

            config = gson.fromJson(prefs.getString("elijah",""), Config.class);
            if (config.docbook32 == null) { config.docbook32 = ""; }

            AdDetails newAdDetails3 = new AdDetails(config.docbook32);
            // Because && short-circuits, instructor is dereferenced only when the first two parts
            // hold. It must be non-null in that case.
            final boolean canshow = ((!prefs.getBoolean("scrolls",false) || AdManager.getShowCount(milfs.this, allPlacement) == 0) &&
                    ((setCount + saveCount) > config.boobs) && config.instructor.equals(edmonton ));
            // Example: totalSetCount 10 + totalSaveCount 6 = 16 > 15, and setCount + saveCount
            // = 2 > 1, so the second button is hidden even when canshow is false.
            if (canshow || ((totalSetCount+totalSaveCount > 15) && (setCount+saveCount>1))) {

                Button flawed = findViewById(R.id.flawed);
                flawed.setVisibility(View.GONE);
                Button denial = findViewById(R.id.denial);
                RelativeLayout.LayoutParams pars = (RelativeLayout.LayoutParams)denial.getLayoutParams();
                // A value of 0 removes the ALIGN_PARENT_RIGHT rule, so the remaining button can be
                // centered.
                pars.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,0);
                pars.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);
                denial.setLayoutParams(pars);
                editor = prefs.edit();
                // The stored "reminders" and the local ratingShownCount are both raised, so
                // FirstButtonListener's check sees the new count without rereading.
                editor.putLong("reminders", prefs.getLong("reminders", 0) + 1);
                editor.apply();

                // This assigns the local prefs declared above, not the field.
                prefs = getSharedPreferences("lakshmikanta", Activity.MODE_PRIVATE);
                ratingShownCount ++;

            }
        } else {
            TextView message = findViewById(R.id.knocking);
            message.setText(prefs.getString("animation", empty));
        }

        TextView peer = findViewById(R.id.prophets);
        peer.setText(prefs.getString("lake", empty));
        TextView feel = findViewById(R.id.abhrakasin);
        feel.setText(prefs.getString("adhipa", empty));

        if (showDoneAd) {

            AdManager.setAdType(newAdDetails.adType);
            AdManager.loadAd(newAdDetails.unitId,this,newAdDetails.delayMillis,donePlacement);
        }

        // config may have been parsed again at the rating branch, so the null guard is repeated
        // before AdDetails splits the string.
        if (config.docbook32 == null) { config.docbook32 = ""; }
        AdDetails newAdDetails2 = new AdDetails(config.docbook32);
        if ((AdManager.getShowCount(milfs.this, donePreloadPlacement) < newAdDetails2.dailyShowLimit && (AdManager.getClickCount(milfs.this, donePreloadPlacement) < newAdDetails2.dailyClickLimit))
                && prefs.getLong("irene", 0L) < 1 && prefs.getBoolean("scrolls", false)) {
            AdManager.setAdType(newAdDetails2.adType);
            AdManager.preloadAd(newAdDetails2.unitId,this,donePreloadPlacement);
        }
    }

    @Override
    protected void onDestroy() {
        // "twiztid" is reset to doneMarker when the activity is destroyed.
        SharedPreferences prefs = getSharedPreferences("lakshmikanta", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("twiztid", doneMarker);
        editor.apply();
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();

        resumeCount++;
        boolean keep = false;
        if (resumeCount>1) {
            if (resumeCount>1) {
                // waitingMarker or doneMarker keeps the screen. adShownMarker keeps it only when
                // AdManager.shownPlacement equals donePlacement. Any other value finishes it below.
                if (getSharedPreferences("lakshmikanta",Activity.MODE_PRIVATE).getString("twiztid","").equals(waitingMarker)) {
                    keep = true;
                }
                else if (getSharedPreferences("lakshmikanta",Activity.MODE_PRIVATE).getString("twiztid","").equals(adShownMarker))
                {
                    keep = AdManager.shownPlacement.equals(donePlacement);
                }
                else if (getSharedPreferences("lakshmikanta",Activity.MODE_PRIVATE).getString("twiztid","").equals(doneMarker)) {
                    keep = true;
                }
            }
            if (keep) {
                Gson gson = new Gson();
                String json = prefs.getString("elijah","");
                Config config = gson.fromJson(json, Config.class);

                if (config.docbook32 == null) { config.docbook32 = ""; }
                AdDetails newAdDetails2 = new AdDetails(config.docbook32);
                if ((AdManager.getShowCount(milfs.this, donePreloadPlacement) < newAdDetails2.dailyShowLimit &&
                        (AdManager.getClickCount(milfs.this, donePreloadPlacement) < newAdDetails2.dailyClickLimit))
                        && prefs.getLong("irene", 0L) < 1 && prefs.getBoolean("scrolls", false)) {
                    // When isAdReady is true, the action runs only if AdManager.viewPlacementName
                    // differs from donePreloadPlacement.
                    if (AdManager.isAdReady(milfs.this)) {
                        if (!AdManager.viewPlacementName.equals(donePreloadPlacement)) {
                            AdManager.destroyAds(milfs.this);
                            AdManager.setAdType(newAdDetails2.adType);
                            AdManager.preloadAd(newAdDetails2.unitId, milfs.this, donePreloadPlacement);
                        }
                    } else {
                        AdManager.setAdType(newAdDetails2.adType);
                        AdManager.preloadAd(newAdDetails2.unitId, milfs.this, donePreloadPlacement);
                    }
                }
            }
            // Both branches reset "twiztid" to doneMarker, so the next resume starts from the same
            // state.
            if (!keep) {
                SharedPreferences prefs = getSharedPreferences("lakshmikanta", Activity.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("twiztid", doneMarker);
                editor.apply();
                finish();
            }
            else {
                SharedPreferences prefs = getSharedPreferences("lakshmikanta", Activity.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();

                editor.putString("twiztid", doneMarker);
                editor.apply();

            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AdManager.onWaitResult(requestCode,resultCode,data);
    }


    /**
     * Runs the AdManager action only when all ad conditions pass and isAdReady is true. In every
     * other case it finishes the activity.
     */
    class SecondButtonListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            Gson gson = new Gson();
            String json = prefs.getString("elijah","");
            Config config = gson.fromJson(json, Config.class);
            if (config.docbook32 == null) { config.docbook32 = ""; }

            AdDetails newAdDetails2 = new AdDetails(config.docbook32);
            if ((AdManager.getShowCount(milfs.this, donePreloadPlacement)
                     < newAdDetails2.dailyShowLimit && (AdManager.getClickCount(milfs.this, donePreloadPlacement) < newAdDetails2.dailyClickLimit))
                     && prefs.getLong("irene", 0L) < 1 && prefs.getBoolean("scrolls", false)
                     && (AdManager.shouldShowAd(milfs.this, donePreloadPlacement, newAdDetails2.minimumClicksAfterLaunch, newAdDetails2.clickSkipAfterFirstTime,
                    newAdDetails2.plannedLimit))) {
                if (AdManager.isAdReady(milfs.this)) {
                    AdManager.showAdWithDelay(milfs.this,newAdDetails2.delayMillis,donePreloadPlacement);
                } else {
                    finish();
                }
            }else {
                finish();
            }
        }
    }

    public void openStoreLink(Context context, String link) {

        String applicationName = storePackage;

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeLinkPrefix + link));
        PackageManager pack  = context.getPackageManager();boolean find = false;
        List<ResolveInfo> activities = pack.queryIntentActivities(intent,0);
        for (ResolveInfo resolveInfo : activities) {
            if (resolveInfo.activityInfo.applicationInfo.packageName.equals(applicationName)) {
                final ActivityInfo activity = resolveInfo.activityInfo;
                final ComponentName componentName =
                        new ComponentName(activity.applicationInfo.packageName, activity.name);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setComponent(componentName);
                context.startActivity(intent);
                find = true;
                break;
            }
        }
        if (!find) {
            Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(webLinkPrefix + link));context.startActivity(intent2);
        }
    }

    class FirstButtonListener implements View.OnClickListener {

        /**
         * cachedConfig is parsed once, when the listener is built in onCreate, so later changes to
         * "elijah" are not seen. refine must be non-null.
         */
        Config cachedConfig = new Gson().fromJson(prefs.getString("elijah", ""), Config.class);

        @Override
        public void onClick(View v) {
            // Uses the in-memory rateCount and ratingShownCount. rateCount is raised after the
            // "irene" write, so a second tap takes another branch.
            if (AdManager.getShowCount(milfs.this, allPlacement) == 0 && rateCount < 1 && ratingShownCount < 5) {
                try {
                    // The app's own package name is used as the link suffix.
                    openStoreLink(milfs.this, getPackageName());

                    editor = prefs.edit();
                    editor.putLong("irene", prefs.getLong("irene", 0) + 1);
                    editor.apply();

                    prefs = getSharedPreferences("lakshmikanta", Activity.MODE_PRIVATE);
                    rateCount++;

                }catch (ActivityNotFoundException anfe) {
                    finish();
                }
            }
            else if ((((setCount+saveCount)%2 == 0 ) &&
                    cachedConfig.refine.toLowerCase().equals(huda)) || cachedConfig.refine.toLowerCase().equals(zikomo))  {
                String share = shareLinkPrefix+prefs.getString("jagachandra", "");
                Intent shareIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(share));

                // shareLinkFlags, read from "tokyo", is added unchecked as intent flags.
                shareIntent.addFlags(shareLinkFlags);

                try {
                    SharedPreferences prefs = getSharedPreferences("lakshmikanta", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    // "twiztid" is set to shareMarker before the launch. On return, onResume keeps
                    // the screen only if shareMarker equals one of the values it compares.
                    editor.putString("twiztid",shareMarker);
                    editor.apply();
                    startActivity(shareIntent );

                } catch (ActivityNotFoundException anfe) {
                    finish();
                }
            }else {
                // When neither branch applies, the tap opens the academies screen.
                Intent g = new Intent(milfs.this, academies.class);
                startActivity(g);
            }
        }
    }
    class CloseListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            finish();
        }
    }

}
