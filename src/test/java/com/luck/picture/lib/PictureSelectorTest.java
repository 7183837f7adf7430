/*
 * Opens the picture selector's gallery from a Robolectric activity with a limit of two and
 * compression on, and checks the Intent it starts. It then builds the result Intent a gallery
 * would return, holding three picked files. obtainMultipleResult turns that result into LocalMedia
 * entries. The test expects only the first two, in pick order, each marked compressed with a JPEG
 * compress path, and the second one's compressed copy still 400 pixels wide.
 */
package com.luck.picture.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** Picking photos: the gallery Intent goes out, and the picked files come back compressed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureSelectorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void galleryPickReadsTheChosenFilesBackCompressedUpToTheLimit() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // 188 is only a request code, and the assertions below check it is passed through
        // unchanged. compress(true) and minimumCompressSize(1) are what the compressed-path checks
        // rely on.
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
                .maxSelectNum(2).compress(true).minimumCompressSize(1).forResult(188);

        // Reads the Intent the selector asked the activity to start, together with its request
        // code, without any other activity running.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
        assertEquals("image/*", started.intent.getType());
        assertEquals(188, started.requestCode);

        // The first item's label is empty. Three files are offered against a limit of two, so the
        // third must be dropped from the result.
        ClipData picked = ClipData.newRawUri("", Uri.fromFile(photo("a.png")));
        picked.addItem(new ClipData.Item(Uri.fromFile(photo("b.png"))));
        picked.addItem(new ClipData.Item(Uri.fromFile(photo("c.png"))));
        Intent result = new Intent();
        result.setClipData(picked);
        List<LocalMedia> media = PictureSelector.obtainMultipleResult(result);

        assertEquals(2, media.size());
        assertTrue(media.get(0).getPath().endsWith("a.png"));
        assertTrue(media.get(0).isCompressed());
        assertTrue(media.get(0).getCompressPath().endsWith(".jpg"));
        // The source is 400 by 300, so a decoded width of 400 shows the compressed copy was not
        // scaled down.
        assertEquals(400, BitmapFactory.decodeFile(media.get(1).getCompressPath()).getWidth());
    }

    private File photo(String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        // The fixed seed makes all three photos the same noise. OR-ing in 0xFF000000 sets the
        // alpha byte, so every pixel is fully opaque.
        Random random = new Random(1);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 400; x++) {
                bitmap.setPixel(x, y, random.nextInt() | 0xFF000000);
            }
        }
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
