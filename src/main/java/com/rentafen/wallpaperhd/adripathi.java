/*
 * Shows a gallery of bundled images and lets the user set one as wallpaper, save it or share it,
 * while deciding from a versioned config when to load and show ads. On creation it copies
 * key/value pairs from a bundled raw file into the "lakshmikanta" preferences and reads most of
 * its string settings from them. It then records launch counters and random draws, builds the
 * gallery, and compares the cached config version with one held in Firebase Realtime Database.
 * Depending on the result it applies the cache, downloads the config or uploads defaults, and
 * applyConfig then decides which ads to load. Preferences are the shared state: writes go through
 * the editor field, and prefs is usually fetched again afterwards. cachedConfig is parsed again
 * from the "elijah" JSON by several methods, while gallery selection starts a background decode
 * for the large preview.
 */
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

    /**
     * Thumbnail resource ids resolved from R.array.democratic; their count is what the gallery
     * adapter reports.
     */
    private ArrayList<Integer> thumbnailIds;
    /**
     * Full-size image resource ids from R.array.heartbeat, indexed by gallery position for
     * preview, wallpaper, save and share.
     */
    private ArrayList<Integer> imageIds;

    private Gallery gallery;
    private ImageView preview;
    Config mLocalConfig;
    /**
     * Holds the last snapshot that downloadConfig parsed as a VersionedConfig, or null when that
     * node was empty.
     */
    VersionedConfig downloadedConfig;
    Config defaultConfig;
    /**
     * applyConfig, showGalleryAd and getView each parse this again from the "elijah" JSON;
     * onResume reads it as they left it.
     */
    Config cachedConfig;
    VersionedConfig skilled;
    VersionedConfig cachedVersionedConfig;
    boolean skipDecode;
    int permissionRequestCode;
    /**
     * Set to 1 before a save or 2 before a share that needs storage permission, so
     * onRequestPermissionsResult knows which to resume.
     */
    int permissionAction;
    private DecodeTask decodeTask;
    /**
     * The bitmap now shown in preview; DecodeTask recycles it before putting a new one in its
     * place.
     */
    private Bitmap previewBitmap;
    /**
     * Counts onResume calls on this instance; onCreate sets it to zero, so the first resume after
     * creation is number 1.
     */
    long resumeCount = 0;
    /**
     * Number of gallery ad triggers from getView; while it is 0 the first-trigger threshold based
     * on voodoo applies.
     */
    long galleryAdCount = 0;
    Long remoteVersion, cachedVersion;
    String chooserTitle;
    long contacting;
    /**
     * Random value in 1..randomBound drawn once per creation; applyConfig compares it against the
     * config's pearce.
     */
    long launchValue;
    /**
     * Set to true by either callback of the version query.
     */
    boolean versionAnswered;
    boolean geographic;
    DatabaseReference versionRef;
    FirebaseDatabase database;
    SharedPreferences.Editor editor;
    SharedPreferences prefs;
    /**
     * Parsed from the "brenda" preference; cached and remote config versions are measured against
     * it.
     */
    long builtInVersion;

    /**
     * Most of these strings are filled in onCreate from preferences that loadBundledConfig wrote;
     * a key missing from the bundled file leaves its field as the empty string.
     */
    String rated,
            galleryPlacement,
            portage,
            shareFolder,
            defense,
            borne,
            saveExtension,
            errorSuffix,
            mimeTypeColumn,
            donePreloadPlacement,
            moreAppsMarker,
            debugMarker,
            percentage,
            moreAppsPlacement,
            configPath,
            waitingMarker,
            mcbride;
    String adShownMarker,
            dhinakar,
            normalMarker,
            worksheets,
            firewalls,
            dynamic,
            launchPlacement,
            launchMarker,
            numberFallback,
            pathSeparator,
            enduring, edmonton,
            hooked, imageResourceType, dateColumn, doneMarker, empty, donePlacement, imageName;

    /**
     * Also read from "brenda", so the random range has the same number as builtInVersion whenever
     * that value fits in an int.
     */
    int randomBound;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resumeCount = 0;
        galleryAdCount = 0;
        // All settings, counters and the cached config live in this one private preferences file.
        prefs = getSharedPreferences("lakshmikanta", MODE_PRIVATE);
        editor = prefs.edit();
        // Must run before the reads below, because it is what writes the keys they look up.
        loadBundledConfig();
        // Default for every string lookup, and the marker for "no cached config" when reading
        // "elijah".
        empty = "";
        numberFallback = "";
        // Default for numeric keys; if "brenda" or "amplitude" is absent, parsing this empty
        // fallback throws NumberFormatException and creation stops.
        numberFallback = prefs.getString("intensive", numberFallback);
        worksheets = "";
        worksheets = prefs.getString("levi", worksheets);
        firewalls = "";
        firewalls = prefs.getString("bufing", firewalls);
        dynamic = "";
        dynamic = prefs.getString("benton", dynamic);
        rated = "";
        rated = prefs.getString("condo", rated);
        launchMarker = "";
        launchMarker = prefs.getString("timeshare", launchMarker);
        launchPlacement = "";
        launchPlacement = prefs.getString("sandananda", launchPlacement);
        galleryPlacement = "";
        galleryPlacement = prefs.getString("tomtom", galleryPlacement);
        doneMarker = "";
        doneMarker = prefs.getString("sparkling", doneMarker);
        donePlacement = "";
        donePlacement = prefs.getString("kulik", donePlacement);
        donePreloadPlacement = "";
        donePreloadPlacement = prefs.getString("malignant", donePreloadPlacement);
        moreAppsMarker = "";
        moreAppsMarker = prefs.getString("badrinath", moreAppsMarker);
        moreAppsPlacement = "";
        moreAppsPlacement = prefs.getString("mineral", moreAppsPlacement);
        percentage = "";
        percentage = prefs.getString("laser", percentage);
        configPath = "";
        configPath = prefs.getString("academy", configPath);
        adShownMarker = "";
        adShownMarker = prefs.getString("literally", adShownMarker);
        waitingMarker = "";
        waitingMarker = prefs.getString("cest", waitingMarker);
        debugMarker = "";
        debugMarker = prefs.getString("regency", debugMarker);
        normalMarker = "";
        normalMarker = prefs.getString("americana", normalMarker);
        errorSuffix = "";
        errorSuffix = prefs.getString("pendants", errorSuffix);
        dhinakar = "";
        dhinakar = prefs.getString("songs", dhinakar);
        shareFolder = "";
        shareFolder = prefs.getString("bleeding", shareFolder);
        defense = "";
        defense = prefs.getString("sabrang", defense);
        borne = "";
        borne = prefs.getString("anna", borne);
        mcbride = "";
        mcbride = prefs.getString("indices", mcbride);
        pathSeparator = "";
        pathSeparator = prefs.getString("prompts", pathSeparator);
        portage = "";
        portage = prefs.getString("cocaine", portage);
        saveExtension = "";
        saveExtension = prefs.getString("collected", saveExtension);
        enduring = "";
        enduring = prefs.getString("vinay", enduring);
        dateColumn = "";
        dateColumn = prefs.getString("shami", dateColumn);
        mimeTypeColumn = "";
        mimeTypeColumn = prefs.getString("earrings", mimeTypeColumn);
        worksheets = "";
        worksheets = prefs.getString("levi", worksheets);
        edmonton = "";
        edmonton = prefs.getString("pollen", edmonton);
        imageResourceType = "";
        imageResourceType = prefs.getString("sperm", imageResourceType);
        chooserTitle = "";
        chooserTitle = prefs.getString("impressum", chooserTitle);
        // builtInVersion and both randomBound reads use the same key, so they share one number.
        builtInVersion = Long.parseLong(prefs.getString("brenda", numberFallback));
        contacting = Long.parseLong(prefs.getString("amplitude", numberFallback));
        randomBound = Integer.parseInt(prefs.getString("brenda", numberFallback));
        randomBound = Integer.parseInt(prefs.getString("brenda", numberFallback));
        try {
            // The package info is not kept; only the not-found case is logged.
            getPackageManager().getPackageInfo(this.getPackageName(), 0);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        viewCount = 0;

        // AdManager is set up here, before applyConfig or any gallery callback calls into it.
        AdManager.init(adripathi.this);

        Random r = new Random();
        // nextInt needs randomBound above zero, or it throws IllegalArgumentException. The result
        // is in 1..randomBound; with 10 it is 1 to 10.
        launchValue = r.nextInt(randomBound) + 1;

        // A fresh editor collects the launch bookkeeping below, which is applied in one batch.
        editor = prefs.edit();

        // onResume reads "twiztid" and compares it with waitingMarker.
        editor.putString("twiztid", launchMarker);
        // "defendant" is the lifetime launch count: it is read, raised by one and written back.
        // With 4 stored it becomes 5.
        long launches = prefs.getLong("defendant", 0);
        launches++;
        editor.putLong("defendant", launches);

        // "irshaad" counts wallpaper sets in this session and is reset to 0 on each creation;
        // onWallpaperSet increments it.
        editor.putLong("irshaad", 0);

        // "software" counts saves in this session; onImageSaved increments it.
        editor.putLong("software", 0);
        editor.putLong("reminders", 0);
        // Each "planned" key gets its own random value in 1..randomBound, redrawn on every
        // creation.
        int planned = new Random().nextInt(randomBound);
        planned++;
        editor.putLong("planned" + dynamic, planned);
        planned = new Random().nextInt(randomBound);
        planned++;
        editor.putLong("planned" + rated, planned);
        planned = new Random().nextInt(randomBound);
        planned++;
        editor.putLong("planned" + launchPlacement, planned);
        planned = new Random().nextInt(randomBound);
        planned++;
        editor.putLong("planned" + galleryPlacement, planned);
        planned = new Random().nextInt(randomBound);
        planned++;
        editor.putLong("planned" + donePlacement, planned);
        planned = new Random().nextInt(randomBound);
        planned++;
        editor.putLong("planned" + donePreloadPlacement, planned);
        planned = new Random().nextInt(randomBound);
        planned++;
        editor.putLong("planned" + moreAppsPlacement, planned);
        planned = new Random().nextInt(randomBound);
        planned++;
        editor.putLong("planned" + percentage, planned);
        // "scrolls" starts each launch as true; applyConfig may clear it, and every ad check
        // requires it to be true.
        editor.putBoolean("scrolls", true);

        // Error toasts stay off until applyConfig turns them on for this session.
        editor.putBoolean("soham", false);
        // "temples" gets a copy of "relevant", with empty as the fallback.
        editor.putString("temples", prefs.getString("relevant", empty));
        // apply writes to disk asynchronously, but the in-memory preferences already hold the new
        // values for the reads that follow.
        editor.apply();
        prefs = getSharedPreferences("lakshmikanta", MODE_PRIVATE);
        // The gallery is built before the config check, so images appear whether or not the
        // network answers.
        showGallery();


        Gson gson = new Gson();
        String json = prefs.getString("elijah", empty);
        cachedVersionedConfig = new VersionedConfig();
        cachedVersion = 0L;
        // A cached config exists only when "elijah" holds something other than the default.
        // Otherwise cachedVersion stays 0.
        if (!json.equals(empty)) {
            cachedVersionedConfig.cheapest = gson.fromJson(json, Config.class);
            cachedVersion = prefs.getLong("ranger", 0);
            cachedVersionedConfig.peeing = cachedVersion;
        }

        // With no cached config, cacheDefaultConfig stores the built-in defaults and the cached
        // version becomes builtInVersion.
        if (cachedVersion == 0) {
            cacheDefaultConfig();
            cachedVersion = builtInVersion;
        }

        // With no active connection, the cache is used only if its version is not below
        // builtInVersion.
        if (isOnline()) {
            try {
                // The remote check runs only when Google Play services report SUCCESS; otherwise
                // the branch below falls back to the cache.
                if (isPlayServicesAvailable(this)) {
                    remoteVersion = null;
                    database = FirebaseDatabase.getInstance();
                    // The config node path is configPath followed by the stored "wizard" value.
                    versionRef = database.getReference(configPath + prefs.getString("wizard", empty)).child("peeing");
                    versionAnswered = false;

                    // Reads only the "peeing" child once; the whole node is fetched later by
                    // downloadConfig only when the versions differ.
                    database.getReference(configPath + prefs.getString("wizard", empty)).child("peeing").addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            versionAnswered = true;
                            remoteVersion = dataSnapshot.getValue(Long.class);
                            // If the remote version is missing, uploadDefaultConfig uploads the
                            // defaults and the defaults' version is treated as current. database is
                            // assigned above, so uploadDefaultConfig must not run before that.
                            if (remoteVersion == null) {
                                uploadDefaultConfig();
                                remoteVersion = new Long(builtInVersion);
                            }
                            // Equal versions keep the cache. For example, cached 5 and remote 5
                            // apply the cache, while remote 7 triggers a download.
                            if (remoteVersion.longValue() == cachedVersion.longValue()) {
                                applyConfig();
                            } else {
                                // A remote version of 999 keeps the cache without a download, as
                                // long as cachedVersion is at least builtInVersion.
                                if (remoteVersion == 999 && cachedVersion >= builtInVersion) {
                                    applyConfig();
                                } else {
                                    downloadConfig();
                                }
                            }
                        }

                        @Override
                        public void onCancelled(final DatabaseError databaseError) {
                            versionAnswered = true;
                            SharedPreferences latestPrefs = getSharedPreferences("lakshmikanta", Context.MODE_PRIVATE);
                            boolean showErrors = latestPrefs.getBoolean("soham", false);
                            if (showErrors)
                                Toast.makeText(adripathi.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
                            // On a cancelled query, the cache is applied only when it is not older
                            // than the built-in version; otherwise no ads are set up.
                            if (cachedVersion >= builtInVersion) {
                                applyConfig();
                            }
                        }
                    });
                } else {
                    // Play services are unavailable, so the same cache-or-nothing rule applies.
                    SharedPreferences latestPrefs = getSharedPreferences("lakshmikanta", Context.MODE_PRIVATE);
                    boolean showErrors = latestPrefs.getBoolean("soham", false);
                    if (showErrors)
                        Toast.makeText(this, "annum", Toast.LENGTH_LONG).show();
                    if (cachedVersion >= builtInVersion) {
                        applyConfig();
                    }
                }
            } catch (Exception e) {
                // Any exception during the Firebase setup ends here; error toasts show only when
                // "soham" is true.
                SharedPreferences latestPrefs = getSharedPreferences("lakshmikanta", Context.MODE_PRIVATE);
                boolean showErrors = latestPrefs.getBoolean("soham", false);
                if (showErrors)
                    Toast.makeText(adripathi.this, e.getMessage(), Toast.LENGTH_LONG).show();
                if (cachedVersion >= builtInVersion) {
                    applyConfig();
                }
            }
        } else {
            if (cachedVersion >= builtInVersion) {
                applyConfig();
            }
        }
    }

    /**
     * The request code is permissionRequestCode, which nothing here assigns, so it is 0.
     * onRequestPermissionsResult ignores the code and uses permissionAction instead.
     */
    private void requestStoragePermission() {

        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        // The dialog result comes back asynchronously in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);

    }

    /**
     * Builds the default config the same way cacheDefaultConfig does, but writes it to the database
     * node with version builtInVersion instead of caching it locally. The four numeric keys must
     * parse, or this throws.
     */
    private void uploadDefaultConfig() {

        defaultConfig = new Config();
        defaultConfig.pearce = Long.parseLong(prefs.getString("retirement", empty));
        // both is always 0 in the default config.
        defaultConfig.both = 0;
        defaultConfig.voodoo = Long.parseLong(prefs.getString("sangupt", empty));
        defaultConfig.tell =
                Long.parseLong(prefs.getString("veronica", empty));
        defaultConfig.boobs =
                Long.parseLong(prefs.getString("caravan", empty));
        defaultConfig.instructor = prefs.getString("ancillary", empty);
        defaultConfig.refine = prefs.getString("oblique", empty);
        defaultConfig.camel = prefs.getString("jagachandra", empty);
        // thousand is set to normalMarker, so the default config matches debugMarker in
        // applyConfig only if the two markers hold the same text.
        defaultConfig.thousand = normalMarker;
        // Empty ad strings give AdDetails nothing to parse for any slot.
        defaultConfig.docbook11 = "";
        defaultConfig.docbook12 = "";
        defaultConfig.docbook21 = "";
        defaultConfig.docbook22 = "";
        defaultConfig.docbook31 = "";
        defaultConfig.docbook32 = "";
        defaultConfig.docbook41 = "";
        defaultConfig.docbook42 = "";

        VersionedConfig versionedDefault = new VersionedConfig();
        versionedDefault.peeing = builtInVersion;
        versionedDefault.cheapest = defaultConfig;
        // setValue replaces the whole node with the version and config; the write is asynchronous
        // and this method does not wait for it.
        database.getReference(configPath + prefs.getString("wizard", empty)).setValue(versionedDefault);


    }

    /**
     * Caches the default config as JSON under "elijah" with version "ranger" = builtInVersion.
     * onCreate then treats it like a downloaded config.
     */
    private void cacheDefaultConfig() {

        defaultConfig = new Config();
        defaultConfig.pearce = Long.parseLong(prefs.getString("retirement", empty));
        defaultConfig.both = 0;
        defaultConfig.voodoo = Long.parseLong(prefs.getString("sangupt", empty));
        defaultConfig.tell =
                Long.parseLong(prefs.getString("veronica", empty));
        defaultConfig.boobs =
                Long.parseLong(prefs.getString("caravan", empty));
        defaultConfig.instructor = prefs.getString("ancillary", empty);
        defaultConfig.refine = prefs.getString("oblique", empty);
        defaultConfig.camel = prefs.getString("jagachandra", empty);
        defaultConfig.thousand = normalMarker;
        defaultConfig.docbook11 = "";
        defaultConfig.docbook12 = "";
        defaultConfig.docbook21 = "";
        defaultConfig.docbook22 = "";
        defaultConfig.docbook31 = "";
        defaultConfig.docbook32 = "";
        defaultConfig.docbook41 = "";
        defaultConfig.docbook42 = "";
        Gson gson = new Gson();
        // The config alone is stored as JSON; its version goes separately under "ranger".
        String json = gson.toJson(defaultConfig);
        editor.putLong("ranger", builtInVersion);
        editor.putString("elijah", json);
        editor.apply();
        // Fetched again so later reads in onCreate see the new cache.
        prefs = getSharedPreferences("lakshmikanta", MODE_PRIVATE);


    }

    /**
     * Downloads the whole config node and caches both parts. If the node is empty, nothing is
     * cached and applyConfig does not run.
     */
    private void downloadConfig() {

        database.getReference(configPath + prefs.getString("wizard", empty)).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                downloadedConfig = null;

                // The snapshot is mapped onto VersionedConfig's fields; an absent node gives null.
                downloadedConfig = dataSnapshot.getValue(VersionedConfig.class);
                if (downloadedConfig != null) {
                    editor = prefs.edit();
                    Gson gson = new Gson();
                    // Only the config part becomes JSON; its version is saved as a long, matching
                    // the layout cacheDefaultConfig uses.
                    String json = gson.toJson(downloadedConfig.cheapest);
                    editor.putString("elijah", json);
                    editor.putLong("ranger", downloadedConfig.peeing);
                    editor.apply();
                    prefs = getSharedPreferences("lakshmikanta", MODE_PRIVATE);


                    // The freshly stored config is applied at once, through the same path as a
                    // cache hit.
                    applyConfig();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Uses the current "soham" setting; this toast has a fixed message instead of the
                // database error.
                if (prefs.getBoolean("soham", false))
                    Toast.makeText(adripathi.this, "milano", Toast.LENGTH_LONG).show();
                if (cachedVersion >= builtInVersion) {
                    applyConfig();
                }
            }
        });


    }

    /**
     * Applies the cached config. Both ad blocks need "irene" below 1 and "scrolls" still true,
     * along with per-key limits from the AdDetails values.
     */
    private void applyConfig() {

        Gson gson = new Gson();
        // By the time this runs, cacheDefaultConfig or downloadConfig has stored JSON under
        // "elijah".
        cachedConfig = gson.fromJson(prefs.getString("elijah", empty), Config.class);

        // "scrolls" is cleared when the random launch value exceeds pearce. With randomBound 10 and
        // pearce 3, values 4 to 10 clear it, which is about 7 launches in 10.
        if (launchValue > cachedConfig.pearce) {

            // Written through the editor field, which still points at the preferences file.
            editor.putBoolean("scrolls", false);
            editor.apply();
            prefs = getSharedPreferences("lakshmikanta", MODE_PRIVATE);
        }
        // When thousand matches debugMarker, error toasts are enabled and both ad blocks are
        // skipped for this launch.
        if (cachedConfig.thousand.equals(debugMarker)) {
            editor.putBoolean("soham", true);
            editor.apply();
            prefs = getSharedPreferences("lakshmikanta", MODE_PRIVATE);
        } else {
            // AdDetails receives an empty string rather than null when the field is absent from the
            // cached JSON.
            if (cachedConfig.docbook21 == null)
                cachedConfig.docbook21 = "";
            // docbook21 describes the launch ad: unit id, type, delay and limits.
            AdDetails launchAd = new AdDetails(cachedConfig.docbook21);
            // Show and click counts are kept by AdManager per placement name and compared with the
            // slot's limits.
            long shows = AdManager.getShowCount(this, launchPlacement);
            long clicks = AdManager.getClickCount(this, launchPlacement);
            // Unlike the gallery block below, the launch ad also needs AdManager.shouldShowAd to
            // approve, based on the slot's click and planned limits.
            if ((shows < launchAd.dailyShowLimit && clicks < launchAd.dailyClickLimit && prefs.getLong("irene", 0) < 1 && prefs.getBoolean("scrolls", false)) && AdManager.shouldShowAd(this, launchPlacement, launchAd.minimumClicksAfterLaunch, launchAd.clickSkipAfterFirstTime, launchAd.plannedLimit)) {
                AdManager.setAdType(launchAd.adType);

                // Loads the launch ad with the slot's delay.
                AdManager.loadAd(launchAd.unitId, this, launchAd.delayMillis, launchPlacement);
            }
            if (cachedConfig.docbook22 == null)
                cachedConfig.docbook22 = "";
            // docbook22 describes the gallery ad, which is only preloaded here; showGalleryAd or
            // onResume shows or reloads it later.
            AdDetails galleryAd = new AdDetails(cachedConfig.docbook22);
            long galleryShows = AdManager.getShowCount(this, galleryPlacement);
            long galleryClicks = AdManager.getClickCount(this, galleryPlacement);
            // The gallery preload checks the daily limits, "irene" and "scrolls", but not
            // shouldShowAd.
            if ((galleryShows < galleryAd.dailyShowLimit && galleryClicks < galleryAd.dailyClickLimit && prefs.getLong("irene", 0) < 1 && prefs.getBoolean("scrolls", false))) {
                AdManager.setAdType(galleryAd.adType);

                AdManager.preloadAd(galleryAd.unitId, this, galleryPlacement);
            }

        }
    }

    public boolean hasStoragePermission() {
        // Only WRITE_EXTERNAL_STORAGE is checked; on API levels below 23 it is granted at install.
        int result = ContextCompat.checkSelfPermission(adripathi.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Static setters used by DecodeTask to update the activity it was given.
     */
    static void setPreviewBitmap(adripathi activity, Bitmap bitmap) {
        activity.previewBitmap = bitmap;
    }

    static void setDecodeTask(adripathi activity, DecodeTask task) {
        activity.decodeTask = task;
    }

    /**
     * Resolves resource names from two string arrays using resource type imageResourceType. Names
     * that do not resolve (id 0) are dropped. Gallery positions match the heartbeat array only when
     * every name resolves and both arrays have the same length.
     */
    private void resolveImages(final Resources resources, final String packageName, final int imageArrayId, final int thumbnailArrayId) {
        final String[] resIds = resources.getStringArray(imageArrayId);
        for (final String resourceId : resIds) {
            // An id of 0 means no resource of type imageResourceType has that name.
            final int imageResId = resources.getIdentifier( resourceId, imageResourceType, packageName);
            if (imageResId != 0) {
                imageIds.add(imageResId);
            }
        }

        final String[] drawableIds = resources.getStringArray(thumbnailArrayId);
        for (final String resourceId : drawableIds) {
            final int imageResId = resources.getIdentifier(
                    resourceId, imageResourceType, packageName);
            if (imageResId != 0) {
                thumbnailIds.add(imageResId);
            }
        }
    }


    private void loadImageLists() {
        // 24 is only the starting capacity; the lists grow with the arrays.
        thumbnailIds = new ArrayList<Integer>(24);
        imageIds = new ArrayList<Integer>(24);
        final Resources resources = getResources();
        final String packageName = getApplication().getPackageName();

        // heartbeat supplies full-size images and democratic supplies thumbnails.
        resolveImages(resources, packageName, R.array.heartbeat, R.array.democratic);
    }

    private void showGallery() {
        viewCount = 0;
        setContentView(R.layout.baccarat);
        loadImageLists();
        setContentView(R.layout.baccarat);
        gallery = findViewById(R.id.maximal);
        // The adapter reads thumbnailIds, so loadImageLists must run first, as it does above.
        gallery.setAdapter(new ImageAdapter(this));
        // Selecting an item starts a DecodeTask for the large preview.
        gallery.setOnItemSelectedListener(this);
        // Selections are reported only once a fling settles, not for each item passed, which keeps
        // the number of decodes down.
        gallery.setCallbackDuringFling(false);
        // croatian sets the wallpaper, dismissal saves the image and akhil shares it, as onClick
        // dispatches.
        findViewById(R.id.croatian).setOnClickListener(this);
        findViewById(R.id.dismissal).setOnClickListener(this);
        findViewById(R.id.akhil).setOnClickListener(this);
        preview = findViewById(R.id.worldsex);
    }


    public void onWallpaperSet() {
        editor = prefs.edit();
        // "adhipa" gets the value of "rebecca" before the next screen opens.
        editor.putString("adhipa", prefs.getString("rebecca", empty));
        // "irshaad" counts sets this session and "impose" counts them over all launches. With 2
        // and 9 stored they become 3 and 10.
        long sets = prefs.getLong("irshaad", 0) + 1;
        editor.putLong("irshaad", sets);
        long totalSets = prefs.getLong("impose", 0) + 1;
        editor.putLong("impose", totalSets);
        editor.apply();
        prefs = getSharedPreferences("lakshmikanta", MODE_PRIVATE);
        // Opens milfs after the counters are stored.
        startActivity(new Intent(adripathi.this, milfs.class));
    }

    public void onImageSaved() {
        editor = prefs.edit();
        // Builds "adhipa" from "sure", "missions", borne and the saved file's name parts;
        // imageName must already be set by the save method that called this.
        editor.putString("adhipa", prefs.getString("sure", empty) + prefs.getString("missions", empty) + borne +

                imageName + defense + saveExtension);


        // "software" counts saves this session and "tenants" counts them over all launches.
        long saves = prefs.getLong("software", 0) + 1;
        editor.putLong("software", saves);
        long totalSaves = prefs.getLong("tenants", 0) + 1;
        editor.putLong("tenants", totalSaves);


        editor.apply();
        prefs = getSharedPreferences("lakshmikanta", MODE_PRIVATE);
        startActivity(new Intent(adripathi.this, milfs.class));
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.akhil:
                // Runtime storage permission is requested only on API 23 to 28; other versions
                // share without asking.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    if (hasStoragePermission()) {
                        // The currently selected gallery position chooses the image.
                        shareImage(gallery.getSelectedItemPosition());
                    } else {
                        // The share is resumed in onRequestPermissionsResult if the user grants
                        // access.
                        permissionAction = 2;
                        requestStoragePermission();
                    }
                } else {
                    shareImage(gallery.getSelectedItemPosition());
                }
                break;
            case R.id.croatian:
                setAsWallpaper(gallery.getSelectedItemPosition());
                break;
            case R.id.dismissal:
                // On API 23 to 28 the file is copied to a path under public Downloads. Other
                // versions use saveToMediaStore, which saves through MediaStore.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    if (hasStoragePermission()) {
                        if (saveToDownloads(gallery.getSelectedItemPosition()))
                            onImageSaved();
                    } else {
                        permissionAction = 1;
                        requestStoragePermission();
                    }
                } else {
                    if (saveToMediaStore(gallery.getSelectedItemPosition()))
                        onImageSaved();
                }
                break;
        }
    }


    /**
     * Saves the selected image as a JPEG at quality 100 into Downloads/<wheels> through
     * MediaStore. If insert returns null, nothing is written. Returns true only once the image is
     * written.
     */
    private boolean saveToMediaStore(int position) {
        // The full-size image is decoded to a bitmap here, so it is re-encoded as JPEG below.
        InputStream raw = getResources().openRawResource(imageIds.get(position));
        Bitmap icon = BitmapFactory.decodeStream(raw);
        try {
            raw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        final String[] imageInfo = getResources().getStringArray(R.array.heartbeat);

        // imageName comes from heartbeat by gallery position, so it names the image only while the
        // two lists stay aligned.
        imageName = imageInfo[position];
        // The file lands in a subfolder of Downloads named by the wheels string.
        String relPath = Environment.DIRECTORY_DOWNLOADS + File.separator + getString(R.string.wheels);

        ContentValues values = new ContentValues();
        values.put(MediaStore.Files.FileColumns.TITLE, imageName + defense + saveExtension);
        values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, imageName + defense + saveExtension);
        values.put(MediaStore.Files.FileColumns.RELATIVE_PATH, relPath);

        ContentResolver resolver = getContentResolver();
        // Inserts a row in the primary external volume; the returned Uri is where the bytes go.
        Uri uri = resolver.insert(MediaStore.Files.getContentUri("external_primary"), values);

        if (uri != null) {
            try {
                OutputStream stream = getContentResolver().openOutputStream(uri);
                // Quality 100 is the highest JPEG setting.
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
     * Decodes a full-size image off the main thread and shows it in the preview, unless it was
     * cancelled.
     */
    class DecodeTask extends AsyncTask<Integer, Void, Bitmap> {

        adripathi activity;
        /**
         * The options object is kept so cancelDecode can reach the decode already running.
         */
        BitmapFactory.Options options;

        DecodeTask(adripathi activity) {
            this.activity = activity;
            options = new BitmapFactory.Options();
            options.inDither = false;
            // ARGB_8888 keeps full colour for the preview.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        void cancelDecode() {
            // requestCancelDecode asks BitmapFactory to stop the current decode, and cancel(true)
            // marks the task cancelled and interrupts it.
            options.requestCancelDecode();
            super.cancel(true);
        }

        @Override
        protected Bitmap doInBackground(Integer... params) {
            // A task cancelled before it starts skips the decode.
            if (isCancelled()) {
                return null;
            }
            try {
                return BitmapFactory.decodeResource(activity.getResources(), imageIds.get(params[0]).intValue(), options);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap == null) {
                return;
            }
            // mCancel is set by requestCancelDecode; a bitmap that finished anyway is recycled
            // instead of shown.
            if (isCancelled() || options.mCancel) {
                bitmap.recycle();
                return;
            }
            // The old preview bitmap is recycled before the new one replaces it, freeing its
            // pixels.
            if (previewBitmap != null) {
                previewBitmap.recycle();
            }

            ImageView imageView = preview;
            imageView.setImageBitmap(bitmap);
            setPreviewBitmap(activity, bitmap);

            Drawable drawable = imageView.getDrawable();
            // Filtering and dithering smooth the image when the ImageView scales it.
            drawable.setFilterBitmap(true);
            drawable.setDither(true);

            imageView.postInvalidate();

            // Clearing the field tells onItemSelected that no decode is running.
            setDecodeTask(activity, null);
        }
    }

    /**
     * Decodes the chosen image, writes it as a PNG into a cache subfolder and offers it to other
     * apps through FileProvider.
     */
    private void shareImage(int i) {
        InputStream raw = getResources().openRawResource(imageIds.get(i));
        Bitmap bitmap = BitmapFactory.decodeStream(raw);

        try {
            raw.close();
            File cachePath = new File(getCacheDir(), shareFolder);
            cachePath.mkdirs(); // don't forget to make the directory
            // The file is written to the cache path string joined directly with pathSeparator and
            // the name. It matches the file shared below only when pathSeparator supplies the path
            // separator.
            FileOutputStream stream = new FileOutputStream(cachePath + pathSeparator + dhinakar + defense + portage);
            // PNG is lossless, so Bitmap.compress ignores the quality value.
            bitmap.compress(Bitmap.CompressFormat.PNG, randomBound, stream);
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
            // If writing fails, nothing is shared.
            return;
        }

        File imagePath = new File(getCacheDir(), shareFolder);
        File file = new File(imagePath, dhinakar + defense + portage);

        // The authority string must match a FileProvider declared for this app, or getUriForFile
        // throws.
        Uri contentUri = FileProvider.getUriForFile(this, "com.rentafen.wallpaperhd", file);

        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // temp permission for receiving app to read this file
            // The MIME type comes from the provider for that file.
            shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            startActivity(Intent.createChooser(shareIntent, chooserTitle));
        }
    }


    /**
     * onWallpaperSet runs only when setWallpaper does not throw.
     */
    private void setAsWallpaper(int position) {
        try {
            // The raw resource stream is handed to the system to become the wallpaper.
            setWallpaper(getResources().openRawResource(imageIds.get(position)));
            setResult(RESULT_OK);
            onWallpaperSet();
        } catch (IOException e) {
            Log.e("forms", e.getMessage());
        }
    }

    /**
     * Shows the docbook22 ad only when the per-key limits, "irene", "scrolls" and shouldShowAd all
     * allow it, and isAdReady reports true.
     */
    private void showGalleryAd() {
        Gson gson = new Gson();
        // The config is parsed again here rather than relying on an earlier copy.
        cachedConfig = gson.fromJson(prefs.getString("elijah", empty), Config.class);
        if (cachedConfig.docbook22 == null)
            cachedConfig.docbook22 = "";
        AdDetails galleryAd = new AdDetails(cachedConfig.docbook22);

        long shows = AdManager.getShowCount(adripathi.this, galleryPlacement);
        long clicks = AdManager.getClickCount(adripathi.this, galleryPlacement);
        if ((shows < galleryAd.dailyShowLimit && clicks < galleryAd.dailyClickLimit && prefs.getLong("irene", 0) < 1 && prefs.getBoolean("scrolls", false)) && AdManager.shouldShowAd(adripathi.this, galleryPlacement, galleryAd.minimumClicksAfterLaunch, galleryAd.clickSkipAfterFirstTime, galleryAd.plannedLimit)) {


            // Shows only an ad that is already loaded; otherwise this trigger passes without one.
            if (AdManager.isAdReady(adripathi.this)) {
                AdManager.showAdWithDelay(adripathi.this, galleryAd.delayMillis, galleryPlacement);
            }
        }

    }

    @Override
    protected void onDestroy() {

        // Releases AdManager's resources before the activity is torn down.
        AdManager.destroyAds(adripathi.this);

        super.onDestroy();
        // A decode still running is cancelled so it does not touch the torn-down activity.
        if (decodeTask != null && decodeTask.getStatus() != AsyncTask.Status.FINISHED) {
            decodeTask.cancel(true);
            decodeTask = null;
        }
    }

    @Override
    public void onItemSelected(AdapterView parent, View v, int position, long id) {
        if (decodeTask != null && decodeTask.getStatus() != AsyncTask.Status.FINISHED) {
            // A new selection stops the previous decode first, so an earlier image cannot
            // overwrite the newer one.
            decodeTask.cancelDecode();
        }

        // Nothing here sets skipDecode, so every selection starts a decode.
        if (!skipDecode) {
            decodeTask = new DecodeTask(this);
            // The position is passed to doInBackground as the index into imageIds.
            decodeTask.execute(Integer.valueOf(position));
        }
    }

    /**
     * Counts getView calls since the last showGalleryAd trigger.
     */
    int viewCount = 0;

    /**
     * Gallery adapter over thumbnailIds; item and id are both just the position.
     */
    private class ImageAdapter extends BaseAdapter {

        adripathi activity;

        private LayoutInflater inflater;

        ImageAdapter(adripathi activity) {
            this.activity = activity;
            inflater = activity.getLayoutInflater();
        }

        @Override
        public int getCount() {
            return activity.thumbnailIds.size();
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
            // Every view request counts, including repeated ones for the same position while
            // scrolling.
            viewCount++;
            Gson gson = new Gson();
            // The JSON is parsed for every view; a null result skips the ad check but still shows
            // the thumbnail.
            cachedConfig = gson.fromJson(prefs.getString("elijah", empty), Config.class);

            if (cachedConfig != null) {

                // The first trigger needs viewCount above voodoo + 5, so with voodoo 10 it fires
                // on the 16th view. Later ones need it above tell, so with tell 8 the 9th view
                // after the reset fires.
                if (galleryAdCount == 0) {
                    if (activity.viewCount - 5 > cachedConfig.voodoo) {
                        activity.showGalleryAd();
                        // viewCount starts again from zero after each trigger, whether or not an
                        // ad was actually shown.
                        activity.viewCount = 0;
                        galleryAdCount++;
                    }
                } else {
                    if (activity.viewCount > cachedConfig.tell) {
                        activity.showGalleryAd();
                        activity.viewCount = 0;
                        galleryAdCount++;
                    }
                }
            }

            ImageView imageView;
            // Recycled views are reused; a new one is inflated only when none is offered.
            if (convertView == null) {
                imageView = (ImageView) inflater.inflate(
                        R.layout.allowed, parent, false);
            } else {
                imageView = (ImageView) convertView;
            }

            final int thumbnailResId = activity.thumbnailIds.get(position);
            imageView.setImageResource(thumbnailResId);

            final Drawable drawable = imageView.getDrawable();
            // A thumbnail with no drawable is logged with its resource id and position.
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
        // Fetched again to pick up any values written while the activity was away.
        prefs = getSharedPreferences("lakshmikanta", MODE_PRIVATE);

        resumeCount = resumeCount + 1;
        String marker = prefs.getString("twiztid", empty);
        // The first resume, which follows onCreate, does nothing; the ad logic starts at the
        // second.
        if (resumeCount > 1) {
            boolean keep = false;
            if (resumeCount == 2) {
                marker = prefs.getString("twiztid", empty);
                if (!marker.equals(waitingMarker)) {
                    marker = prefs.getString("twiztid", empty);
                    if (marker.equals(waitingMarker))
                        keep = true;
                    else
                        keep = true;
                } else {
                    keep = true;
                }
            }
            // From the second resume onward, keep always ends up true.
            if (resumeCount > 2) {
                keep = true;
            }
            if (keep) {


                // This runs only after getView or applyConfig has set cachedConfig.
                if (cachedConfig.docbook22 == null)
                    cachedConfig.docbook22 = "";
                AdDetails galleryAd = new AdDetails(cachedConfig.docbook22);
                // Same limit checks as applyConfig's gallery block, without shouldShowAd.
                long shows = AdManager.getShowCount(adripathi.this, galleryPlacement);
                long clicks = AdManager.getClickCount(adripathi.this, galleryPlacement);
                if ((shows < galleryAd.dailyShowLimit && clicks < galleryAd.dailyClickLimit && prefs.getLong("irene", 0) < 1 && prefs.getBoolean("scrolls", false))) {

                    // A ready ad loaded for the gallery placement is kept; one for another
                    // placement is destroyed and replaced by a gallery preload.
                    if (AdManager.isAdReady(adripathi.this)) {
                        // When AdManager.viewPlacementName already equals galleryPlacement, no new
                        // ad is loaded.
                        if (!AdManager.viewPlacementName.equals(galleryPlacement)) {
                            AdManager.destroyAds(adripathi.this);
                            AdManager.setAdType(galleryAd.adType);

                            AdManager.preloadAd(galleryAd.unitId, this, galleryPlacement);
                        }
                    } else {

                        // No ad is ready, so the gallery ad is preloaded for the next trigger.
                        AdManager.setAdType(galleryAd.adType);

                        AdManager.preloadAd(galleryAd.unitId, this, galleryPlacement);
                    }
                }
            }
            if (!keep) {
                // Reached only when keep is false.
                finish();
            }


        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only the first grant result is checked. permissionAction records whether download (1) or
        // share (2) was waiting.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            if (permissionAction == 1) {
                // The same selected position as before the request is used, unless the selection
                // changed in between.
                if (saveToDownloads(gallery.getSelectedItemPosition()))
                    onImageSaved();
            }
            if (permissionAction == 2) {
                // Share resumes on the now-selected item.
                shareImage(gallery.getSelectedItemPosition());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent returnIntent) {
        // Results are passed only to AdManager, and super is not called.
        AdManager.onWaitResult(requestCode, resultCode, returnIntent);
    }


    private boolean saveToDownloads(int position) {

        InputStream raw = getResources().openRawResource(imageIds.get(position));
        Bitmap bm = BitmapFactory.decodeStream(raw);
        try {
            raw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        final String[] imageInfo = getResources().getStringArray(R.array.heartbeat);
        // imageName comes from heartbeat by position, so it names the image only while the arrays
        // stay aligned.
        imageName = imageInfo[position];
        // Path is the public Downloads folder followed by pathSeparator, "missions", borne, the
        // image name, defense and saveExtension.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + pathSeparator + prefs.getString("missions", empty) + borne +

                imageName + defense + saveExtension;


        // Despite its name, this File is the target file, not a folder.
        File dir = new File(path);
        // Copies the raw resource named imageName byte for byte, rather than re-encoding it.
        InputStream is = getResources().openRawResource(getResources().getIdentifier(imageName,
                imageResourceType, getPackageName()));

        try {
            copyToFile(is, dir);
            // The copied file is then registered so gallery apps can list it.
            addToMediaStore(dir);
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
    public void copyToFile(InputStream is, File dir) throws IOException {

        // Creates any missing parent folders; createNewFile then does nothing if the file already
        // exists.
        dir.getParentFile().mkdirs();
        dir.createNewFile();

        FileOutputStream fop = new FileOutputStream(dir);

        try {
            byte[] data = new byte[1024];
            int read;
            // Stops when read returns -1 at the end of the stream.
            while ((read = is.read(data)) > 0) {
                fop.write(data, 0, read);
            }
        } finally {
            // Both streams are closed even if a read or write throws.
            is.close();
            fop.close();
        }

    }


    private void addToMediaStore(File file) {
        ContentValues values = new ContentValues();
        values.put(borne + enduring, file.getAbsolutePath());
        values.put(mimeTypeColumn, dhinakar + "/*");
        // The current time in milliseconds is stored as the date value.
        values.put(dateColumn, System.currentTimeMillis());
        adripathi.this.getContentResolver().

                insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Returns true when the folder already exists or was created, and false only when creating it
     * fails.
     */
    public static boolean makeFolder(String path) {
        File file = new File(path);
        if (!file.exists() && !file.mkdirs()) {
            Log.e("bookmark :: ", "adaptive");
            return false;
        }
        return true;
    }

    public boolean isPlayServicesAvailable(Context context) {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        // Any status other than SUCCESS, such as a service that needs an update, counts as
        // unavailable.
        return (availability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS);
    }

    // Decodes the bundled raw config and stores its quoted key/value pairs in the preferences.
    private String loadBundledConfig() {
        String lines = empty;
        BufferedReader reader = null;
        try {
            InputStream raw = getResources().openRawResource(R.raw.kartar);
            reader = new BufferedReader(new InputStreamReader(raw));
            // The buffer is sized from available(), and a single read call fills it.
            int size = raw.available();
            char[] chars = new char[size];
            reader.read(chars);
            reader.close();
            lines = new String(chars);

            // The key passed to decrypt is the hex string that process builds from the two
            // literals, and decrypt XORs each hex pair of the file against that key's characters.
            lines = decrypt(lines, process("com.rentafen.wallpaperhdgoogle", "dhrepapllaw.repapllawsepargrepapllaw.moc"));
            editor = prefs.edit();
            // Each line is split on double quotes. A line like "x":"y" splits into "", x, ":", y,
            // so index 1 is the key and index 3 the value; lines with fewer than four parts are
            // skipped.
            String[] arr = lines.split("\n");
            for (int i = 0; i < arr.length; i++) {
                String[] arr1 = arr[i].split("\"");
                if (arr1.length > 3) {
                    String key = arr1[1];
                    String value = arr1[3];
                    editor.putString(key, value);
                }
            }
            // All pairs are written in one batch, then the preferences are fetched again.
            editor.apply();

            prefs = getSharedPreferences("lakshmikanta", MODE_PRIVATE);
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

        // The decoded text is kept only in preferences; the return value is always empty.
        return "";
    }

    /**
     * Turns a hex string back into text. Each two hex digits become one byte, which is XORed with
     * the key character at the same index. For example, "41" is 65, and XOR with 'A' (65) gives
     * char 0. The message length must be even. A non-hex pair throws NumberFormatException, which
     * the IOException catch in loadBundledConfig does not handle.
     */
    private static String decrypt(String message, String keyString) {
        String output = "";

        StringBuilder sb = new StringBuilder();

        // The key is doubled until it has at least one character per hex pair. A key of 3
        // characters for 8 pairs grows to 6, then 12.
        while (keyString.length() < message.length() / 2) {
            keyString += keyString;
        }
        char[] key = keyString.toCharArray();

        for (int i = 0; i < message.length(); i += 2) {
            String hexVal = message.substring(i, i + 2);
            int decimalVal = Integer.parseInt(hexVal, 16);
            // Pair i/2 uses key character i/2, so byte 0 pairs with key[0] and byte 1 with key[1].
            sb.append(Character.toString((char) (decimalVal ^ key[i / 2])));
        }
        output = sb.toString();
        return output;
    }

    /**
     * XORs each character of plain_text with the key character at the same index and writes the
     * result as hex, so the output is twice the input length.
     */
    private static String process(String plain_text, String key) {
        String encrypted_text = "";
        // Repeats the key until it is at least as long as the text.
        while (key.length() < plain_text.length()) {
            key += key;
        }
        for (int i = 0; i < plain_text.length(); i++) {
            // Both chars are widened to their int code values before the XOR.
            int k = Integer.valueOf(key.charAt(i));
            int t = Integer.valueOf(plain_text.charAt(i));
            int result = k ^ t;
            String r = Integer.toHexString(result);
            // Pads single-digit values so every character takes exactly two hex digits.
            // decrypt reads the string back in pairs, so it relies on this.
            if (r.length() < 2) {
                r = "0" + r;
            }
            // The first pair starts the string and each later pair is appended.
            encrypted_text = (i == 0) ? r : encrypted_text + r;
        }
        return encrypted_text;
    }

    private boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Returns false when there is no active network, or when one exists but is not connected.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
