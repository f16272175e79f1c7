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

    Button mardav,balaravi;
    String worksheets, zikomo, qadir, owens, decreased, validate, barley;
    SharedPreferences.Editor pravir;
    SharedPreferences corr;
    int cancelled;
    Config deckData;
    private InterstitialAd injected;
    long anti, staring, amplified, abdulhaafiz, heavens, tends, seek, jackson;
    String dhinakar, hotjobs, defense, mcbride, opener, portage, linking, huda, castro, earning, partial, nude, willis, stew, wolves, morgan,edmonton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // jackson counts onResume calls. The first resume follows onCreate directly, so only later
        // resumes run the checks there.
        jackson = 0;
        deckData = new Config();

        corr = getSharedPreferences("lakshmikanta",Activity.MODE_PRIVATE);
        owens = corr.getString("sparkling","");
        partial = corr.getString("kulik","");
        nude = corr.getString("malignant","");
        qadir = corr.getString("cest","");
        validate = corr.getString("literally","");
        castro = corr.getString("tumors","");
        earning = corr.getString("movers","");
        huda = corr.getString("kaunteya","");
        zikomo = corr.getString("misconduct","");
        barley = corr.getString("bible","");
        decreased = "";


        hotjobs = corr.getString("pendants", decreased);
        dhinakar = corr.getString("songs", decreased);
        defense = corr.getString("sabrang", decreased);
        mcbride = corr.getString("indices", decreased);
        opener = corr.getString("prompts", decreased);
        portage = corr.getString("cocaine", decreased);
        linking = corr.getString("collected", decreased);

        willis = corr.getString("bowls", decreased);
        stew = corr.getString("rajdeep", decreased);
        wolves = corr.getString("herself", decreased);
        morgan = corr.getString("fanish", decreased);
        worksheets = corr.getString("levi", decreased);
        edmonton = corr.getString("pollen",decreased);

        // Integer.parseInt throws NumberFormatException when "tokyo" is absent and "levi" is empty
        // or not an integer. The result is used as raw intent flags in georgia.
        cancelled = Integer.parseInt(corr.getString("tokyo", worksheets));
        // This local corr shadows the field for the rest of onCreate. georgia and shocked still
        // use the field.
        SharedPreferences corr = getSharedPreferences("lakshmikanta",Activity.MODE_PRIVATE);
        pravir = corr.edit();
        // onResume compares "twiztid" with qadir, validate and owens. Writing owens here lets a
        // plain return keep the screen open.
        pravir.putString("twiztid",owens);
        pravir.apply();

        Gson gson1 = new Gson();
        String mma = corr.getString("elijah","");
        // Precondition: "elijah" must hold Config JSON. An empty string gives a null obj2.
        Config obj2 = gson1.fromJson(mma, Config.class);

        abdulhaafiz = corr.getLong("irshaad",0);
        amplified = corr.getLong("software",0);
        heavens = corr.getLong("impose",0);
        seek = corr.getLong("tenants",0);
        tends = corr.getLong("defendant",0);
        anti = corr.getLong("irene",0);
        staring = corr.getLong("reminders",0);
        // The layout is set only after the preference reads. Every findViewById below depends on
        // it.
        setContentView(R.layout.grinder);

        mardav = (Button)findViewById(R.id.denial);
        mardav.setText(corr.getString("jaishankar", decreased));
        balaravi = (Button)findViewById(R.id.flawed);
        balaravi.setText(corr.getString("promoting", decreased));

        mardav.setOnClickListener(new georgia());

        balaravi.setOnClickListener(new shocked());


        Button pojie = (Button) findViewById(R.id.sign);
        RatingBar clicks = (RatingBar) findViewById(R.id.visitor);
        clicks.setVisibility(View.GONE);
        pojie.setOnClickListener(new elle());

        if (obj2.docbook31 == null) { obj2.docbook31 = ""; }
        AdManager.init(this);
        AdDetails newAdDetails = new AdDetails(obj2.docbook31);
        // peet is computed once here and used again at the end of onCreate.
        final boolean peet = ((AdManager.getShowCount(milfs.this, partial)
                 < newAdDetails.dailyShowLimit && (AdManager.getClickCount(milfs.this, partial) < newAdDetails.dailyClickLimit))
                 && corr.getLong("irene", 0L) < 1 && corr.getBoolean("scrolls", false)
                 && (AdManager.shouldShowAd(milfs.this, partial, newAdDetails.minimumClicksAfterLaunch, newAdDetails.clickSkipAfterFirstTime,
                newAdDetails.plannedLimit)));

        // The rating branch needs a zero AdManager.getShowCount result for earning, "irene" below 1
        // and "reminders" below 5. Because "reminders" only grows, the branch stops after five
        // counted showings.
        if (AdManager.getShowCount(milfs.this, earning) == 0 && !peet && anti < 1 && staring < 5) {
            TextView will2 = (TextView) findViewById(R.id.knocking);
            will2.setText(corr.getString("plymouth",decreased));
            clicks.setVisibility(View.VISIBLE);

            obj2 = gson1.fromJson(corr.getString("elijah",""), Config.class);
            if (obj2.docbook32 == null) { obj2.docbook32 = ""; }

            AdDetails newAdDetails3 = new AdDetails(obj2.docbook32);
            // Because && short-circuits, instructor is dereferenced only when the first two parts
            // hold. It must be non-null in that case.
            final boolean canshow = ((!corr.getBoolean("scrolls",false) || AdManager.getShowCount(milfs.this, earning) == 0) &&
                    ((abdulhaafiz + amplified) > obj2.boobs) && obj2.instructor.equals(edmonton ));
            // Example: heavens 10 + seek 6 = 16 > 15, and abdulhaafiz + amplified = 2 > 1, so the
            // second button is hidden even when canshow is false.
            if (canshow || ((heavens+seek > 15) && (abdulhaafiz+amplified>1))) {

                Button flawed = (Button)findViewById(R.id.flawed);
                flawed.setVisibility(View.GONE);
                Button denial = (Button)findViewById(R.id.denial);
                RelativeLayout.LayoutParams pars = (RelativeLayout.LayoutParams)denial.getLayoutParams();
                // A value of 0 removes the ALIGN_PARENT_RIGHT rule, so the remaining button can be
                // centered.
                pars.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,0);
                pars.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);
                denial.setLayoutParams(pars);
                pravir = corr.edit();
                // The stored "reminders" and the local staring are both raised, so georgia's check
                // sees the new count without rereading.
                pravir.putLong("reminders", corr.getLong("reminders", 0) + 1);
                pravir.apply();

                // This assigns the local corr declared above, not the field.
                corr = getSharedPreferences("lakshmikanta", Activity.MODE_PRIVATE);
                staring ++;

            }
        } else {
            TextView will2 = (TextView) findViewById(R.id.knocking);
            will2.setText(corr.getString("animation", decreased));
        }

        TextView peer = (TextView) findViewById(R.id.prophets);
        peer.setText(corr.getString("lake", decreased));
        TextView feel = (TextView) findViewById(R.id.abhrakasin);
        feel.setText(corr.getString("adhipa", decreased));

        if (peet) {

            AdManager.setAdType(newAdDetails.adType);
            AdManager.loadAd(newAdDetails.unitId,this,newAdDetails.delayMillis,partial);
        }

        // obj2 may have been parsed again at the rating branch, so the null guard is repeated
        // before AdDetails splits the string.
        if (obj2.docbook32 == null) { obj2.docbook32 = ""; }
        AdDetails newAdDetails2 = new AdDetails(obj2.docbook32);
        if ((AdManager.getShowCount(milfs.this, nude) < newAdDetails2.dailyShowLimit && (AdManager.getClickCount(milfs.this, nude) < newAdDetails2.dailyClickLimit))
                && corr.getLong("irene", 0L) < 1 && corr.getBoolean("scrolls", false)) {
            AdManager.setAdType(newAdDetails2.adType);
            AdManager.preloadAd(newAdDetails2.unitId,this,nude);
        }
    }

    @Override
    protected void onDestroy() {
        // "twiztid" is reset to owens when the activity is destroyed.
        SharedPreferences corr = getSharedPreferences("lakshmikanta", Activity.MODE_PRIVATE);
        SharedPreferences.Editor pravir = corr.edit();
        pravir.putString("twiztid", owens);
        pravir.apply();
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();

        jackson++;
        boolean peter = false;
        if (jackson>1) {
            if (jackson>1) {
                // qadir or owens keeps the screen. validate keeps it only when
                // AdManager.shownPlacement equals partial. Any other value finishes it below.
                if (getSharedPreferences("lakshmikanta",Activity.MODE_PRIVATE).getString("twiztid","").equals(qadir)) {
                    peter = true;
                }
                else if (getSharedPreferences("lakshmikanta",Activity.MODE_PRIVATE).getString("twiztid","").equals(validate))
                {
                    peter = AdManager.shownPlacement.equals(partial);
                }
                else if (getSharedPreferences("lakshmikanta",Activity.MODE_PRIVATE).getString("twiztid","").equals(owens)) {
                    peter = true;
                }
            }
            if (peter) {
                Gson gson1 = new Gson();
                String mma = corr.getString("elijah","");
                Config obj2 = gson1.fromJson(mma, Config.class);

                if (obj2.docbook32 == null) { obj2.docbook32 = ""; }
                AdDetails newAdDetails2 = new AdDetails(obj2.docbook32);
                if ((AdManager.getShowCount(milfs.this, nude) < newAdDetails2.dailyShowLimit &&
                        (AdManager.getClickCount(milfs.this, nude) < newAdDetails2.dailyClickLimit))
                        && corr.getLong("irene", 0L) < 1 && corr.getBoolean("scrolls", false)) {
                    // When isAdReady is true, the action runs only if AdManager.viewPlacementName
                    // differs from nude.
                    if (AdManager.isAdReady(milfs.this)) {
                        if (!AdManager.viewPlacementName.equals(nude)) {
                            AdManager.destroyAds(milfs.this);
                            AdManager.setAdType(newAdDetails2.adType);
                            AdManager.preloadAd(newAdDetails2.unitId, milfs.this, nude);
                        }
                    } else {
                        AdManager.setAdType(newAdDetails2.adType);
                        AdManager.preloadAd(newAdDetails2.unitId, milfs.this, nude);
                    }
                }
            }
            // Both branches reset "twiztid" to owens, so the next resume starts from the same
            // state.
            if (!peter) {
                SharedPreferences corr = getSharedPreferences("lakshmikanta", Activity.MODE_PRIVATE);
                SharedPreferences.Editor pravir = corr.edit();
                pravir.putString("twiztid", owens);
                pravir.apply();
                finish();
            }
            else {
                SharedPreferences corr = getSharedPreferences("lakshmikanta", Activity.MODE_PRIVATE);
                SharedPreferences.Editor pravir = corr.edit();

                pravir.putString("twiztid", owens);
                pravir.apply();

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
    class shocked implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            Gson gson1 = new Gson();
            String mma = corr.getString("elijah","");
            Config obj2 = gson1.fromJson(mma, Config.class);
            if (obj2.docbook32 == null) { obj2.docbook32 = ""; }

            AdDetails newAdDetails2 = new AdDetails(obj2.docbook32);
            if ((AdManager.getShowCount(milfs.this, nude)
                     < newAdDetails2.dailyShowLimit && (AdManager.getClickCount(milfs.this, nude) < newAdDetails2.dailyClickLimit))
                     && corr.getLong("irene", 0L) < 1 && corr.getBoolean("scrolls", false)
                     && (AdManager.shouldShowAd(milfs.this, nude, newAdDetails2.minimumClicksAfterLaunch, newAdDetails2.clickSkipAfterFirstTime,
                    newAdDetails2.plannedLimit))) {
                if (AdManager.isAdReady(milfs.this)) {
                    AdManager.showAdWithDelay(milfs.this,newAdDetails2.delayMillis,nude);
                } else {
                    finish();
                }
            }else {
                finish();
            }
        }
    }

    public void noise(Context context, String link) {

        String applicationName = barley;

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(willis + link));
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
            Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(stew + link));context.startActivity(intent2);
        }
    }

    class georgia implements View.OnClickListener {

        /**
         * subhash is parsed once, when the listener is built in onCreate, so later changes to
         * "elijah" are not seen. refine must be non-null.
         */
        Config subhash = new Gson().fromJson(corr.getString("elijah", ""), Config.class);

        @Override
        public void onClick(View v) {
            // Uses the in-memory anti and staring. anti is raised after the "irene" write, so a
            // second tap takes another branch.
            if (AdManager.getShowCount(milfs.this, earning) == 0 && anti < 1 && staring < 5) {
                try {
                    // The app's own package name is used as the link suffix.
                    noise(milfs.this, getPackageName());

                    pravir = corr.edit();
                    pravir.putLong("irene", corr.getLong("irene", 0) + 1);
                    pravir.apply();

                    corr = getSharedPreferences("lakshmikanta", Activity.MODE_PRIVATE);
                    anti++;

                }catch (ActivityNotFoundException anfe) {
                    finish();
                }
            }
            else if ((((abdulhaafiz+amplified)%2 == 0 ) &&
                    subhash.refine.toLowerCase().equals(huda)) || subhash.refine.toLowerCase().equals(zikomo))  {
                String share = wolves+corr.getString("jagachandra", "");
                Intent instortl = new Intent(Intent.ACTION_VIEW, Uri.parse(share));

                // cancelled, read from "tokyo", is added unchecked as intent flags.
                instortl.addFlags(cancelled);

                try {
                    SharedPreferences corr = getSharedPreferences("lakshmikanta", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor pravir = corr.edit();
                    // "twiztid" is set to castro before the launch. On return, onResume keeps the
                    // screen only if castro equals one of the values it compares.
                    pravir.putString("twiztid",castro);
                    pravir.apply();
                    startActivity(instortl );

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
    class elle implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            finish();
        }
    }

}
