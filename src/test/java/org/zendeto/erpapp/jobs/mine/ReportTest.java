/*
 * Tests reports through their 汇报 message and the report screens it leads to. The first test goes
 * from Main's messages page to the report list. There it reads a report, writes one through the
 * create form, and checks that the title's popup filters received reports against sent ones. The
 * second test opens a report's detail by id through MessageUtil, answers the report and reads the
 * answer back. It then deletes a report of the signed-in user and checks that a fresh list no
 * longer shows it.
 */
package org.zendeto.erpapp.jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.message.util.MessageUtil;
import org.zendeto.erpapp.ui.module.mine.report.activity.CreateReportActivity;
import org.zendeto.erpapp.ui.module.mine.report.activity.ReportDetailActivity;
import org.zendeto.erpapp.ui.module.mine.report.activity.ReportListActivity;

/** Reached only from a 汇报 message: reports listed, written, answered and deleted. */
public class ReportTest extends MineJobsBase {

    @Test
    public void aReportMessageOpensTheListWhereAReportIsReadAndWritten() {
        // A copy of the signed-in Main Intent with a page index, so Main opens on a page other
        // than its first.
        Activity messages = show(new Intent(main).putExtra("pageIndex", 2)); // 消息 ▸ the 汇报 message
        Host.runUntil(() -> texts(messages).contains("张三提交了日报"), 30);
        Host.tap(messages, "张三提交了日报");
        Intent next = Host.nextStarted(30);
        assertStarted(ReportListActivity.class, next);
        Activity list = show(next);
        shows(list, "张三", "( 日报 )");
        // indexOfSubList finds the four texts adjacent and in order, so each heading must sit
        // right before its work text.
        assertTrue(texts(list).toString(), Collections.indexOfSubList(texts(list), // each heading over its work
                Arrays.asList("今日工作:", "拜访客户王芳，确认培训需求", "明日工作:", "整理方案报价")) >= 0);
        // Tapping a report's work text opens that report's detail.
        Host.tap(list, "拜访客户王芳，确认培训需求");
        Intent read = Host.nextStarted();
        assertStarted(ReportDetailActivity.class, read);
        shows(show(read), "张三的日报", "整理方案报价");

        Host.tap(list, "iv_rignt_menu1");
        Intent started = Host.nextStarted();
        assertStarted(CreateReportActivity.class, started);
        Activity create = show(started);
        // Each submit stops at the first empty required field: first the work, then the accepter.
        Host.tap(create, "btn_submit");
        assertEquals("今日工作:不能为空", Host.lastToast());
        Host.type(create, "et_current_work", "完成两家客户回访");
        Host.type(create, "et_next_work", "准备月度总结");
        // The form shows each typed work in brackets under its heading, followed by 其他工作.
        assertTrue(texts(create).toString(), Collections.indexOfSubList(texts(create),
                Arrays.asList("今日工作:", "[完成两家客户回访]", "明日工作:", "[准备月度总结]", "其他工作")) >= 0);
        Host.tap(create, "btn_submit");
        // The accepter message joins the resource label with 不能为空, the same way the work message
        // is built.
        assertEquals(create.getString(R.string.accepter) + "不能为空", Host.lastToast());
        Host.tap(create, "tiv_accepter");
        Activity people = show(Host.nextStarted());
        row(people, "王五");
        Host.tap(people, "王五");
        Host.tap(create, "btn_submit");
        Host.runUntil(() -> create.getString(R.string.create_report_successful).equals(Host.lastToast()), 30);
        assertEquals(create.getString(R.string.create_report_successful), Host.lastToast());
        // The create form's result goes back to the list, which must then show the new report
        // under the signed-in user's name.
        returnTo(list, started, create);
        row(list, "完成两家客户回访");
        shows(list, "李明", "完成两家客户回访");

        Host.tap(list, "全部报告"); // the title: all, the ones I sent, the ones sent to me
        popup("我接收的");
        // The filter is checked both ways: the received report is present and the user's own
        // report is gone.
        assertTrue(until(list, l -> texts(l).contains("拜访客户王芳，确认培训需求") && !texts(l).contains("完成两家客户回访")));
        // The title now reads the chosen filter, so it is tapped by that text.
        Host.tap(list, "我接收的");
        popup("我提交的");
        assertTrue(until(list, l -> texts(l).contains("完成两家客户回访") && !texts(l).contains("拜访客户王芳，确认培训需求")));
    }

    @Test
    public void theAccepterAnswersAReportAndTheReporterDeletesOne() {
        // Opens a 汇报 message's detail straight from its id, as the message list does.
        MessageUtil.startDetailsActivity(RuntimeEnvironment.getApplication(), "汇报", "88601", "汇报");
        Intent next = Host.nextStarted();
        assertStarted(ReportDetailActivity.class, next);
        Activity detail = show(next);
        shows(detail, "张三的日报", "拜访客户王芳，确认培训需求", "整理方案报价");
        Host.type(detail, "et_feedback", "方案周三前发我");
        Host.tap(detail, "tv_release");
        until(detail, d -> texts(d).contains("方案周三前发我"));
        // A final copy for the lambda, since detail is reassigned below.
        Activity answered = detail; // the answer is saved: its input and 发布 go
        assertTrue(Host.runUntil(() -> answered.findViewById(R.id.ll_edit_container).getVisibility() == View.GONE, 30));
        // Showing the same Intent again loads the report anew, so the answer must have been saved
        // by the server.
        detail = show(next); // read back
        shows(detail, "方案周三前发我");

        // A report of the signed-in user's own, whose menu offers 删除.
        Activity mine = show(new Intent(detail, ReportDetailActivity.class).putExtra("report_id", "88602"));
        Host.tap(mine, "iv_rignt_menu1");
        popup("删除");
        Host.runUntil(mine::isFinishing, 30);
        assertTrue(mine.isFinishing());
        Activity list = show(new Intent(mine, ReportListActivity.class));
        // A freshly loaded list is expected to no longer show the deleted report's work text.
        assertFalse(texts(list).contains("完成三场活动邀约"));
    }
}
