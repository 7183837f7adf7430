/*
 * Reaches the 教务成员 list of an activity and exercises what it offers: a phone-number search,
 * recording a payment from a screenshot, entering and then deleting an on-site registration, and
 * the read-only registration, report and collected-information screens. Each test signs in anew
 * and goes through members(), so each starts from the same list. The entry test relies on the save
 * checks coming in a fixed order and on an earlier record, 备注：定金, already being on the server.
 */
package org.zendeto.erpapp.jobs.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.zendeto.erpapp.backend.entity.exercise.TeachMemberRegistrationEntity;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.home.exercise.activity.SearchTeachMemberActivity;
import org.zendeto.erpapp.ui.module.home.exercise.activity.TeachMemberRecordFeeActivity;
import org.zendeto.erpapp.ui.module.home.exercise.activity.TeachMemberRecordFeeDetailsActivity;
import org.zendeto.erpapp.ui.module.home.exercise.activity.TeachMemberRegistrationActivity;
import org.zendeto.erpapp.ui.module.home.exercise.activity.TeachMemberReportActivity;
import org.zendeto.erpapp.ui.module.home.exercise.activity.TeachMemberSelectProjectActivity;
import org.zendeto.erpapp.ui.module.mine.activityInvite.activity.InformationCollectActivityV2;

/** The teaching-assistant group of an activity and what a member row offers. */
public class TeachMemberTest extends JobBase {

    @Test
    public void findTheMembersOfMyGroup() {
        Activity members = members();
        assertTrue(shows(members, "王芳", "第一组", "报名姓名：王芳", "陈刚", "已锁定"));
        // The phone number matches only 陈刚, so 王芳 must drop out.
        Host.type(members, "et_search", "13900000002");
        Host.tap(members, "tv_search");
        assertTrue(Host.runUntil(() -> texts(members).contains("陈刚") && !texts(members).contains("王芳"), 30));
    }

