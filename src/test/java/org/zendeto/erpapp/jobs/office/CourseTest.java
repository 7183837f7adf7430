/*
 * Drives the office module's course screens through Robolectric: each test signs in through
 * `OfficeTestBase.office` and opens one office entry by its view id. Lists fill from the server's
 * replies after a screen opens, so the tests poll the visible text with `showing` or
 * `Host.runUntil` instead of reading it at once. A screen started for a result is opened from its
 * captured Intent, and its result is delivered back to the caller by hand with `receiveResult`.
 * The service-people tests read contacts back from the server with `stored` to check whom a claim
 * assigned them to.
 */
package org.zendeto.erpapp.jobs.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.office.course.activity.CourseSelectActivity;
import org.zendeto.erpapp.ui.module.office.course.activity.SearchQueryCourseActivity;
import org.zendeto.erpapp.ui.module.office.grade.activity.SearchPrePlanClassActivity;
import org.zendeto.erpapp.ui.widget.wheelpicker.WheelPicker;

/** 办公 ▸ 学期课表, 已上课程, 预排课程 and 服务人员. */
public class CourseTest extends OfficeTestBase {

    @Test
    public void termScheduleFiltersByAreaAndSearches() {
        // `office` has already let the screen run once after opening, but the rows come from a
        // reply, so `showing` still polls up to its limit.
        Activity courses = office("tv_school_schedule");
        // The unfiltered schedule must hold courses of both branches, so the area filter below has
        // one to remove.
        assertTrue(showing(courses, "销售实战", "郑老师", "广州分校", "组织与人才", "深圳分校"));
        Host.tap(courses, "选择");
        // The Intent is kept, not just checked, because `receiveResult` must be given the very
        // request it answers.
        Intent ask = started(CourseSelectActivity.class);
        Activity filter = open(ask);
        // The result is ignored; this only waits for the area list to load before `tapItem` looks
        // the text up.
        showing(filter, "广州分校");
        tapItem(filter, "广州分校");
        Host.tap(filter, "btn_sure");
        // Hands the filter's result code and Intent to the schedule as `onActivityResult` would;
        // without it the schedule never learns the chosen area and keeps showing every course.
        shadowOf(courses).receiveResult(ask, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // Waits for the filtered reload: the matching course stays and the other branch's course
        // goes.
        Host.runUntil(() -> screen(courses).contains("销售实战") && !screen(courses).contains("组织与人才"), 30);
        assertTrue(screen(courses).contains("销售实战"));
        assertFalse(screen(courses).contains("组织与人才"));

        Host.tap(courses, "iv_rignt_menu1");
        Activity search = open(started(SearchQueryCourseActivity.class));
        // The keyword matches only one of the two courses, so the search must drop the other.
        Host.type(search, "et_search", "组织");
        Host.tap(search, "tv_search");
        assertTrue(showing(search, "组织与人才"));
        assertFalse(screen(search).contains("销售实战"));
    }

    @Test
    public void classesHeldThisMonth() {
        Activity grades = office("tv_have_class");
        // `showing` checks only that each string appears somewhere on the screen, not which view
        // shows it.
        assertTrue(showing(grades, "总裁研修班二期", "深圳分校", "30", "12"));
    }

    @Test
    public void anotherMonthPickedAfterAFurtherPageShowsThatMonthAlone() {
        Activity grades = office("tv_have_class");
        assertTrue(showing(grades, "总裁研修班二期"));
        View list = grades.findViewById(R.id.rv_list);
        Host.drag(grades, "srl_list", 0.5f, 0.8f, 0.5f, 0.2f); // pulled up: the next page, empty
        Host.runUntil(() -> list.getTranslationY() == 0, 30); // its answer came: the footer is gone
        Host.tap(grades, "tv_date");
        WheelPicker years = Host.dialog().findViewById(R.id.wp_year);
        // The 40 is scaled by the screen density and taken as a fraction of the picker's height.
        // At the xhdpi density of 2 set in `@Config`, that is 80 px; on a 400 px picker it gives
        // 0.2, so the drag below runs from 0.3 to 0.5 of its height.
        float item = 40 * years.getResources().getDisplayMetrics().density / years.getHeight();
        Host.drag(grades, "wp_year", 0.5f, 0.5f - item, 0.5f, 0.5f); // a year back: a month with no class
        Host.tap(grades, "tv_sure");
        // `runUntil` returns whether its condition came true in time, so asserting it fails the
        // test on a timeout.
        assertTrue(Host.runUntil(() -> !screen(grades).contains("总裁研修班二期"), 30));
    }

    @Test
    public void prePlannedClassesAndTheirSearch() {
        Activity plans = office("tv_plan_class");
        // The list must show both planned classes with their codes before the search narrows them.
        assertTrue(showing(plans, "开班预告·近三个月", "总裁研修班", "ZC02", "营销特训营", "YX02"));
        Host.tap(plans, "iv_rignt_menu1");
        Activity search = open(started(SearchPrePlanClassActivity.class));
        Host.type(search, "et_search", "营销");
        Host.tap(search, "tv_search");
        assertTrue(showing(search, "YX02"));
        assertFalse(screen(search).contains("ZC02"));
    }

    @Test
    public void servicePeopleOfACustomerAndTheClaim() {
        Activity query = office("tv_service_people");
        Host.tap(query, "tv_search");
        // An empty keyword is refused with this toast before any query is sent.
        assertEquals(query.getString(R.string.search_no_empty), Host.lastToast());
        Host.type(query, "et_search", "陈刚");
        Host.tap(query, "tv_search");
        assertTrue(showing(query, "陈刚(陈经理)", "李明", "负责人"));
        assertFalse(screen(query).contains("撞单认领")); // still under its owner's protection

        Host.type(query, "et_search", "刘洋");
        Host.tap(query, "tv_search");
        assertTrue(showing(query, "刘洋(刘总)", "东莞市松山湖智造有限公司", "张三", "负责人"));
        Host.tap(query, "撞单认领");
        assertTrue(screen(Host.dialog()).contains("确定撞单认领客户"));
        Host.tap(query, "tv_sure");
        assertTrue(Host.runUntil(() -> "认领成功".equals(Host.lastToast()), 30));
        // Reads the contact's detail from the server as the signed-in user; after the claim it
        // must carry userId 10001.
        assertTrue(stored("contact/detail?contactId=40003").contains("\"userId\":\"10001\""));
    }

    @Test
    public void theClaimConfirmedIsForTheContactLastTapped() {
        Activity query = office("tv_service_people");
        Host.type(query, "et_search", "刘洋");
        Host.tap(query, "tv_search");
        assertTrue(showing(query, "刘洋(刘总)", "撞单认领"));
        Host.tap(query, "撞单认领");
        Host.tap(query, "tv_cancle"); // not this one
        Host.type(query, "et_search", "赵敏");
        Host.tap(query, "tv_search");
        // The wait ensures the old result is gone, so the next claim tap hits the row of the new
        // search.
        assertTrue(Host.runUntil(() -> screen(query).contains("赵敏(赵总)") && !screen(query).contains("刘洋(刘总)"), 30));
        Host.tap(query, "撞单认领");
        Host.tap(query, "tv_sure");
        assertTrue(Host.runUntil(() -> "认领成功".equals(Host.lastToast()), 30));
        // Only the contact confirmed last changed hands; the one whose dialog was cancelled keeps
        // userId 10002.
        assertTrue(stored("contact/detail?contactId=87201").contains("\"userId\":\"10001\""));
        assertTrue(stored("contact/detail?contactId=40003").contains("\"userId\":\"10002\""));
    }
}
