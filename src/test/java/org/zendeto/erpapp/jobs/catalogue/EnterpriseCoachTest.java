/*
 * Covers a coach's enterprise records: the list with its filter and search, sign-in and sign-out,
 * the evaluation code, the coaching plan, plan attachments and a finished evaluation. Every test
 * opens the same module and reaches a record through its row, matched by a label text, then opens
 * the screen that the row's button starts. The signing test depends on order, because sign-out and
 * evaluation are reached only after a sign-in has moved the record to the entered state. Both
 * attachment tests write a file into the activity's cache directory and hand it to the chooser
 * that the app starts. One of them points the server address property at a closed port while the
 * pick runs.
 */
package org.zendeto.erpapp.jobs.catalogue;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.home.enterprise.activity.EnterpriseClockEvaluateActivity;
import org.zendeto.erpapp.ui.module.home.enterprise.activity.EnterpriseClockEvaluationDetailsActivity;
import org.zendeto.erpapp.ui.module.home.enterprise.activity.EnterpriseClockPlanActivity;
import org.zendeto.erpapp.ui.module.home.enterprise.activity.EnterpriseClockSelectActivity;
import org.zendeto.erpapp.ui.module.home.enterprise.activity.EnterpriseClockSignInActivity;
import org.zendeto.erpapp.ui.module.home.enterprise.activity.SearchEnterpriseClockActivity;

/** A coach's enterprise-coaching records (首页 ▸ 入企打卡). */
public class EnterpriseCoachTest extends JobBase {

    @Test
    public void listFilterAndSearchTheRecords() {
        Activity list = openModule("入企打卡");
        assertTrue(shows(list, "入企客户：王芳", "入企类型：辅助成交", "入企客户：陈刚", "入企客户：刘洋"));
        Host.tap(list, "选择");
        Activity filter = open(EnterpriseClockSelectActivity.class);
        tap(filter, "已完成");
        Host.tap(filter, "确定");
        back(filter, list);
        // The completed filter keeps the finished record and drops an open one.
        assertTrue(Host.runUntil(() -> texts(list).contains("入企客户：刘洋") && !texts(list).contains("入企客户：王芳"), 30));

        Host.tap(list, "iv_rignt_menu1");
        Activity search = open(SearchEnterpriseClockActivity.class);
        Host.type(search, "et_search", "云帆");
        Host.tap(search, "tv_search");
        // The keyword search must keep one record and drop the completed one.
        assertTrue(Host.runUntil(() -> texts(search).contains("入企客户：陈刚") && !texts(search).contains("入企客户：刘洋"), 30));
    }

    @Test
    public void signInAndOutAtTheEnterpriseThenShowTheEvaluationCode() {
        Activity list = openModule("入企打卡");
        assertTrue(shows(list, "签到"));
        Host.tap(list, "签到"); // the first row's: the list holds the signed-in coach's records alone (王芳's)
        Activity sign = open(EnterpriseClockSignInActivity.class);
        tap(sign, "开始入企服务");
        assertTrue(shows(sign, "签到成功", "签到人：李明"));
        tap(sign, "完成");
        // Tapping done closes the sign screen at once, and the list beneath it shows the new
        // state.
        assertTrue(sign.isFinishing());
        assertTrue(rowShows(list, "入企客户：王芳", "入企状态：已入企"));
        // The row's texts are read whether shown or not, and the actual entry time must begin with
        // a four-digit year and a dash.
        assertTrue(Host.texts(row(list, "入企客户：王芳"), false).stream().anyMatch(t -> t.matches("实际入企时间：\\d{4}-.+")));

        tapIn(row(list, "入企客户：王芳"), "签退");
        sign = open(EnterpriseClockSignInActivity.class);
        tap(sign, "结束入企服务");
        assertTrue(shows(sign, "签退成功", "签退人：李明"));
        assertTrue(rowShows(list, "入企客户：王芳", "评价")); // the list, reloaded
        tapIn(row(list, "入企客户：王芳"), "评价");
        Activity code = open(EnterpriseClockEvaluateActivity.class);
        // A drawable on the image view means the evaluation code was built and set.
        assertNotNull(((ImageView) code.findViewById(R.id.iv_qrcode)).getDrawable());
    }

