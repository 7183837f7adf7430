/*
 * Tests the make-up and refresher lesson flows that open from a class row under 我的班级: reviewing
 * applications, applying, and signing a make-up person in by scanning. Each test opens a class's
 * screen with classRow and then walks it with the base's helpers. pick wraps the sequence that
 * each choice field of the apply form needs: open a chooser, tap a row, and return the result.
 * scanFromAlbum draws a real QR code with ZXing, saves it to the cache folder and feeds it back as
 * the album's pick, so the scan screen decodes actual pixels. This needs native graphics mode on
 * the test that uses it.
 */
package org.zendeto.erpapp.jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.common.activity.ScanQRCodeActivity;
import org.zendeto.erpapp.ui.module.mine.makeupcourse.activity.MakeUpALessonActivity;
import org.zendeto.erpapp.ui.module.mine.makeupcourse.activity.MakeupCourseListActivity;
import org.zendeto.erpapp.ui.module.office.grade.activity.ScanMakeupPersonResultActivity;

/** Scanning a make-up person in, reviewing and applying for make-up lessons. */
public class MakeupTest extends MineJobsBase {

    @Test
    public void applicationsAreRejectedApprovedAndVoidedWithTheirReasons() {
        // classRow goes 我的 ▸ 我的班级 and taps the named button in that class's row; the screen it
        // returns is type-checked next.
        Activity list = classRow("总裁研修班 (ZC01)", "rl_makeup_course");
        assertTrue(list instanceof MakeupCourseListActivity);
        shows(list, "赵敏", "原来班级：ZC01", "补课课程：战略管理", "孙磊", "复训课程：组织与人才");

        // Each step is {row text, button id, reason or null, expected toast}. An empty reason
        // checks the reason-required message. null skips typing for the approval, which asks no
        // reason.
        String[][] steps = {{"赵敏", "tv_bohui", "", "请填写驳回原因"}, {"赵敏", "tv_bohui", "时间冲突", "驳回成功"},
                {"孙磊", "tv_ok", null, "成功通过"}, {"孙磊", "tv_zuofei", "", "请填写作废原因"},
                {"孙磊", "tv_zuofei", "学员退课", "作废成功"}};
        for (String[] s : steps) {
            tapIn(list, s[0], s[1]);
            if (s[2] != null) {
                Host.type(list, "et_content", s[2]);
            }
            Host.tap(list, "btn_sure");
            // The result of runUntil is not checked; the assertEquals after it fails with the
            // toast that was actually shown.
            Host.runUntil(() -> s[3].equals(Host.lastToast()), 30);
            assertEquals(s[3], Host.lastToast());
            // A dialog still open after a step is dismissed, so the next step starts from the
            // list.
            if (Host.dialog() != null) {
                Host.dialog().dismiss();
            }
        }
        // Switching tabs runs two seconds of loading before the outcomes are read.
        tab(list, "去补课列表"); // the applicant's view: outcomes and the reason given
        row(list, "已作废");
        shows(list, "已驳回", "时间冲突", "已作废");
    }

