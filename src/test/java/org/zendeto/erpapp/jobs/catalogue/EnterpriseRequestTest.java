/*
 * Drives a class student's coaching requests. It covers editing and cancelling a request and
 * keeping the travel team of one made for another team. It also covers where the form opens on a
 * phone-sized screen, recording follow-ups, and one full request from creation through approval to
 * cancellation. Each test reaches the requests through student(), which opens the member detail
 * with the student's extras and switches to the coaching tab. Form checks use all() and holds() to
 * read every text under the window, including scrolled-away views, while the inherited helpers
 * check what is shown. Host.server seeds and reads records on the server directly.
 */
package org.zendeto.erpapp.jobs.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.home.enterprise.activity.EnterpriseClockDetailsActivity;
import org.zendeto.erpapp.ui.module.home.enterprise.activity.EnterpriseClockRecordDetailsActivity;
import org.zendeto.erpapp.ui.module.home.enterprise.activity.EnterpriseClockRecordsActivity;
import org.zendeto.erpapp.ui.module.home.enterprise.activity.SelectCoachListActivity;
import org.zendeto.erpapp.ui.module.office.grade.activity.GradeMemberDetailActivity;
import org.zendeto.erpapp.ui.module.other.activity.ChooseTeamActivity;
import org.zendeto.erpapp.ui.widget.wheelpicker.WheelPicker;

/** A class student's enterprise-coaching requests (班级成员 ▸ 学员 ▸ 教练入企). */
public class EnterpriseRequestTest extends JobBase {

    /**
     * An empty target is refused, while a filled one saves and closes the form. Cancelling then
     * asks for a reason in a dialog, and the reloaded row shows the cancelled state.
     */
    @Test
    public void editThenCancelARequest() throws Exception {
        Activity student = student();
        // The row is found by its concern text and tapped on that same text to open the form.
        tapIn(row(student, "入企困惑和诉求：大客户流失"), "入企困惑和诉求：大客户流失");
        Activity form = open(EnterpriseClockDetailsActivity.class);
        assertTrue(holds(form, "刘洋", "2030-10-01 09:00", "林晓", "华南销售团队"));
        type(form, "et_target", "");
        tap(form, "提交");
        assertEquals("请输入入企服务目标", Host.lastToast());
        type(form, "et_target", "三个月内大客户复购率提升两成");
        Thread.sleep(1000); // the button takes one tap a second
        tap(form, "提交");
        assertTrue(Host.runUntil(form::isFinishing, 30));
        assertEquals("保存成功", Host.lastToast());

        tapIn(row(student, "入企困惑和诉求：大客户流失"), "取消入企");
        assertTrue(dialogTexts().contains("确认取消入企？"));
        Host.type(student, "et_content", "客户暂缓");
        Host.tap(student, "确定");
        assertTrue(dialogShows("取消入企成功", "等待部门负责人进行审核"));
        assertTrue(rowShows(student, "入企困惑和诉求：大客户流失", "入企状态：已取消")); // the list, reloaded
    }

    /** A request made by another team keeps that team, id and name alike, when edited. */
    @Test
    public void anEditKeepsTheRequestsTravelTeam() {
        // The request is created on the server with a travel team that differs from its paying
        // team, so an edit that took the paying team instead would show. The new record's id is
        // read from the first element of the reply.
        String id = Host.server("intoEnterprise/addContactRecord", "{\"contactId\": \"40003\", \"type\": \"辅助成交\","
                + " \"planStartDate\": \"2030-11-01 09:00\", \"planEndDate\": \"2030-11-02 18:00\", \"bewilderment\": \"渠道冲突\","
                + " \"target\": \"理顺渠道\", \"coachId\": \"C10002\", \"payTeamId\": \"30001\", \"payTeamName\": \"华南销售团队\","
                + " \"realProblemType\": \"营销\", \"travelTeamId\": \"30002\", \"travelTeamName\": \"华北销售团队\"}")
                .get(0).getAsJsonObject().get("recordId").getAsString();
        Activity student = student();
        tapIn(row(student, "入企困惑和诉求：渠道冲突"), "入企困惑和诉求：渠道冲突");
        Activity form = open(EnterpriseClockDetailsActivity.class);
        assertTrue(holds(form, "刘洋", "华北销售团队"));
        // Submitting unchanged sends back what the form loaded.
        tap(form, "提交");
        assertTrue(Host.runUntil(form::isFinishing, 30));
        com.google.gson.JsonObject saved = Host.server("intoEnterprise/getRecordDetail?recordId=" + id, null).get(0).getAsJsonObject();
        // Joining id and name into one string lets a single assertion report both if either is
        // wrong.
        assertEquals("30002 华北销售团队", saved.get("travelTeamId").getAsString() + " " + saved.get("travelTeamName").getAsString());
    }

