package org.zendeto.erpapp.jobs.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.home.exercise.activity.ExerciseAddFeeActivity;
import org.zendeto.erpapp.ui.module.other.activity.SearchTaskActivity;
import org.zendeto.erpapp.ui.module.task.activity.ActivityTaskInviteListActivity;
import org.zendeto.erpapp.ui.module.task.activity.SearchTaskActivityInviteActivity;
import org.zendeto.erpapp.ui.module.task.activity.TaskDetailActivity;
import org.zendeto.erpapp.ui.module.task.activity.TaskSelectActivity;

/** The task tab by status, sorted and filtered, search, calls, follow-up, links. */
@Config(qualifiers = "w360dp-h1400dp-xhdpi")
public class TaskTest extends CoreBase {

    /** Tasks per status tab, sorted by due date, filtered by the call's outcome. */
    @Test
    public void tasksByStatusSortedAndFiltered() {
        Activity main = main(1, false);
        Host.runUntil(() -> texts(main).containsAll(List.of("抖音线索回访", "邀约陈刚参加产品说明会")), 30);
        List<String> shown = texts(main);
        assertTrue(shown.toString(), shown.containsAll(List.of("抖音线索回访", "邀约陈刚参加产品说明会")));
        assertTrue(shown.indexOf("抖音线索回访") < shown.indexOf("邀约陈刚参加产品说明会")); // newest first
        assertFalse(shown.contains("回访客户王芳"));
        Host.tap(main, "进行中");
        shows(main, "回访客户王芳");
        Host.tap(main, "未完成");
        Host.run(1);

        Host.tap(main, "排序");
        PopupWindow sort = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        scrollTap(main, sort.getContentView(), "到期时间降序");
        Host.runUntil(() -> texts(main).indexOf("邀约陈刚参加产品说明会") > -1
                && texts(main).indexOf("邀约陈刚参加产品说明会") < texts(main).indexOf("抖音线索回访"), 30);
        shown = texts(main);
        assertTrue(shown.indexOf("邀约陈刚参加产品说明会") < shown.indexOf("抖音线索回访"));

        Host.tap(main, "筛选");
        Intent request = started(TaskSelectActivity.class);
        Activity filter = open(request, 0.5);
        scrollTap(filter, "未接通");
        Host.tap(filter, "确定");
        deliver(main, request, filter);
        Host.runUntil(() -> texts(main).contains("邀约陈刚参加产品说明会") && !texts(main).contains("抖音线索回访"), 30);
        shown = texts(main);
        assertTrue(shown.toString(), shown.contains("邀约陈刚参加产品说明会") && !shown.contains("抖音线索回访"));
    }

    /** Search by name; a blank search is refused. */
    @Test
    public void searchTasks() {
        Activity main = main(1, false);
        Host.tap(main, "iv_rignt_menu2");
        Activity search = open(started(SearchTaskActivity.class), 0.5);
        Host.tap(search, "搜索");
        assertEquals(search.getString(R.string.search_no_empty), Host.lastToast());
        Host.type(search, "et_search", "王芳");
        Host.tap(search, "搜索");
        Host.runUntil(() -> texts(search).contains("回访客户王芳") && !texts(search).contains("抖音线索回访"), 30);
        List<String> shown = texts(search);
        assertTrue(shown.toString(), shown.contains("回访客户王芳") && !shown.contains("抖音线索回访"));
    }

    /** The call centre rings both sides, the number itself opens the dialer; no number, no call. */
    @Test
    public void callATasksContact() {
        Activity main = main(1, false);
        Host.runUntil(() -> allTexts(main).contains("拨打"), 30);
        scrollTap(main, "拨打");
        Host.runUntil(() -> "已发起呼叫，请留意来电".equals(Host.lastToast()), 30);
        assertEquals("已发起呼叫，请留意来电", Host.lastToast());
        scrollTap(main, "手机号：13900000002");
        Intent dial = Host.nextStarted();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13900000002", dial.getDataString());
        Host.tap(main, "已完成");
        shows(main, "+10"); // the finished task's score
        scrollTap(main, "拨打");
        assertEquals("客户手机号为空", Host.lastToast());
    }

