/*
 * Opens 公开课 from the 仪表盘 module and checks that the list starts at this month. It then switches
 * the range to today through the date screen and opens one lesson's statistics.
 */
package org.zendeto.erpapp.jobs.catalogue;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Arrays;

import org.junit.Test;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.common.activity.DateSelectActivity;
import org.zendeto.erpapp.ui.module.other.activity.OpenLessonDetailsActivity;
import org.zendeto.erpapp.ui.module.other.activity.OpenLessonListActivity;

/** Open lessons by date range (仪表盘 ▸ 公开课) and one lesson's statistics. */
public class OpenLessonTest extends JobBase {

    @Test
    public void openLessonsByDateAndOneLessonsStatistics() {
        Activity board = openModule("仪表盘");
        tap(board, "ib_lesson");
        Activity lessons = open(OpenLessonListActivity.class);
        // this month's open lessons (公开课) only
        assertTrue(shows(lessons, "本月", "企业管理峰会", "限200人"));
        // The list must not show 阿米巴经营沙龙 under the 本月 default.
        assertFalse(texts(lessons).contains("阿米巴经营沙龙"));
        tap(lessons, "选择");
        Activity dates = open(DateSelectActivity.class);
        tap(dates, "今天");
        Host.tap(dates, "确定");
        // back asserts that the date screen finished and passes its result to the list.
        back(dates, lessons);
        assertTrue(shows(lessons, "今天", "企业管理峰会"));

        tap(lessons, "企业管理峰会");
        Activity stats = open(OpenLessonDetailsActivity.class);
        // The counts and attendee names come from the lesson statistics screen.
        assertTrue(shows(stats, "企业管理峰会", "已付款人数：1", "审核通过人数：1", "退款人数：0", "李明", "张三"));
    }
}
