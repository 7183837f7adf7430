/*
 * Exercises the schedule calendar: opening it from the home tile, creating a schedule, the create
 * form's order of checks, and deleting a schedule from its detail screen. Each test runs signed in
 * through SalesBase and relies on schedules the server returns for today. A save or a delete is
 * awaited through the finishing of the screen that makes it, and the calendar is then polled for
 * the change.
 */
package org.zendeto.erpapp.jobs.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.home.schedule.activity.CreateScheduleActivity;
import org.zendeto.erpapp.ui.module.home.schedule.activity.ScheduleActivity;

/** The schedule calendar. */
public class ScheduleTest extends SalesBase {

    @Test
    public void viewTodaysSchedulesFromTheHomeTile() {
        // fromHomeTile returns the Intent that Main starts for the 日程 tile; open brings it up as
        // the calendar screen.
        Activity schedule = open(fromHomeTile("日程"));
        assertTrue(schedule instanceof ScheduleActivity);
        assertTrue(texts(schedule).toString(), shows(schedule, "拜访王芳", 30));
        assertTrue(texts(schedule).contains("[拜访]"));
        assertTrue(texts(schedule).contains("15:00"));
    }

    @Test
    public void createAScheduleAndSeeItToday() {
        // The seeded entry is awaited so that the calendar has loaded before the create screen is
        // opened over it.
        Activity schedule = open(new Intent(RuntimeEnvironment.getApplication(), ScheduleActivity.class));
        shows(schedule, "拜访王芳", 30);
        Activity create = tapTo(schedule, "tv_right_one");
        // Choosing all-day leaves the start and end pickers untouched (which the validation test
        // shows are otherwise required); only the reminder is picked.
        tap(create, "iv_all_day");
        type(create, "et_content", "准备季度述职");
        tap(create, "rl_remind_time");
        tap(create, "tv_sure");
        tap(create, "保存");
        assertTrue(Host.runUntil(create::isFinishing, 30));
        // No result is replayed here; the calendar shows the new entry by itself once the form has
        // finished.
        assertTrue(shows(schedule, "准备季度述职", 30));
    }

    /**
     * Saves after each single step, so every toast pins down the order of checks: empty content,
     * content over 100 characters, start time, end time, then reminder.
     */
    @Test
    public void scheduleChecksContentThenTimesThenReminder() {
        Activity create = open(new Intent(RuntimeEnvironment.getApplication(), CreateScheduleActivity.class));
        tap(create, "保存");
        assertEquals(create.getString(R.string.schedule_content) + "不能为空", Host.lastToast());
        // Builds 101 NUL chars and replaces each with 字, giving a text exactly one character over
        // the 100 limit.
        type(create, "et_content", new String(new char[101]).replace('\0', '字'));
        tap(create, "保存");
        assertEquals(create.getString(R.string.schedule_content) + "不能超过100个字", Host.lastToast());
        type(create, "et_content", "客户回访");
        tap(create, "保存");
        assertEquals(create.getString(R.string.start_time_no_empty), Host.lastToast());
        tap(create, "rl_start_time");
        tap(create, "tv_sure");
        tap(create, "保存");
        assertEquals(create.getString(R.string.end_time_no_empty), Host.lastToast());
        tap(create, "rl_end_time");
        tap(create, "tv_sure");
        tap(create, "保存");
        assertEquals(create.getString(R.string.remind_time_no_empty), Host.lastToast());
        // The form never finished, because every save stopped at a check.
        assertFalse(create.isFinishing());
    }

    @Test
    public void viewAndDeleteASchedule() {
        Activity schedule = open(new Intent(RuntimeEnvironment.getApplication(), ScheduleActivity.class));
        assertTrue(shows(schedule, "部门周会", 30));
        Activity detail = tapTo(schedule, "部门周会");
        assertTrue(shows(detail, "部门周会", 30));
        assertTrue(texts(detail).contains("提前5分钟"));
        tap(detail, "删除");
        assertTrue(Host.runUntil(detail::isFinishing, 30));
        // Waits until the deleted entry is gone and the other seeded entry is still shown, then
        // asserts each condition separately so a failure shows which one broke.
        Host.runUntil(() -> !texts(schedule).contains("部门周会") && texts(schedule).contains("拜访王芳"), 30);
        assertFalse(texts(schedule).contains("部门周会"));
        assertTrue(texts(schedule).contains("拜访王芳"));
    }
}