    @Test
    public void recordAPaymentFromAScreenshot() throws Exception {
        Activity members = members();
        tap(members, "录入缴费");
        Activity upload = open(TeachMemberRecordFeeActivity.class);
        tap(upload, "上传付款截图");
        tap(upload, "微信账单识别");
        // These three taps open the upload choice and pick the album, which the screen starts for
        // a result.
        tap(upload, "从相册选择");
        File shot = new File(upload.getCacheDir(), "bill.png");
        Files.write(shot.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 0, 0, 0, 13});
        // Taking the pending for-result request lets receiveResult answer it exactly as the album
        // would.
        Intent gallery = shadowOf(upload).getNextStartedActivityForResult().intent;
        shadowOf(upload).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        // The upload screen finishes on its own once the picture is read, and it starts the
        // details form.
        assertTrue(Host.runUntil(upload::isFinishing, 30));
        Intent details = Host.nextStarted();
        assertEquals(TeachMemberRecordFeeDetailsActivity.class.getName(), details.getComponent().getClassName());
        TeachMemberRegistrationEntity filled = (TeachMemberRegistrationEntity) details.getSerializableExtra("teachMemberRegistrationEntity");
        assertEquals("王芳", filled.getContactName());
        // Only the contact name and one attached photo are checked in the entity passed to the
        // form.
        assertEquals(1, filled.getPhotoList().size());
    }

    @Test
    public void enterThenDeleteAnOnSiteRegistration() {
        Activity members = members();
        tap(members, "录入缴费");
        Activity upload = open(TeachMemberRecordFeeActivity.class);
        tap(upload, "下一步");
        Activity form = open(TeachMemberRecordFeeDetailsActivity.class);
        // The messages come in the order the form checks its fields: each save below fills one
        // more field and expects the next message.
        String[] checks = {"报读项目不能为空！", "现场收款不能为空！", "付款方式不能为空！", "交易日期不能为空！"};
        tap(form, "保存");
        assertEquals(checks[0], Host.lastToast());
        tap(form, "tiv_project");
        Activity projects = open(TeachMemberSelectProjectActivity.class);
        tap(projects, "总裁商业模式研修班");
        back(projects, form);
        // Picking the project fills its price, discount and discounted price: 19800 × 90% = 17820.
        assertTrue(texts(form).containsAll(Arrays.asList("[19800]", "[90%]", "[17820]")));
        tap(form, "保存");
        assertEquals(checks[1], Host.lastToast());
        type(form, "etv_pay_amount", "8000");
        tap(form, "保存");
        assertEquals(checks[2], Host.lastToast());
        tap(form, "tiv_pay_type");
        // The wait is not asserted, and 确定 then accepts the choice the dialog starts on.
        Host.runUntil(() -> Host.dialog() != null, 30); // the choices, from the server
        Host.tap(form, "确定");
        tap(form, "保存");
        assertEquals(checks[3], Host.lastToast());
        tap(form, "tiv_pay_date");
        // The date picker's 确定 likewise takes its preset date, which clears the last check.
        Host.tap(form, "确定");
        type(form, "etv_remarks", "尾款");
        tap(form, "保存");
        // A complete form saves and closes itself.
        assertTrue(Host.runUntil(form::isFinishing, 30));
        assertEquals("保存成功", Host.lastToast());

        tap(members, "缴费记录");
        Activity list = open(TeachMemberRegistrationActivity.class);
        assertTrue(shows(list, "现场回款金额：8000", "备注：尾款"));
        // Opening this earlier record shows the same 90% discount and 17820.
        tap(list, "备注：定金"); // the one held before: its project's discount too
        assertTrue(texts(open(TeachMemberRecordFeeDetailsActivity.class)).containsAll(Arrays.asList("[90%]", "[17820]")));
        tap(list, "备注：尾款");
        Activity saved = open(TeachMemberRecordFeeDetailsActivity.class);
        tap(saved, "删除");
        Host.tap(saved, "确定");
        assertTrue(Host.runUntil(saved::isFinishing, 30));
        assertEquals("删除成功", Host.lastToast());
        // Deleting closes the detail, and the list drops the record after it reloads.
        assertTrue(Host.runUntil(() -> !texts(list).contains("备注：尾款"), 30)); // the list, reloaded
    }

    @Test
    public void viewAMembersRegistrationsReportAndCollectedInformation() {
        Activity members = members();
        tap(members, "缴费记录");
        Activity list = open(TeachMemberRegistrationActivity.class);
        assertTrue(shows(list, "报名列表", "王芳", "报读项目：总裁商业模式研修班", "现场回款金额：5000", "收款方式：微信"));
        tap(list, "现场回款金额：5000");
        Activity verified = open(TeachMemberRecordFeeDetailsActivity.class);
        // A verified record opens as 报名详情 with no 保存.
        assertTrue(texts(verified).contains("报名详情")); // 已核实: read only
        assertFalse(texts(verified).contains("保存"));

        tap(members, "报告");
        Activity report = open(TeachMemberReportActivity.class);
        shows(report, "王芳--报告", "总体诊断结果", "战略管理", "总裁商业模式研修班");
        // The wait above is not asserted; this assertion prints the screen's texts when it fails.
        assertTrue(texts(report).toString(), texts(report).containsAll(Arrays.asList("王芳--报告", "总体诊断结果", "战略管理", "总裁商业模式研修班")));

        tap(members, "王芳");
        Activity info = open(InformationCollectActivityV2.class);
        shows(info, "[王芳]", "团队管理", "总裁商业模式研修班", "[深圳市前海星河科技有限公司]");
        List<String> shown = texts(info);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("[王芳]", "团队管理", "总裁商业模式研修班", "[深圳市前海星河科技有限公司]")));
        // The collected information shows with no 保存 either.
        assertFalse(shown.contains("保存"));
    }

    /** 活动 ▸ 企业管理峰会 ▸ 教务成员. */
    private Activity members() {
        Activity detail = ExerciseTest.openDetail(this);
        tap(detail, "ib_teach");
        return open(SearchTeachMemberActivity.class);
    }
}