    /** On a phone's screen the form opens at its top, where its customer is. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theFormOpensAtItsTop() {
        Activity student = student();
        tapIn(row(student, "入企困惑和诉求：大客户流失"), "入企困惑和诉求：大客户流失");
        Activity form = open(EnterpriseClockDetailsActivity.class);
        shows(form, "客户", "刘洋", "电话"); // the request, from the server
        // This check uses texts rather than all(), which also counts scrolled-away views, so the
        // top fields must be found without scrolling. The message prints what was found.
        assertTrue(texts(form).toString(), texts(form).containsAll(Arrays.asList("客户", "刘洋", "电话")));
    }

    /**
     * The three required fields are refused in the order of the checks array, and each save
     * reveals the next missing one.
     */
    @Test
    public void recordAndReadAFollowUp() throws Exception {
        Activity student = student();
        tapIn(row(student, "入企困惑和诉求：交付周期长"), "跟进记录");
        Activity records = open(EnterpriseClockRecordsActivity.class);
        tap(records, "iv_add");
        Activity form = open(EnterpriseClockRecordDetailsActivity.class);
        String[] checks = {"跟进时间不能为空", "跟进反馈不能为空", "跟进内容不能为空"};
        tap(form, "保存");
        assertEquals(checks[0], Host.lastToast());
        tap(form, "tiv_time");
        // Confirming the time picker without turning it takes its preset value.
        Host.tap(form, "确定");
        // The one-second pause lets the save button accept the next tap.
        Thread.sleep(1000);
        tap(form, "保存");
        assertEquals(checks[1], Host.lastToast());
        tap(form, "tiv_feedback");
        // Half a second lets the feedback choices show before their confirm is tapped.
        Host.run(0.5);
        Host.tap(form, "确定");
        Thread.sleep(1000);
        tap(form, "保存");
        assertEquals(checks[2], Host.lastToast());
        type(form, "et_content", "已确认驻场排期");
        Thread.sleep(1000);
        tap(form, "保存");
        assertTrue(Host.runUntil(form::isFinishing, 30));
        assertEquals("保存成功", Host.lastToast());
        // The saved follow-up is the first record, with the feedback taken from the picker's
        // preset.
        assertTrue(shows(records, "记录1", "跟进反馈：一般", "跟进人：李明"));
        tap(records, "记录1");
        Activity saved = open(EnterpriseClockRecordDetailsActivity.class);
        assertTrue(holds(saved, "李明", "一般", "已确认驻场排期"));
    }

