/*
 * Shows a member's sign-in QR code and saves it as a PNG. It then feeds that file and an unrelated
 * code through the scan screen's album path to check the member in. GraphicsMode NATIVE gives
 * bitmaps real pixels, so the saved codes can be encoded and read back. The scan screen's counts
 * move from one signed in and one not to two and none once refreshed. A foreign code fails both
 * from the scan screen and from the result screen.
 */
package org.zendeto.erpapp.jobs.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.home.exercise.activity.ExerciseQrCodeActivity;
import org.zendeto.erpapp.ui.module.home.exercise.activity.ScanExerciseActivity;
import org.zendeto.erpapp.ui.module.home.exercise.activity.ScanExerciseResultActivity;
import org.zendeto.erpapp.ui.module.home.exercise.activity.SearchTeachMemberActivity;
import org.zendeto.erpapp.ui.util.UIUtil;

/** A member's sign-in QR code, and checking attendees in by scanning it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest extends JobBase {

    @Test
    public void showAMembersCodeAndScanItToCheckThemIn() throws Exception {
        Activity detail = ExerciseTest.openDetail(this, "营销增长论坛");
        tap(detail, "ib_teach");
        Activity members = open(SearchTeachMemberActivity.class);
        tap(members, "签到码");
        Activity qr = open(ExerciseQrCodeActivity.class);
        assertTrue(shows(qr, "营销增长论坛", "姓名：孙丽", "手机号：13700000002", "签到状态：未签到", "分组：第二组"));
        // The drawn code is taken straight from the image view and written losslessly to the cache
        // directory for the album pick below.
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
        File shot = new File(qr.getCacheDir(), "member-code.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            code.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        tap(detail, "ib_scan");
        Activity scanner = open(ScanExerciseActivity.class);
        // subList(1, 11) skips the first text and compares the next ten, which are the label and
        // value pairs of the header.
        assertTrue(Host.runUntil(() -> texts(scanner).subList(1, 11).equals(Arrays.asList("活动名称", "营销增长论坛",
                "已付款", "1", "审核通过", "1", "已签到", "1", "未签到", "1")), 30));
        // first a code that is no sign-in code: the screen stays on its activity
        File other = new File(qr.getCacheDir(), "other.png");
        try (FileOutputStream out = new FileOutputStream(other)) {
            // A valid QR image whose content is not a sign-in code.
            UIUtil.createQRCode("not a sign-in code", 300).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tap(scanner, "cv_scan");
        Activity camera = Host.open(Host.nextStarted()).get();
        scanFromAlbum(camera, other);
        back(camera, scanner);
        // The scanner starts the result screen after getting the camera result, here with the
        // failure reason.
        assertTrue(texts(open(ScanExerciseResultActivity.class)).contains("失败原因：该二维码不是活动签到二维码"));

        tap(scanner, "cv_scan");
        Intent request = Host.nextStarted();
        camera = Host.open(request).get();
        scanFromAlbum(camera, shot);
        back(camera, scanner);
        Activity result = open(ScanExerciseResultActivity.class);
        assertTrue(texts(result).containsAll(Arrays.asList("签到·签到成功", "姓名：孙丽", "手机：13700000002")));

        tap(scanner, "刷新");
        // After 刷新 the scanned member moves from 未签到 to 已签到, so 1 and 1 become 2 and 0.
        assertTrue(Host.runUntil(() -> texts(scanner).subList(1, 11).equals(Arrays.asList("活动名称", "营销增长论坛",
                "已付款", "1", "审核通过", "1", "已签到", "2", "未签到", "0")), 30));

        // a code that is no sign-in code, scanned from the result screen
        tap(result, "cv_scan");
        camera = Host.open(Host.nextStarted()).get();
        scanFromAlbum(camera, other);
        back(camera, result);
        // Scanning from the result screen reports on that same screen, with no new Activity
        // opened.
        assertTrue(texts(result).containsAll(Arrays.asList("签到·签到失败", "失败原因：该二维码不是活动签到二维码")));
    }

    /** The scan screen's 相册: the picked picture comes back and its code is read. */
    private static void scanFromAlbum(Activity camera, File picture) {
        Host.tap(camera, "相册");
        Intent album = Host.nextStarted();
        shadowOf(camera).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The camera screen finishes once it has read the picture, and back then asserts that it
        // did.
        Host.runUntil(camera::isFinishing, 30);
    }
}