    @Test
    public void applyingChecksEachChoiceInTurnThenSubmits() throws Exception {
        Activity list = classRow("总裁研修班 (ZC01)", "rl_makeup_course");
        Host.tap(list, "iv_btn");
        Intent next = Host.nextStarted();
        assertStarted(MakeUpALessonActivity.class, next);
        Activity apply = show(next);
        // The form wants its choices in order (person, class, course), and each tap made ahead of
        // its turn is expected to give a toast naming the choice that is missing.
        Host.tap(apply, "rl_select_grade");
        assertEquals("请先选择人员", Host.lastToast());

        pick(apply, "rl_makeup_person", "赵敏");
        assertTrue(texts(apply).contains("赵敏"));
        Host.tap(apply, "rl_select_courses");
        assertEquals("请先选择补课班级", Host.lastToast());
        pick(apply, "rl_select_grade", "营销特训营短训");
        Host.tap(apply, "tv_submit");
        assertEquals("请先选择补课课程", Host.lastToast());
        pick(apply, "rl_select_courses", "销售实战");
        pick(apply, "rl_absenteeism_courses", "战略管理");
        assertTrue(texts(apply).containsAll(Arrays.asList("营销特训营短训", "销售实战", "战略管理")));
        Host.type(apply, "ed_select", "出差缺课");
        // Thread.sleep passes real time, which a throttle that reads the wall clock counts; a tap
        // sooner than that would be ignored.
        Thread.sleep(3000); // the submit button takes one tap in 3 s (of the wall clock)
        Host.tap(apply, "tv_submit");
        Host.runUntil(() -> "提交成功".equals(Host.lastToast()), 30);
        assertEquals("提交成功", Host.lastToast());
        // A successful submit closes the form.
        assertTrue(apply.isFinishing());

        // the class's 去补课 list holds what its students asked for elsewhere, with the names the server joins
        // to the ids sent; it waits for the other class's answer
        tab(list, "去补课列表");
        shows(list, "赵敏", "原来班级：ZC01", "缺课时间：2024-05-18", "补课班级：YX01", "补课课程：销售实战", "补课申请人：李明", "取消申请");

        // A fresh form with the class id preset lets submit be tried with nothing chosen; a second
        // fresh form checks the 复训申请 tab's own empty-person message.
        apply = show(new Intent(list, MakeUpALessonActivity.class).putExtra("class_id", "87001"));
        Host.tap(apply, "tv_submit");
        assertEquals("请先选择补课人员", Host.lastToast());
        apply = show(new Intent(list, MakeUpALessonActivity.class).putExtra("class_id", "87001"));
        tab(apply, "复训申请");
        Host.tap(apply, "tv_submit");
        assertEquals("请先选择复训人员", Host.lastToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanningAMakeupPersonsCodeSignsThemIn() throws Exception {
        Activity courses = classRow("营销特训营 (YX01)", "rl_course");
        tapIn(courses, "销售实战", "tv_scan"); // today's lesson of a short-term class
        // The scan button asks for permissions first; answerPermissions skips other started
        // Intents until it finds the request, then grants it.
        answerPermissions(courses, true);
        // The base's nextStarted skips leftover permission-request Intents, so what remains is the
        // scan screen.
        Intent next = nextStarted();
        assertStarted(ScanQRCodeActivity.class, next);
        Activity scan = show(next);
        // Reading the album picture needs the storage permission granted on the application.
        shadowOf(scan.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        scanFromAlbum(scan, "not a sign-in code");
        assertEquals("二维码数据异常", Host.lastToast());

        // The first scan finished its screen, so the same Intent is shown again for the second
        // scan.
        scan = show(next);
        // A JSON payload carrying a student id and a mobile number; the earlier text has neither
        // and ends in the 二维码数据异常 toast.
        scanFromAlbum(scan, "{\"shortTermStudentId\":\"87501\",\"mobile\":\"13600000001\"}");
        next = nextStarted();
        assertStarted(ScanMakeupPersonResultActivity.class, next);
        shows(show(next), "签到成功", "姓名：钱进", "电话：13600000001");
        // Back through 我的班级 to the class's make-up persons, where the person just scanned is
        // expected as signed in.
        Activity persons = classRow("营销特训营 (YX01)", "rl_makeup_person");
        shows(persons, "已签到");
    }

    /** Taps the choice row, picks the row showing the text on the screen it opens, and brings the pick back. */
    private void pick(Activity form, String choice, String text) {
        Host.tap(form, choice);
        Intent started = Host.nextStarted();
        Activity chooser = show(started);
        row(chooser, text);
        Host.tap(chooser, text);
        // returnTo hands the chooser's result to the form, which fills the choice field from it.
        returnTo(form, started, chooser);
    }

    /** Picks a picture of a QR code holding the text from the album, as the scan screen's 相册 offers. */
    private void scanFromAlbum(Activity scan, String text) throws Exception {
        // ZXing encodes the text into a 300 by 300 QR matrix with the UTF-8 hint, so non-ASCII
        // text keeps its bytes.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        Bitmap code = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                // Each set module becomes a black pixel and each unset one a white pixel, giving
                // the decoder full contrast.
                code.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // The file name carries the text's length, so this test's two scans, of 18 and 53
        // characters, write different files.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr" + text.length() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect and the pixels are
            // saved exactly.
            code.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Host.tap(scan, "相册");
        Intent album = nextStarted();
        // Answers the album Intent as a picker would, with the file's Uri as its data; the scan
        // screen then decodes that picture.
        shadowOf(scan).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Waits for the scan screen to finish, then runs one more second so that whatever it
        // posted, a toast or a started screen, has settled.
        Host.runUntil(scan::isFinishing, 30);
        Host.run(1);
    }
}
