/*
 * Checks the activity list with its type tabs and search, an activity's detail and share dialog,
 * and the sign-up and sign-in lists with their searches. Other tests reuse the two static
 * openDetail helpers, which open the activity module and tap an activity by name. The one-argument
 * form picks the summit, which most tests here look at. Checks that follow a tab or search poll
 * for at most 30 seconds until one entry is present and the other gone.
 */
package org.zendeto.erpapp.jobs.catalogue;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Arrays;

import org.junit.Test;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.home.exercise.activity.ExerciseDetailActivity;
import org.zendeto.erpapp.ui.module.home.exercise.activity.ExerciseSignInActivity;
import org.zendeto.erpapp.ui.module.home.exercise.activity.ExerciseSignUpActivity;
import org.zendeto.erpapp.ui.module.home.exercise.activity.SearchExerciseActivity;
import org.zendeto.erpapp.ui.module.home.exercise.activity.SearchExerciseSignInActivity;
import org.zendeto.erpapp.ui.module.home.exercise.activity.SearchExerciseSignUpActivity;
import org.zendeto.erpapp.ui.widget.ShareDialogView;

/** Activities, their detail and share, sign-up and sign-in lists. */
public class ExerciseTest extends JobBase {

    @Test
    public void listActivitiesByTypeAndSearchThem() {
        Activity list = openModule("活动");
        // The summit's price and the salon's free tag show beside the type tabs.
        assertTrue(shows(list, "企业管理峰会", "¥1980.0", "阿米巴经营沙龙", "免费", "公开课", "沙龙"));
        tap(list, "沙龙");
        // The salon tab keeps the salon and drops the summit.
        assertTrue(Host.runUntil(() -> texts(list).contains("阿米巴经营沙龙") && !texts(list).contains("企业管理峰会"), 30));

        Host.tap(list, "iv_rignt_menu1");
        Activity search = open(SearchExerciseActivity.class);
        Host.type(search, "et_search", "峰会");
        Host.tap(search, "tv_search");
        assertTrue(Host.runUntil(() -> texts(search).contains("企业管理峰会") && !texts(search).contains("阿米巴经营沙龙"), 30));
    }

    @Test
    public void viewAndShareAnActivity() {
        Activity detail = openDetail(this);
        assertTrue(shows(detail, "企业管理峰会", "深圳会展中心3号馆", "限200人", "请提前半小时入场",
                "非学员1980元,学员980元,会员免费"));
        for (String icon : new String[] {"ib_scan", "ib_teach"}) { // not pushed below by the description
            assertTrue(icon, onFirstScreen(detail, icon));
        }
        Host.tap(detail, "iv_rignt_menu1");
        assertTrue(Host.runUntil(() -> Host.dialog() instanceof ShareDialogView, 30)); // once the share link is had
    }

    @Test
    public void viewAndSearchTheSignUps() {
        Activity detail = openDetail(this);
        tap(detail, "报名人员");
        Activity signUps = open(ExerciseSignUpActivity.class);
        assertTrue(shows(signUps, "王芳", "BM79101", "1980元", "已付款", "陈刚", "未付款"));
        Host.tap(signUps, "iv_rignt_menu1");
        Activity search = open(SearchExerciseSignUpActivity.class);
        Host.type(search, "et_search", "陈刚");
        Host.tap(search, "tv_search");
        // The search is by name but the check uses sign-up numbers, so the searched person's
        // number must appear and the other's must not.
        assertTrue(Host.runUntil(() -> texts(search).contains("BM79102") && !texts(search).contains("BM79101"), 30));
    }

    @Test
    public void viewCountAndSearchTheSignIns() {
        Activity detail = openDetail(this);
        tap(detail, "签到");
        Activity signIns = open(ExerciseSignInActivity.class);
        // The tabs carry their counts: two in all, one signed in and one not.
        assertTrue(shows(signIns, "全部(2)", "是(1)", "否(1)", "王芳", "陈刚"));
        tap(signIns, "否(1)");
        assertTrue(Host.runUntil(() -> texts(signIns).contains("王芳") && !texts(signIns).contains("陈刚"), 30));
        Host.tap(signIns, "iv_rignt_menu1");
        Activity search = open(SearchExerciseSignInActivity.class);
        // The search is by phone number this time.
        Host.type(search, "et_search", "13900000002");
        Host.tap(search, "tv_search");
        assertTrue(Host.runUntil(() -> texts(search).contains("陈刚") && !texts(search).contains("王芳"), 30));
    }

    /** 首页 ▸ 活动 ▸ 企业管理峰会. */
    static Activity openDetail(JobBase test) {
        return openDetail(test, "企业管理峰会");
    }

    /** 首页 ▸ 活动 ▸ the named activity. */
    static Activity openDetail(JobBase test, String name) {
        // openModule is called on the given test because it is an instance method, which is why
        // both static helpers take the test.
        Activity list = test.openModule("活动");
        tap(list, name);
        return open(ExerciseDetailActivity.class);
    }
}
