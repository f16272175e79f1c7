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
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.List;

/**
 * Screen whose texts all come from stored preferences. Each image opens a link through
 * openStoreLink, and onCreate may run one extra action when the stored config passes the checks at
 * the end.
 */
public class academies extends Activity {

    SharedPreferences.Editor editor;
    SharedPreferences prefs;
    String storeLinkPrefix, webLinkPrefix, shareLinkPrefix, morgan, storePackage, empty, shop, moreAppsPlacement, moreAppsMarker, borne;

    public void exits(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.procedures);

        Button exitButton = findViewById(R.id.denotes);
        exitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }

        });

        // Every value comes from the "lakshmikanta" preferences file. A missing key reads as the
        // empty string.
        prefs = getSharedPreferences("lakshmikanta", Activity.MODE_PRIVATE);


        empty = "";

        moreAppsMarker = prefs.getString("badrinath", empty);
        moreAppsPlacement = prefs.getString("mineral", empty);
        storeLinkPrefix = prefs.getString("bowls", empty);
        webLinkPrefix = prefs.getString("rajdeep", empty);
        shareLinkPrefix = prefs.getString("herself", empty);
        morgan = prefs.getString("fanish", empty);
        storePackage = prefs.getString("bible", empty);
        shop = prefs.getString("lazy", empty);
        borne = prefs.getString("anna", empty);

        // This local prefs shadows the field but opens the same file. The click listeners below
        // capture this local.
        SharedPreferences prefs = getSharedPreferences("lakshmikanta", Activity.MODE_PRIVATE);
        editor = prefs.edit();
        // Overwrites "twiztid" with moreAppsMarker on every create. apply updates the in-memory
        // copy at once, so later reads in this process see the new value before it reaches disk.
        editor.putString("twiztid", moreAppsMarker);
        editor.apply();





        TextView header = findViewById(R.id.cabbage);
        header.setText(prefs.getString("fingering", empty));
        TextView title1 = findViewById(R.id.yards);
        title1.setText(prefs.getString("risky", empty));

        ImageView image1 = findViewById(R.id.acdbentity);
        TextView label1 = findViewById(R.id.pressures);
        label1.setText(prefs.getString("vijendravijanyendra", empty));
        // The link key is read when the image is tapped, not when the listener is set, so a
        // preference written after onCreate takes effect on the next tap.
        image1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openStoreLink(academies.this, prefs.getString("unite", empty));
            }

        });
        TextView title2 = findViewById(R.id.retro);
        title2.setText(prefs.getString("depletion", empty));
        ImageView image2 = findViewById(R.id.volcano);
        TextView label2 = findViewById(R.id.contain);
        label2.setText(prefs.getString("vijendravijanyendra", empty));
        image2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openStoreLink(academies.this, prefs.getString("capita", empty));
            }

        });
        TextView title3 = findViewById(R.id.zamir);
        title3.setText(prefs.getString("kanwaljeet", empty));
        ImageView image3 = findViewById(R.id.lists);
        TextView label3 = findViewById(R.id.shaheen);
        label3.setText(prefs.getString("vijendravijanyendra", empty));
        image3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openStoreLink(academies.this, prefs.getString("baladhitya", empty));
            }

        });
        TextView title4 = findViewById(R.id.lynx);
        title4.setText(prefs.getString("lengthy", empty));
        ImageView image4 = findViewById(R.id.needy);
        TextView label4 = findViewById(R.id.january);
        label4.setText(prefs.getString("vijendravijanyendra", empty));
        image4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openStoreLink(academies.this, prefs.getString("sketches", empty));
            }

        });
        TextView title5 = findViewById(R.id.moving);
        title5.setText(prefs.getString("jour", empty));
        ImageView image5 = findViewById(R.id.suryabhan);
        TextView label5 = findViewById(R.id.argentine);
        label5.setText(prefs.getString("vijendravijanyendra", empty));
        image5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openStoreLink(academies.this, prefs.getString("agile", empty));
            }

        });
        TextView title6 = findViewById(R.id.soul);
        title6.setText(prefs.getString("pueblo", empty));
        ImageView image6 = findViewById(R.id.hunger);
        TextView label6 = findViewById(R.id.phuket);
        label6.setText(prefs.getString("vijendravijanyendra", empty));
        image6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openStoreLink(academies.this, prefs.getString("voice", empty));
            }

        });
        TextView title7 = findViewById(R.id.bartlett);
        title7.setText(prefs.getString("turnout", empty));
        ImageView image7 = findViewById(R.id.purushottam);
        TextView 	label7 =  findViewById(R.id.diamond);
        label7.setText(prefs.getString("vijendravijanyendra", empty));
        image7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openStoreLink(academies.this, prefs.getString("tides", empty));
            }

        });
        TextView title8 = findViewById(R.id.fore);
        title8.setText(prefs.getString("ownership", empty));
        ImageView image8 = findViewById(R.id.wife);
        TextView label8 = findViewById(R.id.nandi);
        label8.setText(prefs.getString("vijendravijanyendra", empty));
        image8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openStoreLink(academies.this, prefs.getString("stan", empty));
            }

        });


        RelativeLayout l1 = findViewById(R.id.mainLL);
        l1.setBackgroundColor(Color.rgb(0, 0, 0));


        Gson gson = new Gson();
        // Precondition: "elijah" must hold Config JSON. Gson returns null for empty input, and the
        // next line dereferences config.
        String json = prefs.getString("elijah", "");
        Config config = gson.fromJson(json, Config.class);
        // A null docbook41 becomes "" so AdDetails can split it. AdDetails then falls back to all
        // zeros, and the dailyShowLimit and dailyClickLimit comparisons cannot pass against a zero
        // limit unless the AdManager values are negative.
        if (config.docbook41 == null) { config.docbook41 = ""; }
        AdManager.init(this);
        AdDetails newAdDetails = new AdDetails(config.docbook41);
        // All five conditions must hold. The "irene" count must be below 1 and "scrolls" must be
        // true, whatever the AdManager results are.
        if ((AdManager.getShowCount(academies.this, moreAppsPlacement) < newAdDetails.dailyShowLimit)
                && (AdManager.getClickCount(academies.this, moreAppsPlacement) < newAdDetails.dailyClickLimit)
                && prefs.getLong("irene",0L) < 1 && prefs.getBoolean("scrolls",false)
                && AdManager.shouldShowAd(academies.this,
                moreAppsPlacement,newAdDetails.minimumClicksAfterLaunch,newAdDetails.clickSkipAfterFirstTime,newAdDetails.plannedLimit))
        {
            AdManager.setAdType(newAdDetails.adType);
            AdManager.loadAd(newAdDetails.unitId,academies.this,newAdDetails.delayMillis,moreAppsPlacement);

        }


    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    /**
     * Opens storeLinkPrefix + link in the package named by storePackage when that package handles
     * it. Otherwise it opens webLinkPrefix + link with default resolution.
     */
    public void openStoreLink(Context context, String link) {

        String applicationName = storePackage;

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeLinkPrefix + link));
        PackageManager pack  = context.getPackageManager();boolean find = false;
        // Flags 0 lists every matching activity. Only the first one whose package name equals
        // storePackage is used.
        List<ResolveInfo> activities = pack.queryIntentActivities(intent,0);
        for (ResolveInfo resolveInfo : activities) {
            if (resolveInfo.activityInfo.applicationInfo.packageName.equals(applicationName)) {
                final ActivityInfo activity = resolveInfo.activityInfo;
                final ComponentName componentName =
                        new ComponentName(activity.applicationInfo.packageName, activity.name);
                // These flags are set only on the targeted launch. The fallback intent below has
                // none.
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
            // A link that nothing can open is dropped, so the screen stays as it is.
            Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(webLinkPrefix + link));
            try {
                context.startActivity(intent2);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded to AdManager.onWaitResult, and super is not called.
        AdManager.onWaitResult(requestCode,resultCode,data);
    }
}