    @Test
    public void requestACoachForAClassStudent() throws Exception {
        Activity student = student();
        // Three getParent calls climb from a known row to the page that holds the list and its add
        // button.
        View page = (View) row(student, "入企困惑和诉求：交付周期长").getParent().getParent().getParent();
        tapIn(page, "iv_add");
        assertTrue(dialogShows("辅助成交", "入企辅导"));
        tap(student, "辅助成交");
        Activity form = open(EnterpriseClockDetailsActivity.class);
        // The form arrives filled with the student, the chosen type, the class name and code, and
        // the paying team.
        assertTrue(all(form).containsAll(Arrays.asList("刘洋", "辅助成交", "营销特训营", "YX01", "华南销售团队")));
        List<String> order = all(form); // read from the top: the customer, then the company, submit last
        // indexOf gives -1 for a missing text, so this order check relies on the containsAll
        // above, and submit must be the last text read.
        assertTrue(order.toString(), order.indexOf("刘洋") < order.indexOf("公司") && order.indexOf("提交") == order.size() - 1);
        tap(form, "tiv_coach");
        // A coach cannot be chosen before the start time.
        assertEquals("请先选择入企开始时间", Host.lastToast());
        tap(form, "tiv_enterprise_start_date");
        swipeWheel(Host.dialog().findViewById(R.id.wp_year), 1); // next year
        Host.tap(form, "确定");
        tap(form, "tiv_enterprise_end_date");
        WheelPicker years = Host.dialog().findViewById(R.id.wp_year); // opens on the year it reports: the one picked
        // getData holds the wheel's years and getCurrentItemPosition indexes the one shown. After
        // the one-row swipe, the end picker must open on the current year plus one.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + 1, years.getData().get(years.getCurrentItemPosition()));
        // Two rows up moves the end year two past the start year, so the end comes after the
        // start.
        swipeWheel(Host.dialog().findViewById(R.id.wp_year), 2);
        Host.tap(form, "确定");
        tap(form, "tiv_coach");
        Activity coaches = open(SelectCoachListActivity.class);
        for (String tab : new String[] {"付费教练", "非付费教练"}) { // tabs one can read on the white page
            assertNotEquals(tab, 0xFFFFFF, ((TextView) Host.find(coaches, tab)).getCurrentTextColor() & 0xFFFFFF);
        }
        // The coach is chosen by the check box in its row.
        tapIn(row(coaches, "林晓"), "iv_check");
        tap(coaches, "确定");
        back(coaches, form);
        type(form, "et_bewilderment", "新厂区投产效率低");
        type(form, "et_target", "一个月内产线效率提升一成");
        tap(form, "tiv_pay_team");
        Activity teams = open(ChooseTeamActivity.class);
        tapIn(row(teams, "华南销售团队"), "cb_choose");
        // The short run lets the team choice return to the form before the next tap.
        Host.run(0.5);
        tap(form, "营销");
        tap(form, "提交");
        assertTrue(Host.runUntil(form::isFinishing, 30));
        assertEquals("保存成功", Host.lastToast());
        // One more second lets the student's list reload with the new request.
        Host.run(1);
        assertTrue(all(row(student, "入企困惑和诉求：新厂区投产效率低")).containsAll(Arrays.asList("入企客户：刘洋",
                "入企状态：待审核", "入企类型：辅助成交")));

        // the new request opens with what was sent, and keeps an edit
        tapIn(row(student, "入企困惑和诉求：新厂区投产效率低"), "入企困惑和诉求：新厂区投产效率低");
        form = open(EnterpriseClockDetailsActivity.class);
        assertTrue(holds(form, "刘洋", "林晓", "华南销售团队", "新厂区投产效率低"));
        // Changing the concern renames the row, so later steps find it by the new text.
        type(form, "et_bewilderment", "新厂区良品率低");
        Thread.sleep(1000);
        tap(form, "提交");
        assertTrue(Host.runUntil(form::isFinishing, 30));
        assertEquals("保存成功", Host.lastToast());
        // approved, it has its follow-up records; then cancelled
        Activity approval = openModule("入企审批");
        tapIn(row(approval, "入企困惑和诉求：新厂区良品率低"), "同意");
        Host.type(approval, "et_content", "同意");
        Host.tap(approval, "确定");
        assertTrue(dialogShows("同意入企成功"));
        // A fresh student screen is opened so its list shows the state after approval.
        student = student();
        assertTrue(all(row(student, "入企困惑和诉求：新厂区良品率低")).contains("入企状态：待入企"));
        tapIn(row(student, "入企困惑和诉求：新厂区良品率低"), "跟进记录");
        open(EnterpriseClockRecordsActivity.class);
        tapIn(row(student, "入企困惑和诉求：新厂区良品率低"), "取消入企");
        Host.type(student, "et_content", "客户暂缓");
        Host.tap(student, "确定");
        assertTrue(dialogShows("取消入企成功"));
        assertTrue(rowShows(student, "入企困惑和诉求：新厂区良品率低", "入企状态：已取消")); // the list, reloaded
    }

    /** A finger's swipe up on a wheel, by about the given number of rows. */
    private static void swipeWheel(View wheel, int rows) {
        // All events share one down time, as the events of a single gesture must.
        long t = SystemClock.uptimeMillis();
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        // A fifth of the wheel's height counts as one row. For example, rows 2 on a 500-pixel
        // wheel moves 200 pixels.
        float step = wheel.getHeight() / 5f * rows;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, 50 ms apart, spread the distance over half a second. Lowering y by step*i/10
        // each time pushes the wheel toward its later items.
        for (int i = 1; i <= 10; i++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x, y - step * i / 10, 0));
        }
        // The up event lands at the full distance, 500 ms after the last move at t+500.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y - step, 0));
        // A second of run time lets the wheel settle on its new item before it is read.
        Host.run(1);
    }

    /** 我的班级 ▸ 班级成员 ▸ 刘洋 (as the member row opens it) ▸ 教练入企. */
    private static Activity student() {
        // The extras are the ones the member row passes, so the detail opens for this student and
        // class without going through the class lists.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GradeMemberDetailActivity.class)
                .putExtra("contact_id", "40003").putExtra("contact_name", "刘洋")
                .putExtra("class_id", "87001").putExtra("class_code", "YX01").putExtra("class_name", "营销特训营");
        Activity student = Host.open(intent).get();
        // One second lets the detail load before its tab is tapped, and another lets the tab's
        // list load.
        Host.run(1);
        tap(student, "教练入企");
        Host.run(1);
        return student;
    }

    /** Every text under the view, shown or scrolled away. */
    private static List<String> all(Activity a) {
        // Starting at the decor view covers the whole window, toolbar included.
        return all(a.getWindow().getDecorView());
    }

    private static List<String> all(View v) {
        // The false flag makes Host.texts include views that are not on screen.
        return Host.texts(v, false);
    }

    /** Waits (30 s at most) until every text under the screen holds the texts, as the server's reply brings them. */
    private static boolean holds(Activity a, String... held) {
        // containsAll is re-checked on each poll, so the wait ends once every held text is
        // present, in any order.
        return Host.runUntil(() -> all(a).containsAll(Arrays.asList(held)), 30);
    }
}