    @Test
    public void writeTheCoachingPlan() throws Exception {
        Activity list = openModule("入企打卡");
        tapIn(row(list, "入企客户：王芳"), "方案");
        Activity plan = open(EnterpriseClockPlanActivity.class);
        assertTrue(shows(plan, "王芳", "李明", "[销售团队业绩下滑]", "[重建销售漏斗]", "[每周复盘]"));
        // Clearing the advice first makes the empty-field check fire whatever the record already
        // holds.
        type(plan, "et_advice", "");
        tap(plan, "保存");
        assertEquals("具体的建议措施不能为空", Host.lastToast());
        type(plan, "et_advice", "每周复盘并月度回访");
        Thread.sleep(1000); // the save button takes one tap a second
        tap(plan, "保存");
        assertTrue(Host.runUntil(plan::isFinishing, 30));
        assertEquals("保存成功", Host.lastToast());
        tapIn(row(list, "入企客户：王芳"), "方案");
        plan = open(EnterpriseClockPlanActivity.class);
        // Reopening the plan reads it back, and the saved advice appears bracketed like the other
        // items.
        assertTrue(shows(plan, "[每周复盘并月度回访]"));
    }

    /** An attachment added to the plan opens in another app, which gets it as a content: Uri it can read
     *  (a file: one handed to it throws on Android 7+). */
    @Test
    public void openAnAttachmentOfThePlan() throws Exception {
        Activity list = openModule("入企打卡");
        tapIn(row(list, "入企客户：王芳"), "方案");
        Activity plan = open(EnterpriseClockPlanActivity.class);
        // Known bytes let the read back through the content Uri be compared with what was written.
        byte[] bytes = "%PDF-1.4 plan".getBytes(StandardCharsets.UTF_8);
        File report = new File(plan.getCacheDir(), "report.pdf");
        Files.write(report.toPath(), bytes);
        tap(plan, "添加附件");
        // Host.nextStarted yields the chooser that the tap started, and the report file is picked
        // through it.
        Host.pick(plan, Host.nextStarted(), report);
        tap(plan, "report.pdf"); // its row, once uploaded: downloaded and opened
        Intent view = Host.nextStarted(30);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The viewer gets a content Uri, and reading it through the content resolver must return
        // exactly the bytes written.
        assertEquals("content", view.getData().getScheme());
        try (InputStream in = plan.getContentResolver().openInputStream(view.getData())) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void aPlanFileThatCannotReachTheStorageSaysTheUploadFailed() throws Exception {
        Activity list = openModule("入企打卡");
        tapIn(row(list, "入企客户：王芳"), "方案");
        Activity plan = open(EnterpriseClockPlanActivity.class);
        File doc = new File(plan.getCacheDir(), "plan.pdf");
        Files.write(doc.toPath(), "%PDF-1.4\n".getBytes(StandardCharsets.UTF_8));
        tap(plan, "tv_add_file");
        Intent chooser = Host.nextStarted(30);
        int closedPort;
        // Binding port 0 lets the system choose a free loopback port. The socket closes on leaving
        // the block, so nothing listens on that port afterwards.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        // The previous address is kept so the finally block can restore it for later tests, even
        // if the pick throws.
        String server = System.getProperty("erpapp.server.url");
        System.setProperty("erpapp.server.url", "http://127.0.0.1:" + closedPort + "/"); // the storage, out of reach
        try {
            Host.pick(plan, chooser, doc);
        } finally {
            System.setProperty("erpapp.server.url", server);
        }
        // The toast is polled for up to 30 seconds rather than read once.
        assertTrue(Host.runUntil(() -> "文件上传失败".equals(Host.lastToast()), 30));
    }

    @Test
    public void viewACompletedServicesEvaluation() {
        Activity list = openModule("入企打卡");
        // The finished record is found by its concern text, since its row offers the
        // view-evaluation button.
        tapIn(row(list, "入企困惑和诉求：生产成本高"), "查看评价");
        Activity evaluation = open(EnterpriseClockEvaluationDetailsActivity.class);
        assertTrue(shows(evaluation, "非常满意", "教练专业，方案落地", "希望季度回访"));
    }
}
