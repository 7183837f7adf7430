/*
 * Renders a QR code for a JSON text into a 300 by 300 bitmap and saves it, along with a blank
 * white bitmap, as PNG files in a temporary folder. Each path is then fed to a ZXingView's file
 * decoding. The result arrives through the view's delegate rather than as a return value, so
 * decode polls the main looper until the success callback has fired and then returns what it
 * received. The test expects the original text for the code image and null for the blank one.
 */
package cn.bingoogolapple.qrcode.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The scan screen's gallery path: a QR code in an image file is read back through zxing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZXingViewTest {

    /**
     * Gives each test a fresh directory that JUnit deletes afterwards, so the two PNG names cannot
     * clash between runs.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void decodesTheCodeInAnImageFileAndNullForAnImageWithoutOne() throws Exception {
        String text = "{\"shortTermStudentId\":\"s1\",\"mobile\":\"13800000000\",\"name\":\"签到\"}";
        // The UTF-8 character set hint makes the encoder store the Chinese characters of the name
        // field as UTF-8, so the decoded string can compare equal to text.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        Bitmap code = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // Each module of the matrix becomes one pixel, black for a set bit and white for a clear
        // one, giving a plain black-on-white image the same size as the matrix.
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                code.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // An all-white image of the same size carries no code, so decoding it must still reach the
        // delegate, with a null result.
        Bitmap blank = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);

        assertEquals(text, decode(save(code, "code.png")));
        assertNull(decode(save(blank, "blank.png")));
    }

    private String save(Bitmap bitmap, String name) throws Exception {
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private String decode(String path) throws Exception {
        // One-element arrays let the anonymous delegate write values that this method reads after
        // the wait, since captured locals must be effectively final.
        final String[] result = new String[1];
        final boolean[] done = new boolean[1];
        ZXingView view = new ZXingView(RuntimeEnvironment.getApplication(), null);
        view.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String r) {
                result[0] = r;
                done[0] = true;
            }

            @Override
            public void onCameraAmbientBrightnessChanged(boolean isDark) {
            }

            @Override
            public void onScanQRCodeOpenCameraError() {
            }
        });
        view.decodeQRCode(path);
        // Polls at most 200 times, 50 ms apart, about 10 s in all. Each pass sleeps to let the
        // decode progress and then runs any tasks queued on the main looper, so a callback posted
        // there can be delivered.
        for (int i = 0; i < 200 && !done[0]; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A missing callback fails here, so a null return means the delegate reported null and not
        // a timeout.
        assertTrue("no scan result", done[0]);
        return result[0];
    }
}
