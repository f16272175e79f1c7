/*
 * Tests of the gallery screen adripathi, covering preview, set, save and share. Helpers turn a
 * position in R.array.heartbeat into a resource id. They tell images apart by the pixel at (1, 1)
 * of the decoded resource. The preview is decoded off the main path, so choose polls until the
 * preview shows the wanted colour. Save is tested twice. On the current SDK it writes a JPEG
 * through a MediaStore insert. Under a forced API 28 it asks for storage permission and then
 * copies the raw resource into public Downloads.
 */
package com.rentafen.wallpaperhd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.util.ReflectionHelpers;

public class GalleryTest extends AppTest {

    static int wallpaper(int position) {
        String name = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.heartbeat)[position];
        // The resource type comes from the config value under "sperm". A position outside the
        // array throws.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, pref("sperm"), "com.rentafen.wallpaperhd");
    }

    static int colour(int position) {
        // Pixel (1, 1) serves as the image's fingerprint. The first test checks that positions 0
        // and 2 differ, so the fingerprint can tell them apart.
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), wallpaper(position)).getPixel(1, 1);
    }

    /** The preview's colour, or 0 while it shows nothing. */
    static int previewColour(adripathi activity) {
        ImageView preview = activity.findViewById(R.id.worldsex);
        return preview.getDrawable() == null ? 0 : ((BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(1, 1);
    }

    /** Selects a gallery item and waits for its decode to reach the preview. */
    static adripathi choose(adripathi activity, int position) {
        gallery(activity).setSelection(position);
        // waitFor gives up silently after 500 tries of 10 ms, about 5 s. The caller's next
        // assertion is what fails if the preview never arrives.
        waitFor(() -> previewColour(activity) == colour(position));
        return activity;
    }

    static adripathi select(int position) {
        return choose(launch(), position);
    }

    static byte[] bytes(InputStream in) throws IOException {
        // try-with-resources closes the stream even when reading fails.
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }

    static String shownMessage(adripathi activity) {
        // Follows the intent that the activity started next and reads the done screen's message.
        return ((TextView) follow(activity, milfs.class).findViewById(R.id.abhrakasin)).getText().toString();
    }

    @Test
    public void selectingAnItemPreviewsItsFullImage() {
        adripathi activity = select(0);
        assertEquals(colour(0), previewColour(activity));
        choose(activity, 2);
        assertEquals(colour(2), previewColour(activity));
        assertTrue(colour(0) != colour(2));
    }

    @Test
    public void setButtonSetsWallpaperAndOpensDoneScreen() {
        adripathi activity = select(1);
        activity.findViewById(R.id.croatian).performClick();

        WallpaperManager manager = WallpaperManager.getInstance(activity);
        // The system wallpaper must be the selected image, not another item.
        assertEquals(colour(1), shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(1, 1));
        // Both counters rise once per set.
        assertEquals(1, prefs().getLong("irshaad", 0));
        assertEquals(1, prefs().getLong("impose", 0));
        assertEquals(pref("rebecca"), shownMessage(activity));
    }

    @Test
    public void saveButtonInsertsJpegIntoDownloads() {
        adripathi activity = select(2);
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        // The app's first insert then lands on base/1, the Uri whose output stream is captured
        // below.
        resolver.setNextDatabaseIdForInserts(0);
        Uri base = MediaStore.Files.getContentUri("external_primary");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        resolver.registerOutputStream(Uri.parse(base + "/1"), written);

        activity.findViewById(R.id.dismissal).performClick();

        ContentValues values = resolver.getInsertStatements().get(0).getContentValues();
        // Display name is the item name plus two config suffixes.
        String name = activity.getResources().getStringArray(R.array.heartbeat)[2] + pref("sabrang") + pref("collected");
        assertEquals(name, values.getAsString(MediaStore.Files.FileColumns.DISPLAY_NAME));
        assertEquals(Environment.DIRECTORY_DOWNLOADS + "/" + activity.getString(R.string.wheels),
                values.getAsString(MediaStore.Files.FileColumns.RELATIVE_PATH));
        Bitmap saved = BitmapFactory.decodeByteArray(written.toByteArray(), 0, written.size());
        // FF D8 is the JPEG start-of-image marker, so the saved bytes are a JPEG whatever the
        // resource was.
        assertEquals(0xFF, written.toByteArray()[0] & 0xFF);
        assertEquals(0xD8, written.toByteArray()[1] & 0xFF);
        assertEquals(180, saved.getWidth());
        assertEquals(1, prefs().getLong("software", 0));
        assertEquals(1, prefs().getLong("tenants", 0));
        assertTrue(shownMessage(activity).endsWith(name));
    }

    @Test
    public void saveBeforeApi29CopiesIntoPublicDownloadsOnceAllowed() throws IOException {
        // Forces API 28 for this test only. The finally block restores 35 so later tests run at
        // the configured level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        // The host's media provider enforces API 29's rules; API 28's MediaStore takes any image type.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, null);
        try {
            adripathi activity = select(0);
            activity.findViewById(R.id.dismissal).performClick();
            // The first click only asks for permission, so nothing is saved yet.
            assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
            assertEquals(0, prefs().getLong("software", 0));
            // Discards whatever that click started, so shownMessage below follows the intent
            // started after the grant.
            shadowOf(activity).getNextStartedActivity();

            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // The result is delivered by hand, because granting in the shadow does not call back
            // into the activity.
            activity.onRequestPermissionsResult(0, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    new int[]{PackageManager.PERMISSION_GRANTED});

            String name = pref("missions") + pref("anna") + activity.getResources().getStringArray(R.array.heartbeat)[0]
                    + pref("sabrang") + pref("collected");
            File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
            byte[] copied = Files.readAllBytes(saved.toPath());
            // The file must be a byte-for-byte copy of the raw resource, not a re-encoded bitmap.
            assertArrayEquals(bytes(activity.getResources().openRawResource(wallpaper(0))), copied);
            assertEquals(0xFF, copied[0] & 0xFF);
            assertEquals(0xD8, copied[1] & 0xFF);
            // Exactly one insert records the copied file's path and an image MIME type.
            assertEquals(1, shadowOf(activity.getContentResolver()).getInsertStatements().size());
            ShadowContentResolver.InsertStatement insert = shadowOf(activity.getContentResolver()).getInsertStatements().get(0);
            assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
            assertEquals(saved.getAbsolutePath(), insert.getContentValues().getAsString(MediaStore.MediaColumns.DATA));
            assertTrue(insert.getContentValues().getAsString(MediaStore.MediaColumns.MIME_TYPE).startsWith("image/"));
            assertEquals(pref("sure") + name, shownMessage(activity));

            // A second save must leave the copied file's contents unchanged.
            activity.findViewById(R.id.dismissal).performClick();
            assertArrayEquals(copied, Files.readAllBytes(saved.toPath()));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void shareButtonSendsPngThroughFileProvider() throws IOException {
        adripathi activity = select(1);
        // Share wraps an ACTION_SEND in a chooser whose title comes from config.
        activity.findViewById(R.id.akhil).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(pref("impressum"), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream Uri's authority is the package name, and the decoded PNG must be the selected
        // image.
        assertEquals("com.rentafen.wallpaperhd", stream.getAuthority());
        assertEquals("image/png", send.getType());
        Bitmap shared = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(stream));
        assertEquals(colour(1), shared.getPixel(1, 1));
    }
}