    /** A follow-up record submitted, kept in the task's history. */
    @Test
    public void submitAFollowUp() {
        Activity main = main(1, false);
        Host.tap(main, "进行中");
        Host.runUntil(() -> allTexts(main).contains("回访客户王芳"), 30);
        Host.tap(main, "回访客户王芳");
        Intent request = started(TaskDetailActivity.class);
        Activity detail = open(request, 1);
        Host.type(detail, "etv_record", "客户确认参加六月课程");
        Host.tap(detail, "提交");
        Host.runUntil(() -> "提交成功".equals(Host.lastToast()), 30);
        assertEquals("提交成功", Host.lastToast());
        assertTrue(detail.isFinishing());
        deliver(main, request, detail);
        Host.tap(main, "回访客户王芳");
        Activity reread = open(started(TaskDetailActivity.class), 1);
        Host.runUntil(() -> allTexts(reread).contains("客户确认参加六月课程"), 30);
        assertTrue(allTexts(reread).toString(), allTexts(reread).contains("客户确认参加六月课程"));
    }

    /** Link one of the contact's activity sign-ups to the task; a linked one says so. */
    @Test
    public void linkAnActivitySignUp() {
        Activity main = main(1, false);
        Host.runUntil(() -> allTexts(main).contains("去关联"), 30);
        scrollTap(main, "去关联");
        Intent links = started(ActivityTaskInviteListActivity.class);
        Activity list = open(links, 1);
        assertFalse(texts(list).contains("王芳")); // only this contact's sign-ups
        shows(list, "企业管理峰会");
        Host.tap(list, "企业管理峰会");
        assertEquals("是否关联该活动", ((android.widget.TextView) Host.dialog().findViewById(R.id.tv_content)).getText().toString());
        Host.tap(list, "tv_sure");
        Host.runUntil(() -> "关联成功".equals(Host.lastToast()), 30);
        assertEquals("关联成功", Host.lastToast());
        list = open(links, 1);
        shows(list, "已关联");
        Host.tap(list, "企业管理峰会");
        assertEquals("已关联该活动", Host.lastToast());
    }

    /** The contact's sign-ups come a page at a time; pulling up at the list's end adds the next page. */
    @Test
    public void signUpsLoadTheirNextPage() throws Exception {
        addSignUps(10); // with the seed's 企业管理峰会, 11
        Activity main = main(1, false);
        Host.runUntil(() -> allTexts(main).contains("去关联"), 30);
        scrollTap(main, "去关联");
        Activity list = open(started(ActivityTaskInviteListActivity.class), 1);
        pullUpAddsTheEleventh(list, list.findViewById(R.id.rv_list), "srl_list");
    }

    /** A search of the contact's sign-ups comes a page at a time; pulling up at its end adds the next page. */
    @Test
    public void searchedSignUpsLoadTheirNextPage() throws Exception {
        addSignUps(11);
        Activity search = open(new Intent(RuntimeEnvironment.getApplication(), SearchTaskActivityInviteActivity.class)
                .putExtra("contactMobile", "13900000002").putExtra("taskId", "50004"), 0.5);
        Host.type(search, "et_search", "季度沙龙");
        Host.tap(search, "搜索");
        pullUpAddsTheEleventh(search, search.findViewById(R.id.rv_search), "srl_search");
    }

    /** n sign-ups of 陈刚's (13900000002), named 季度沙龙1 … 季度沙龙n. */
    private void addSignUps(int n) throws Exception {
        for (int i = 1; i <= n; i++) {
            post("activitySign/create", "{\"contactMobile\":\"13900000002\",\"contactName\":\"陈刚\",\"activityName\":\"季度沙龙"
                    + i + "\",\"activitySignCode\":\"BM950" + i + "\"}");
        }
    }

    /** A list of 11 rows shows the first page of 10; pulled up at its end, it adds the 11th and closes its footer. */
    private static void pullUpAddsTheEleventh(Activity a, RecyclerView rows, String refreshLayout) {
        Host.runUntil(() -> rows.getAdapter().getItemCount() == 10, 30);
        assertEquals(10, rows.getAdapter().getItemCount()); // the first page
        rows.scrollToPosition(9);
        Host.run(0.2);
        Host.drag(a, refreshLayout, 0.5f, 0.9f, 0.5f, 0.2f);
        Host.runUntil(() -> rows.getAdapter().getItemCount() == 11 && rows.getTranslationY() == 0, 30);
        assertEquals(11, rows.getAdapter().getItemCount());
        assertEquals(0, rows.getTranslationY(), 0); // the footer closed again
    }

    /** Sign the task's contact up for an activity, the form filled with who it is. */
    @Test
    public void enrolTheContact() {
        Activity main = main(1, false);
        Host.runUntil(() -> allTexts(main).contains("去报名"), 30);
        scrollTap(main, "去报名");
        Intent enrol = started(ExerciseAddFeeActivity.class);
        assertEquals("50004", enrol.getStringExtra("taskId"));
        Activity form = open(enrol, 1);
        assertTrue(Host.runUntil(() -> allTexts(form).containsAll(List.of("陈刚", "13900000002")), 30));
    }
}
