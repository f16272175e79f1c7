package com.rentafen.wallpaperhd;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Random;

public class adripathi extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    private ArrayList<Integer> tausiq;
    private ArrayList<Integer> campaigns;

    private Gallery burhaan;
    private ImageView tees;
    Config mLocalConfig;
    VersionedConfig grants;
    Config mujeeb;
    Config subhash;
    VersionedConfig skilled;
    VersionedConfig carrier;
    boolean cold;
    int tracked;
    int shaun;
    private abhay dread;
    private Bitmap kailashchandra;
    long jackson = 0;
    long wigs = 0;
    Long causal, bhajan;
    String idhant;
    long contacting;
    long flashes;
    boolean atulatulya;
    boolean geographic;
    DatabaseReference normalized;
    FirebaseDatabase gallagher;
    SharedPreferences.Editor pravir;
    SharedPreferences corr;
    long suryashankar;

    String rated,
            recorded,
            portage,
            spotlight,
            defense,
            borne,
            linking,
            hotjobs,
            lavender,
            nude,
            clinical,
            pain,
            percentage,
            drive,
            cube,
            qadir,
            mcbride;
    String validate,
            dhinakar,
            pistol,
            worksheets,
            firewalls,
            dynamic,
            observers,
            helpdesk,
            surname,
            opener,
            enduring, edmonton,
            hooked, shaft, twist, owens, decreased, partial, report;

    int maximizing;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        jackson = 0;
        wigs = 0;
        corr = getSharedPreferences("lakshmikanta", MODE_PRIVATE);
        pravir = corr.edit();
        // Must run before every getString below, because it writes the decoded config values into
        // the same preferences file.
        boxer();
        decreased = "";
        surname = "";
        surname = corr.getString("intensive", surname);
        worksheets = "";
        worksheets = corr.getString("levi", worksheets);
        firewalls = "";
        firewalls = corr.getString("bufing", firewalls);
        dynamic = "";
        dynamic = corr.getString("benton", dynamic);
        rated = "";
        rated = corr.getString("condo", rated);
        helpdesk = "";
        helpdesk = corr.getString("timeshare", helpdesk);
        observers = "";
        observers = corr.getString("sandananda", observers);
        recorded = "";
        recorded = corr.getString("tomtom", recorded);
        owens = "";
        owens = corr.getString("sparkling", owens);
        partial = "";
        partial = corr.getString("kulik", partial);
        nude = "";
        nude = corr.getString("malignant", nude);
        clinical = "";
        clinical = corr.getString("badrinath", clinical);
        drive = "";
        drive = corr.getString("mineral", drive);
        percentage = "";
        percentage = corr.getString("laser", percentage);
        cube = "";
        cube = corr.getString("academy", cube);
        validate = "";
        validate = corr.getString("literally", validate);
        qadir = "";
        qadir = corr.getString("cest", qadir);
        pain = "";
        pain = corr.getString("regency", pain);
        pistol = "";
        pistol = corr.getString("americana", pistol);
        hotjobs = "";
        hotjobs = corr.getString("pendants", hotjobs);
        dhinakar = "";
        dhinakar = corr.getString("songs", dhinakar);
        spotlight = "";
        spotlight = corr.getString("bleeding", spotlight);
        defense = "";
        defense = corr.getString("sabrang", defense);
        borne = "";
        borne = corr.getString("anna", borne);
        mcbride = "";
        mcbride = corr.getString("indices", mcbride);
        opener = "";
        opener = corr.getString("prompts", opener);
        portage = "";
        portage = corr.getString("cocaine", portage);
        linking = "";
        linking = corr.getString("collected", linking);
        enduring = "";
        enduring = corr.getString("vinay", enduring);
        twist = "";
        twist = corr.getString("shami", twist);
        lavender = "";
        lavender = corr.getString("earrings", lavender);
        worksheets = "";
        worksheets = corr.getString("levi", worksheets);
        edmonton = "";
        edmonton = corr.getString("pollen", edmonton);
        shaft = "";
        shaft = corr.getString("sperm", shaft);
        idhant = "";
        idhant = corr.getString("impressum", idhant);
        // These stored values must be numeric text, or parsing throws NumberFormatException and
        // creation aborts.
        suryashankar = Long.parseLong(corr.getString("brenda", surname));
        contacting = Long.parseLong(corr.getString("amplitude", surname));
        maximizing = Integer.parseInt(corr.getString("brenda", surname));
        maximizing = Integer.parseInt(corr.getString("brenda", surname));
        try {
            android.content.pm.PackageInfo pInfo = getPackageManager().getPackageInfo(this.getPackageName(), 0);
            int versionCode = pInfo.versionCode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        waste = 0;

        AdManager.init(adripathi.this);

        Random r = new Random();
        // nextInt needs maximizing above zero, or it throws IllegalArgumentException. The result
        // is in 1..maximizing; with 10 it is 1 to 10.
        flashes = r.nextInt(maximizing) + 1;

        pravir = corr.edit();

        pravir.putString("twiztid", helpdesk);
        // Counts how many times this activity has been created.
        long vwls = corr.getLong("defendant", 0);
        vwls++;
        long urls = 0;
        pravir.putLong("defendant", vwls);

        // These counters restart from zero on every creation.
        pravir.putLong("irshaad", urls);

        pravir.putLong("software", urls);
        pravir.putLong("reminders", urls);
        // Each "planned" key gets its own random value in 1..maximizing, redrawn on every
        // creation.
        int dev = new Random().nextInt(maximizing);
        dev++;
        pravir.putLong("planned" + dynamic, dev);
        dev = new Random().nextInt(maximizing);
        dev++;
        pravir.putLong("planned" + rated, dev);
        dev = new Random().nextInt(maximizing);
        dev++;
        pravir.putLong("planned" + observers, dev);
        dev = new Random().nextInt(maximizing);
        dev++;
        pravir.putLong("planned" + recorded, dev);
        dev = new Random().nextInt(maximizing);
        dev++;
        pravir.putLong("planned" + partial, dev);
        dev = new Random().nextInt(maximizing);
        dev++;
        pravir.putLong("planned" + nude, dev);
        dev = new Random().nextInt(maximizing);
        dev++;
        pravir.putLong("planned" + drive, dev);
        dev = new Random().nextInt(maximizing);
        dev++;
        pravir.putLong("planned" + percentage, dev);
        pravir.putBoolean("scrolls", true);

        // Error toasts stay off until airways turns them on for this session.
        pravir.putBoolean("soham", false);
        pravir.putString("temples", corr.getString("relevant", decreased));
        pravir.apply();
        // Re-fetches the preferences after apply so later reads go through a fresh handle.
        corr = getSharedPreferences("lakshmikanta", MODE_PRIVATE);
        kick();


        Gson tweeMe8 = new Gson();
        String json = corr.getString("elijah", decreased);
        carrier = new VersionedConfig();
        bhajan = (long) 0;
        // A cached config exists only when "elijah" holds something other than the default.
        // Otherwise bhajan stays 0.
        if (!json.equals(decreased)) {
            carrier.cheapest = (Config) tweeMe8.fromJson(json, Config.class);
            bhajan = corr.getLong("ranger", 0);
            carrier.peeing = bhajan;
        }

        // With no cached config, pillows stores the built-in defaults and the cached version
        // becomes suryashankar.
        if (bhajan == 0) {
            pillows();
            bhajan = suryashankar;
        }

        if (behind()) {
            try {
                if (logan((Activity) this)) {
                    causal = null;
                    gallagher = FirebaseDatabase.getInstance();
                    // The config node path is cube followed by the stored "wizard" value.
                    normalized = gallagher.getReference(cube + corr.getString("wizard", decreased)).child("peeing");
                    atulatulya = false;

                    gallagher.getReference(cube + corr.getString("wizard", decreased)).child("peeing").addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            atulatulya = true;
                            causal = dataSnapshot.getValue(Long.class);
                            // If the remote version is missing, bhumi uploads the defaults and the
                            // defaults' version is treated as current. gallagher is assigned
                            // above, so bhumi must not run before that.
                            if (causal == null) {
                                bhumi();
                                causal = new Long(suryashankar);
                            }
                            // Equal versions mean the cached config is current and is used
                            // directly.
                            if (causal.longValue() == bhajan.longValue()) {
                                airways();
                            } else {
                                // A remote version of 999 keeps the cache, but only if the cached
                                // version is at least the built-in one. Any other mismatch
                                // triggers a full download.
                                if (causal == 999 && bhajan >= suryashankar) {
                                    airways();
                                } else {
                                    dhevaneyan();
                                }
                            }
                        }

                        @Override
                        public void onCancelled(final DatabaseError databaseError) {
                            atulatulya = true;
                            SharedPreferences forYou = getSharedPreferences("lakshmikanta", Context.MODE_PRIVATE);
                            boolean issue = forYou.getBoolean("soham", false);
                            if (issue)
                                Toast.makeText(adripathi.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
                            // On every failure or offline path, the cached config is used only if
                            // it is not older than the built-in version. Otherwise no config step
                            // runs.
                            if (bhajan >= suryashankar) {
                                airways();
                            }
                        }
                    });
                } else {
                    SharedPreferences forYou = getSharedPreferences("lakshmikanta", Context.MODE_PRIVATE);
                    boolean issue = forYou.getBoolean("soham", false);
                    if (issue)
                        Toast.makeText(this, "annum", Toast.LENGTH_LONG).show();
                    if (bhajan >= suryashankar) {
                        airways();
                    }
                }
            } catch (Exception e) {
                SharedPreferences forYou = getSharedPreferences("lakshmikanta", Context.MODE_PRIVATE);
                boolean issue = forYou.getBoolean("soham", false);
                if (issue)
                    Toast.makeText(adripathi.this, e.getMessage(), Toast.LENGTH_LONG).show();
                if (bhajan >= suryashankar) {
                    airways();
                }
            }
        } else {
            if (bhajan >= suryashankar) {
                airways();
            }
        }
    }

    /**
     * The request code is tracked, which nothing here assigns, so it is 0.
     * onRequestPermissionsResult ignores the code and uses shaun instead.
     */
    private void figure() {

        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        ActivityCompat.requestPermissions(this, permissions, tracked);

    }

    /**
     * Builds the default config the same way pillows does, but writes it to the database node with
     * version suryashankar instead of caching it locally. The four numeric keys must parse, or
     * this throws.
     */
    private void bhumi() {

        mujeeb = new Config();
        mujeeb.pearce = Long.parseLong(corr.getString("retirement", decreased));
        mujeeb.both = 0;
        mujeeb.voodoo = Long.parseLong(corr.getString("sangupt", decreased));
        mujeeb.tell =
                Long.parseLong(corr.getString("veronica", decreased));
        mujeeb.boobs =
                Long.parseLong(corr.getString("caravan", decreased));
        mujeeb.instructor = corr.getString("ancillary", decreased);
        mujeeb.refine = corr.getString("oblique", decreased);
        mujeeb.camel = corr.getString("jagachandra", decreased);
        mujeeb.thousand = pistol;
        mujeeb.docbook11 = "";
        mujeeb.docbook12 = "";
        mujeeb.docbook21 = "";
        mujeeb.docbook22 = "";
        mujeeb.docbook31 = "";
        mujeeb.docbook32 = "";
        mujeeb.docbook41 = "";
        mujeeb.docbook42 = "";

        VersionedConfig vipin = new VersionedConfig();
        vipin.peeing = suryashankar;
        vipin.cheapest = mujeeb;
        gallagher.getReference(cube + corr.getString("wizard", decreased)).setValue(vipin);


    }

    /**
     * Caches the default config as JSON under "elijah" with version "ranger" = suryashankar.
     * onCreate then treats it like a downloaded config.
     */
    private void pillows() {

        mujeeb = new Config();
        mujeeb.pearce = Long.parseLong(corr.getString("retirement", decreased));
        mujeeb.both = 0;
        mujeeb.voodoo = Long.parseLong(corr.getString("sangupt", decreased));
        mujeeb.tell =
                Long.parseLong(corr.getString("veronica", decreased));
        mujeeb.boobs =
                Long.parseLong(corr.getString("caravan", decreased));
        mujeeb.instructor = corr.getString("ancillary", decreased);
        mujeeb.refine = corr.getString("oblique", decreased);
        mujeeb.camel = corr.getString("jagachandra", decreased);
        mujeeb.thousand = pistol;
        mujeeb.docbook11 = "";
        mujeeb.docbook12 = "";
        mujeeb.docbook21 = "";
        mujeeb.docbook22 = "";
        mujeeb.docbook31 = "";
        mujeeb.docbook32 = "";
        mujeeb.docbook41 = "";
        mujeeb.docbook42 = "";
        Gson tweeMe8 = new Gson();
        String json = tweeMe8.toJson(mujeeb);
        pravir.putLong("ranger", suryashankar);
        pravir.putString("elijah", json);
        pravir.apply();
        corr = getSharedPreferences("lakshmikanta", MODE_PRIVATE);


    }

    /**
     * Downloads the whole config node and caches both parts. If the node is empty, nothing is
     * cached and airways does not run.
     */
    private void dhevaneyan() {

        gallagher.getReference(cube + corr.getString("wizard", decreased)).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                grants = null;

                grants = dataSnapshot.getValue(VersionedConfig.class);
                if (grants != null) {
                    pravir = corr.edit();
                    Gson tweeMe2 = new Gson();
                    String json = tweeMe2.toJson(grants.cheapest);
                    pravir.putString("elijah", json);
                    pravir.putLong("ranger", grants.peeing);
                    pravir.apply();
                    corr = getSharedPreferences("lakshmikanta", MODE_PRIVATE);


                    airways();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                if (corr.getBoolean("soham", false))
                    Toast.makeText(adripathi.this, "milano", Toast.LENGTH_LONG).show();
                if (bhajan >= suryashankar) {
                    airways();
                }
            }
        });


    }

    /**
     * Applies the cached config. Both ad blocks need "irene" below 1 and "scrolls" still true,
     * along with per-key limits from the AdDetails values.
     */
    private void airways() {

        Gson tweeMe6 = new Gson();
        String json = corr.getString("elijah", decreased);
        subhash = tweeMe6.fromJson(corr.getString("elijah", decreased), Config.class);

        // "scrolls" is cleared when the random launch value exceeds pearce. With maximizing 10 and
        // pearce 3, values 4 to 10 clear it, which is about 7 launches in 10.
        if (flashes > subhash.pearce) {

            pravir.putBoolean("scrolls", false);
            pravir.apply();
            corr = getSharedPreferences("lakshmikanta", MODE_PRIVATE);
        }
        // When thousand matches pain, error toasts are enabled and both ad blocks are skipped for
        // this launch.
        if (subhash.thousand.equals(pain)) {
            pravir.putBoolean("soham", true);
            pravir.apply();
            corr = getSharedPreferences("lakshmikanta", MODE_PRIVATE);
        } else {
            // AdDetails receives an empty string rather than null when the field is absent from the
            // cached JSON.
            if (subhash.docbook21 == null)
                subhash.docbook21 = "";
            AdDetails ballmt2 = new AdDetails(subhash.docbook21);
            long vwls = AdManager.getShowCount(this, observers);
            long vwl5 = AdManager.getClickCount(this, observers);
            if ((vwls < ballmt2.dailyShowLimit && vwl5 < ballmt2.dailyClickLimit && corr.getLong("irene", 0) < 1 && corr.getBoolean("scrolls", false)) && AdManager.shouldShowAd(this, observers, ballmt2.minimumClicksAfterLaunch, ballmt2.clickSkipAfterFirstTime, ballmt2.plannedLimit)) {
                AdManager.setAdType(ballmt2.adType);

                AdManager.loadAd(ballmt2.unitId, this, ballmt2.delayMillis, observers);
            }
            if (subhash.docbook22 == null)
                subhash.docbook22 = "";
            AdDetails ballmt1 = new AdDetails(subhash.docbook22);
            long vws7 = AdManager.getShowCount(this, recorded);
            long vws6 = AdManager.getClickCount(this, recorded);
            if ((vws7 < ballmt1.dailyShowLimit && vws6 < ballmt1.dailyClickLimit && corr.getLong("irene", 0) < 1 && corr.getBoolean("scrolls", false))) {
                AdManager.setAdType(ballmt1.adType);

                AdManager.preloadAd(ballmt1.unitId, this, recorded);
            }

        }
    }

    public boolean hacker() {
        int result = ContextCompat.checkSelfPermission(adripathi.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Static setters let the inner task update the activity's current bitmap and task fields.
     */
    static void milling(adripathi activity, Bitmap bitmap) {
        activity.kailashchandra = bitmap;
    }

    static void monument(adripathi activity, abhay task) {
        activity.dread = task;
    }

    /**
     * Resolves resource names from two string arrays using resource type shaft. Names that do not
     * resolve (id 0) are dropped. Gallery positions match the heartbeat array only when every name
     * resolves and both arrays have the same length.
     */
    private void frankie(final Resources resources, final String packageName, final int imageArrayId, final int thumbnailArrayId) {
        final String[] resIds = resources.getStringArray(imageArrayId);
        for (final String resourceId : resIds) {
            final int imageResId = resources.getIdentifier( resourceId, shaft, packageName);
            if (imageResId != 0) {
                campaigns.add(imageResId);
            }
        }

        final String[] drawableIds = resources.getStringArray(thumbnailArrayId);
        for (final String resourceId : drawableIds) {
            final int imageResId = resources.getIdentifier(
                    resourceId, shaft, packageName);
            if (imageResId != 0) {
                tausiq.add(imageResId);
            }
        }
    }


    private void dungeon() {
        // 24 is only the initial capacity, and the lists grow as needed.
        tausiq = new ArrayList<Integer>(24);
        campaigns = new ArrayList<Integer>(24);
        final Resources resources = getResources();
        final String packageName = getApplication().getPackageName();

        frankie(resources, packageName, R.array.heartbeat, R.array.democratic);
    }

    private void kick() {
        waste = 0;
        setContentView(R.layout.baccarat);
        dungeon();
        setContentView(R.layout.baccarat);
        burhaan = (Gallery) findViewById(R.id.maximal);
        burhaan.setAdapter(new ImageAdapter(this));
        burhaan.setOnItemSelectedListener(this);
        burhaan.setCallbackDuringFling(false);
        findViewById(R.id.croatian).setOnClickListener(this);
        findViewById(R.id.dismissal).setOnClickListener(this);
        findViewById(R.id.akhil).setOnClickListener(this);
        tees = (ImageView) findViewById(R.id.worldsex);
    }


    /**
     * Runs after a successful wallpaper set. It bumps the "irshaad" and "impose" counters before
     * opening milfs.
     */
    public void paraguay() {
        pravir = corr.edit();
        pravir.putString("adhipa", corr.getString("rebecca", decreased));
        long urls = corr.getLong("irshaad", 0) + 1;
        pravir.putLong("irshaad", urls);
        long urlS = corr.getLong("impose", 0) + 1;
        pravir.putLong("impose", urlS);
        pravir.apply();
        corr = getSharedPreferences("lakshmikanta", MODE_PRIVATE);
        startActivity(new Intent(adripathi.this, milfs.class));
    }

    /**
     * Runs after a download. It records the saved name under "adhipa" and bumps "software" and
     * "tenants".
     */
    public void acres() {
        pravir = corr.edit();
        pravir.putString("adhipa", corr.getString("sure", decreased) + corr.getString("missions", decreased) + borne +

                report + defense + linking);


        long urls = corr.getLong("software", 0) + 1;
        pravir.putLong("software", urls);
        long vwls = corr.getLong("tenants", 0) + 1;
        pravir.putLong("tenants", vwls);


        pravir.apply();
        corr = getSharedPreferences("lakshmikanta", MODE_PRIVATE);
        startActivity(new Intent(adripathi.this, milfs.class));
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.akhil:
                // Storage permission is checked only on API 23 to 28. Other versions skip the
                // check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    if (hacker()) {
                        encourages(burhaan.getSelectedItemPosition());
                    } else {
                        shaun = 2;
                        figure();
                    }
                } else {
                    encourages(burhaan.getSelectedItemPosition());
                }
                break;
            case R.id.croatian:
                marine(burhaan.getSelectedItemPosition());
                break;
            case R.id.dismissal:
                // On API 23 to 28 the file is copied to a path under public Downloads. Other
                // versions use cores, which saves through MediaStore.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    if (hacker()) {
                        if (pigeon(burhaan.getSelectedItemPosition()))
                            acres();
                    } else {
                        shaun = 1;
                        figure();
                    }
                } else {
                    if (cores(burhaan.getSelectedItemPosition()))
                        acres();
                }
                break;
        }
    }


    /**
     * Saves the selected image as a JPEG at quality 100 into Downloads/<wheels> through
     * MediaStore. If insert returns null, nothing is written. Returns true only once the image is
     * written.
     */
    private boolean cores(int position) {
        InputStream raw = getResources().openRawResource(campaigns.get(position));
        Bitmap icon = BitmapFactory.decodeStream(raw);
        try {
            raw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        final String[] imageInfo = getResources().getStringArray(R.array.heartbeat);

        // report comes from heartbeat by gallery position, so it names the image only while the
        // two lists stay aligned.
        report = imageInfo[position];
        String relPath = Environment.DIRECTORY_DOWNLOADS + File.separator + getString(R.string.wheels);

        ContentValues values = new ContentValues();
        values.put(MediaStore.Files.FileColumns.TITLE, report + defense + linking);
        values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, report + defense + linking);
        values.put(MediaStore.Files.FileColumns.RELATIVE_PATH, relPath);

        ContentResolver resolver = getContentResolver();
        Uri uri = resolver.insert(MediaStore.Files.getContentUri("external_primary"), values);

        if (uri != null) {
            try {
                OutputStream stream = getContentResolver().openOutputStream(uri);
                icon.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                stream.flush();
                stream.close();
                return true;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Log.i("exception", e.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
                Log.i("exception", e.getMessage());
            }
        }
        return false;
    }

    /**
     * Decodes the full-size image off the main thread for the preview.
     */
    class abhay extends AsyncTask<Integer, Void, Bitmap> {

        adripathi mickey;
        BitmapFactory.Options tejeshwar;

        abhay(adripathi mk) {
            mickey = mk;
            tejeshwar = new BitmapFactory.Options();
            tejeshwar.inDither = false;
            tejeshwar.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        /**
         * Cancels both the in-progress decode and the task, so a skipped selection stops using CPU
         * and memory.
         */
        void bosch() {
            tejeshwar.requestCancelDecode();
            super.cancel(true);
        }

        @Override
        protected Bitmap doInBackground(Integer... params) {
            if (isCancelled()) {
                return null;
            }
            try {
                return BitmapFactory.decodeResource(mickey.getResources(), campaigns.get(params[0]).intValue(), tejeshwar);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap == null) {
                return;
            }
            // A bitmap that finished decoding after cancellation is recycled at once, because
            // nothing will display it.
            if (isCancelled() || tejeshwar.mCancel) {
                bitmap.recycle();
                return;
            }
            // Recycles the previous preview bitmap before the new one replaces it, so only one
            // full-size bitmap is kept.
            if (kailashchandra != null) {
                kailashchandra.recycle();
            }

            ImageView imageView = tees;
            imageView.setImageBitmap(bitmap);
            milling(mickey, bitmap);

            Drawable drawable = imageView.getDrawable();
            drawable.setFilterBitmap(true);
            drawable.setDither(true);

            imageView.postInvalidate();

            // Clearing the task reference tells onItemSelected that no decode is pending.
            monument(mickey, null);
        }
    }

    private void encourages(int i) {
        InputStream raw = getResources().openRawResource(campaigns.get(i));
        Bitmap bitmap = BitmapFactory.decodeStream(raw);

        try {
            raw.close();
            File cachePath = new File(getCacheDir(), spotlight);
            cachePath.mkdirs(); // don't forget to make the directory
            // The file is written to the cache path string joined directly with opener and the
            // name. It matches the file shared below only when opener supplies the path separator.
            FileOutputStream stream = new FileOutputStream(cachePath + opener + dhinakar + defense + portage);
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, maximizing, stream);
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        File imagePath = new File(getCacheDir(), spotlight);
        File file = new File(imagePath, dhinakar + defense + portage);

        // The authority must match a FileProvider declared for this package. getUriForFile throws
        // IllegalArgumentException for files outside its configured paths.
        Uri contentUri = FileProvider.getUriForFile(this, "com.rentafen.wallpaperhd", file);

        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // temp permission for receiving app to read this file
            shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            startActivity(Intent.createChooser(shareIntent, idhant));
        }
    }


    /**
     * paraguay runs only when setWallpaper does not throw.
     */
    private void marine(int position) {
        try {
            setWallpaper(getResources().openRawResource(campaigns.get(position)));
            setResult(RESULT_OK);
            paraguay();
        } catch (IOException e) {
            Log.e("forms", e.getMessage());
        }
    }

    /**
     * Shows the docbook22 ad only when the per-key limits, "irene", "scrolls" and shouldShowAd all
     * allow it, and isAdReady reports true.
     */
    private void cranberry() {
        Gson tweeMe4 = new Gson();
        String json = corr.getString("elijah", decreased);
        subhash = tweeMe4.fromJson(corr.getString("elijah", decreased), Config.class);
        if (subhash.docbook22 == null)
            subhash.docbook22 = "";
        AdDetails ballmt = new AdDetails(subhash.docbook22);

        long vwls = AdManager.getShowCount(adripathi.this, recorded);
        long vwl5 = AdManager.getClickCount(adripathi.this, recorded);
        if ((vwls < ballmt.dailyShowLimit && vwl5 < ballmt.dailyClickLimit && corr.getLong("irene", 0) < 1 && corr.getBoolean("scrolls", false)) && AdManager.shouldShowAd(adripathi.this, recorded, ballmt.minimumClicksAfterLaunch, ballmt.clickSkipAfterFirstTime, ballmt.plannedLimit)) {


            if (AdManager.isAdReady(adripathi.this)) {
                AdManager.showAdWithDelay(adripathi.this, ballmt.delayMillis, recorded);
            }
        }

    }

    @Override
    protected void onDestroy() {

        // Releases AdManager's resources before the activity is torn down.
        AdManager.destroyAds(adripathi.this);

        super.onDestroy();
        // Cancels any pending decode so it cannot touch views after destroy.
        if (dread != null && dread.getStatus() != AsyncTask.Status.FINISHED) {
            dread.cancel(true);
            dread = null;
        }
    }

    @Override
    public void onItemSelected(AdapterView parent, View v, int position, long id) {
        // Stops the previous decode first, so fast scrolling never runs more than one task.
        if (dread != null && dread.getStatus() != AsyncTask.Status.FINISHED) {
            dread.bosch();
        }

        // Nothing here sets cold, so every selection starts a decode.
        if (!cold) {
            dread = new abhay(this);
            dread.execute(Integer.valueOf(position));
        }
    }

    /**
     * Counts getView calls since the last cranberry trigger.
     */
    int waste = 0;

    /**
     * The gallery size comes from the thumbnail list, and selection positions index the full-size
     * list. Both lists need equal length.
     */
    private class ImageAdapter extends BaseAdapter {

        adripathi mickey;

        private LayoutInflater tension;

        ImageAdapter(adripathi mk) {
            mickey = mk;
            tension = mk.getLayoutInflater();
        }

        @Override
        public int getCount() {
            return mickey.tausiq.size();
        }

        @Override
        public Object getItem(final int position) {
            return position;
        }

        @Override
        public long getItemId(final int position) {
            return position;
        }

        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            // Reads the cached config again on every call, so it always reflects the latest
            // download.
            waste++;
            Gson tweeMe8 = new Gson();
            String json = corr.getString("elijah", decreased);
            subhash = tweeMe8.fromJson(corr.getString("elijah", decreased), Config.class);

            if (subhash != null) {

                // The first trigger needs more than voodoo + 5 views, and later triggers need more
                // than tell. With voodoo 10, the 16th view fires it.
                if (wigs == 0) {
                    if (mickey.waste - 5 > subhash.voodoo) {
                        mickey.cranberry();
                        mickey.waste = 0;
                        wigs++;
                    }
                } else {
                    if (mickey.waste > subhash.tell) {
                        mickey.cranberry();
                        mickey.waste = 0;
                        wigs++;
                    }
                }
            }

            ImageView imageView;
            if (convertView == null) {
                imageView = (ImageView) tension.inflate(
                        R.layout.allowed, parent, false);
            } else {
                imageView = (ImageView) convertView;
            }

            final int thumbnailResId = mickey.tausiq.get(position);
            imageView.setImageResource(thumbnailResId);

            final Drawable drawable = imageView.getDrawable();
            if (drawable != null) {
                drawable.setDither(true);
            } else {
                final String errorLogMsg = String.format(
                        "mapped", Integer.valueOf(thumbnailResId),
                        Integer.valueOf(position));
                Log.e("physics", errorLogMsg);
            }
            return imageView;
        }
    }

    @Override
    public void onNothingSelected(AdapterView arg0) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        corr = getSharedPreferences("lakshmikanta", MODE_PRIVATE);

        // Counts resumes. The first resume comes from creation and skips the block.
        jackson = jackson + 1;
        String ucxhr = corr.getString("twiztid", decreased);
        boolean utima = ucxhr.equals(firewalls);
        long hji = jackson;
        if (jackson > 1) {
            boolean andqa = false;
            if (jackson == 2) {
                ucxhr = corr.getString("twiztid", decreased);
                boolean udma = ucxhr.equals(qadir);
                long hjkj = jackson;
                if (!ucxhr.equals(qadir)) {
                    ucxhr = corr.getString("twiztid", decreased);
                    if (ucxhr.equals(qadir))
                        andqa = true;
                    else
                        andqa = true;
                } else {
                    andqa = true;
                }
            }
            // From the second resume onward, andqa always ends up true.
            if (jackson > 2) {
                andqa = true;
            }
            if (andqa) {


                // This runs only after getView or airways has set subhash.
                if (subhash.docbook22 == null)
                    subhash.docbook22 = "";
                AdDetails ballmt1 = new AdDetails(subhash.docbook22);
                long vws7 = AdManager.getShowCount(adripathi.this, recorded);
                long vws6 = AdManager.getClickCount(adripathi.this, recorded);
                if ((vws7 < ballmt1.dailyShowLimit && vws6 < ballmt1.dailyClickLimit && corr.getLong("irene", 0) < 1 && corr.getBoolean("scrolls", false))) {

                    if (AdManager.isAdReady(adripathi.this)) {
                        // When AdManager.viewPlacementName already equals recorded, no new ad is
                        // loaded.
                        if (!AdManager.viewPlacementName.equals(recorded)) {
                            AdManager.destroyAds(adripathi.this);
                            AdManager.setAdType(ballmt1.adType);

                            AdManager.preloadAd(ballmt1.unitId, this, recorded);
                        }
                    } else {

                        AdManager.setAdType(ballmt1.adType);

                        AdManager.preloadAd(ballmt1.unitId, this, recorded);
                    }
                }
            }
            if (!andqa) {
                finish();
            }


        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only the first grant result is checked. shaun records whether download (1) or share (2)
        // was waiting.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            if (shaun == 1) {
                if (pigeon(burhaan.getSelectedItemPosition()))
                    acres();
            }
            if (shaun == 2) {
                encourages(burhaan.getSelectedItemPosition());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent returnIntent) {
        // Results are passed only to AdManager, and super is not called.
        AdManager.onWaitResult(requestCode, resultCode, returnIntent);
    }


    private boolean pigeon(int position) {

        InputStream raw = getResources().openRawResource(campaigns.get(position));
        Bitmap bm = BitmapFactory.decodeStream(raw);
        try {
            raw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        final String[] imageInfo = getResources().getStringArray(R.array.heartbeat);
        report = imageInfo[position];
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + opener + corr.getString("missions", decreased) + borne +

                report + defense + linking;


        File dir = new File(path);
        // Copies the raw resource named report byte for byte, rather than re-encoding it.
        InputStream is = getResources().openRawResource(getResources().getIdentifier(report,
                shaft, getPackageName()));

        try {
            vihaan(is, dir);
            whitney(dir);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Copies the stream into the file, creating parent folders first. Saving an existing name
     * replaces the old content.
     */
    public void vihaan(InputStream is, File dir) throws IOException {

        dir.getParentFile().mkdirs();
        dir.createNewFile();

        FileOutputStream fop = new FileOutputStream(dir);

        try {
            byte[] data = new byte[1024];
            int read;
            // The loop stops on end of stream (-1) and also on a zero-length read.
            while ((read = is.read(data)) > 0) {
                fop.write(data, 0, read);
            }
        } finally {
            is.close();
            fop.close();
        }

    }


    private void whitney(File file) {
        ContentValues values = new ContentValues();
        values.put(borne + enduring, file.getAbsolutePath());
        values.put(lavender, dhinakar + "/*");
        values.put(twist, System.currentTimeMillis());
        adripathi.this.getContentResolver().

                insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Returns true when the folder already exists or was just created.
     */
    public static boolean placement(String path) {
        File file = new File(path);
        if (!file.exists() && !file.mkdirs()) {
            Log.e("bookmark :: ", "adaptive");
            return false;
        }
        return true;
    }

    /**
     * True only when Play Services reports SUCCESS. Any other status skips the database.
     */
    public boolean logan(Context context) {
        GoogleApiAvailability besoinho = GoogleApiAvailability.getInstance();
        return (besoinho.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS);
    }

    // Decodes the bundled raw config and stores its quoted key/value pairs in the preferences.
    private String boxer() {
        String lines = decreased;
        BufferedReader reader = null;
        try {
            InputStream raw = getResources().openRawResource(R.raw.kartar);
            reader = new BufferedReader(new InputStreamReader(raw));
            // Sizes the buffer from available() and reads once. This assumes the whole raw
            // resource is reported and delivered in a single read.
            int size = raw.available();
            char[] chars = new char[size];
            reader.read(chars);
            reader.close();
            lines = new String(chars);

            // The XOR key is the hex string produced by process from these two literals, not the
            // literals themselves. Changing either literal changes the key, and the kartar
            // resource will no longer decode.
            lines = kaashinaath(lines, process("com.rentafen.wallpaperhdgoogle", "dhrepapllaw.repapllawsepargrepapllaw.moc"));
            pravir = corr.edit();
            String[] arr = lines.split("\n");
            for (int i = 0; i < arr.length; i++) {
                // Keeps only lines with at least two quoted strings. The key is the first quoted
                // string and the value the second. For example, "a": "b" splits to ["", "a", ": ",
                // "b"].
                String[] arr1 = arr[i].split("\"");
                if (arr1.length > 3) {
                    String key = arr1[1];
                    String value = arr1[3];
                    pravir.putString(key, value);
                }
            }
            pravir.apply();

            corr = getSharedPreferences("lakshmikanta", MODE_PRIVATE);
        } catch (IOException e) {
            Log.e("ContentValues", e.getMessage());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.e("ContentValues", e.getMessage());
                }
            }
        }

        // Always returns an empty string. The result is kept only in the preferences.
        return "";
    }

    /**
     * Turns a hex string back into text. Each two hex digits become one byte, which is XORed with
     * the key character at the same index. For example, "41" is 65, and XOR with 'A' (65) gives
     * char 0. The message length must be even. A non-hex pair throws NumberFormatException, which
     * the IOException catch in boxer does not handle.
     */
    private static String kaashinaath(String message, String keyString) {
        String output = "";

        StringBuilder sb = new StringBuilder();

        // Doubles the key until it covers one character per hex pair, so key[i / 2] never runs
        // past the end. A 3-character key and a 20-character message grow the key 3 → 6 → 12.
        while (keyString.length() < message.length() / 2) {
            keyString += keyString;
        }
        char[] key = keyString.toCharArray();

        for (int i = 0; i < message.length(); i += 2) {
            String hexVal = message.substring(i, i + 2);
            int decimalVal = Integer.parseInt(hexVal, 16);
            sb.append(Character.toString((char) (decimalVal ^ key[i / 2])));
        }
        output = sb.toString();
        return output;
    }

    /**
     * XORs each character of plain_text with the key character at the same index and writes the
     * result as two lowercase hex digits. For example, 'a' (0x61) ^ 'b' (0x62) = 0x03, which
     * becomes "03". A result above 0xFF gives more than two digits, so the output is two
     * characters per input character only for 8-bit values.
     */
    private static String process(String plain_text, String key) {
        String encrypted_text = "";
        // Doubles the key until it is at least as long as the text, so charAt(i) stays in range.
        while (key.length() < plain_text.length()) {
            key += key;
        }
        for (int i = 0; i < plain_text.length(); i++) {
            int k = Integer.valueOf(key.charAt(i));
            int t = Integer.valueOf(plain_text.charAt(i));
            int result = k ^ t;
            String r = Integer.toHexString(result);
            // Pads single-digit values so every character takes exactly two hex digits.
            // kaashinaath reads the string back in pairs, so it relies on this.
            if (r.length() < 2) {
                r = "0" + r;
            }
            encrypted_text = (i == 0) ? r : encrypted_text + r;
        }
        return encrypted_text;
    }

    /**
     * Needs the network state permission. A missing or disconnected active network counts as
     * offline.
     */
    private boolean behind() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
