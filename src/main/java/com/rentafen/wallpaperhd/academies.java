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
 * Screen whose texts all come from stored preferences. Each image opens a link through noise, and
 * onCreate may run one extra action when the stored config passes the checks at the end.
 */
public class academies extends Activity {

    SharedPreferences.Editor pravir;
    SharedPreferences corr;
    String willis, stew, wolves, morgan, barley, decreased, shop, drive, clinical, borne;

    public void exits(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.procedures);

        Button exitButton = (Button) findViewById(R.id.denotes);
        exitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }

        });

        // Every value comes from the "lakshmikanta" preferences file. A missing key reads as the
        // empty string held in decreased.
        corr = getSharedPreferences("lakshmikanta", Activity.MODE_PRIVATE);


        decreased = "";

        clinical = corr.getString("badrinath", decreased);
        drive = corr.getString("mineral", decreased);
        willis = corr.getString("bowls", decreased);
        stew = corr.getString("rajdeep", decreased);
        wolves = corr.getString("herself", decreased);
        morgan = corr.getString("fanish", decreased);
        barley = corr.getString("bible", decreased);
        shop = corr.getString("lazy", decreased);
        borne = corr.getString("anna", decreased);

        // This local corr shadows the field but opens the same file. The click listeners below
        // capture this local.
        SharedPreferences corr = getSharedPreferences("lakshmikanta", Activity.MODE_PRIVATE);
        pravir = corr.edit();
        // Overwrites "twiztid" with clinical on every create. apply updates the in-memory copy at
        // once, so later reads in this process see the new value before it reaches disk.
        pravir.putString("twiztid", clinical);
        pravir.apply();





        TextView accent = (TextView) findViewById(R.id.cabbage);
        accent.setText(corr.getString("fingering", decreased));
        TextView actual = (TextView) findViewById(R.id.yards);
        actual.setText(corr.getString("risky", decreased));

        ImageView JustInTimebanner = (ImageView) findViewById(R.id.acdbentity);
        TextView hum = (TextView) findViewById(R.id.pressures);
        hum.setText(corr.getString("vijendravijanyendra", decreased));
        // The link key is read when the image is tapped, not when the listener is set, so a
        // preference written after onCreate takes effect on the next tap.
        JustInTimebanner.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                noise(academies.this, corr.getString("unite", decreased));
            }

        });
        TextView hv = (TextView) findViewById(R.id.retro);
        hv.setText(corr.getString("depletion", decreased));
        ImageView hat = (ImageView) findViewById(R.id.volcano);
        TextView camera = (TextView) findViewById(R.id.contain);
        camera.setText(corr.getString("vijendravijanyendra", decreased));
        hat.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                noise(academies.this, corr.getString("capita", decreased));
            }

        });
        TextView var = (TextView) findViewById(R.id.zamir);
        var.setText(corr.getString("kanwaljeet", decreased));
        ImageView image = (ImageView) findViewById(R.id.lists);
        TextView camps = (TextView) findViewById(R.id.shaheen);
        camps.setText(corr.getString("vijendravijanyendra", decreased));
        image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                noise(academies.this, corr.getString("baladhitya", decreased));
            }

        });
        TextView flight = (TextView) findViewById(R.id.lynx);
        flight.setText(corr.getString("lengthy", decreased));
        ImageView log = (ImageView) findViewById(R.id.needy);
        TextView tag = (TextView) findViewById(R.id.january);
        tag.setText(corr.getString("vijendravijanyendra", decreased));
        log.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                noise(academies.this, corr.getString("sketches", decreased));
            }

        });
        TextView camping = (TextView) findViewById(R.id.moving);
        camping.setText(corr.getString("jour", decreased));
        ImageView dan = (ImageView) findViewById(R.id.suryabhan);
        TextView chain = (TextView) findViewById(R.id.argentine);
        chain.setText(corr.getString("vijendravijanyendra", decreased));
        dan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                noise(academies.this, corr.getString("agile", decreased));
            }

        });
        TextView stranger = (TextView) findViewById(R.id.soul);
        stranger.setText(corr.getString("pueblo", decreased));
        ImageView book = (ImageView) findViewById(R.id.hunger);
        TextView letter = (TextView) findViewById(R.id.phuket);
        letter.setText(corr.getString("vijendravijanyendra", decreased));
        book.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                noise(academies.this, corr.getString("voice", decreased));
            }

        });
        TextView front = (TextView) findViewById(R.id.bartlett);
        front.setText(corr.getString("turnout", decreased));
        ImageView sale = (ImageView) findViewById(R.id.purushottam);
        TextView 	wrong =  (TextView) findViewById(R.id.diamond);
        wrong.setText(corr.getString("vijendravijanyendra", decreased));
        sale.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                noise(academies.this, corr.getString("tides", decreased));
            }

        });
        TextView brother = (TextView) findViewById(R.id.fore);
        brother.setText(corr.getString("ownership", decreased));
        ImageView dress = (ImageView) findViewById(R.id.wife);
        TextView fall = (TextView) findViewById(R.id.nandi);
        fall.setText(corr.getString("vijendravijanyendra", decreased));
        dress.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                noise(academies.this, corr.getString("stan", decreased));
            }

        });


        RelativeLayout l1 = (RelativeLayout) findViewById(R.id.mainLL);
        l1.setBackgroundColor(Color.rgb(0, 0, 0));


        Gson gson1 = new Gson();
        // Precondition: "elijah" must hold Config JSON. Gson returns null for empty input, and the
        // next line dereferences obj.
        String json = corr.getString("elijah", "");
        Config obj = gson1.fromJson(json, Config.class);
        // A null docbook41 becomes "" so AdDetails can split it. AdDetails then falls back to all
        // zeros, and the dailyShowLimit and dailyClickLimit comparisons cannot pass against a zero
        // limit unless the AdManager values are negative.
        if (obj.docbook41 == null) { obj.docbook41 = ""; }
        AdManager.init(this);
        AdDetails newAdDetails = new AdDetails(obj.docbook41);
        // All five conditions must hold. The "irene" count must be below 1 and "scrolls" must be
        // true, whatever the AdManager results are.
        if ((AdManager.getShowCount(academies.this, drive) < newAdDetails.dailyShowLimit)
                && (AdManager.getClickCount(academies.this, drive) < newAdDetails.dailyClickLimit)
                && corr.getLong("irene",0L) < 1 && corr.getBoolean("scrolls",false)
                && AdManager.shouldShowAd(academies.this,
                drive,newAdDetails.minimumClicksAfterLaunch,newAdDetails.clickSkipAfterFirstTime,newAdDetails.plannedLimit))
        {
            AdManager.setAdType(newAdDetails.adType);
            AdManager.loadAd(newAdDetails.unitId,academies.this,newAdDetails.delayMillis,drive);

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
     * Opens willis + link in the package named by barley when that package handles it. Otherwise
     * it opens stew + link with default resolution.
     */
    public void noise(Context context, String link) {

        String applicationName = barley;

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(willis + link));
        PackageManager pack  = context.getPackageManager();boolean find = false;
        // Flags 0 lists every matching activity. Only the first one whose package name equals
        // barley is used.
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
            Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(stew + link));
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
