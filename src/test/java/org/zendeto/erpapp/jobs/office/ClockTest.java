/*
 * Tests 考勤签到 with the place and the server's clock set through the system properties
 * erpapp.location and erpserver.time, which @After clears so no test inherits another's.
 * clockIn(place) allows location, opens the page and waits until the day's rule text shows, so
 * taps come after the page has its location and rule. The tests clock in or out and then read the
 * result page, the dialogs and the stored signRecord/list. statistics(), myMonth() and
 * signAtTheOffice() build the statistics checks on the same flow, comparing counts before and
 * after one clock-in.
 */
package org.zendeto.erpapp.jobs.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.office.clock.activity.ClockInHelpActivity;
import org.zendeto.erpapp.ui.module.office.clock.activity.GroupDateSignActivity;
import org.zendeto.erpapp.ui.module.office.clock.activity.HolidayListActivity;
import org.zendeto.erpapp.ui.module.office.clock.activity.MonthStatisticsActivity;
import org.zendeto.erpapp.ui.module.office.clock.activity.StatisticsDetailsActivity;
import org.zendeto.erpapp.ui.module.other.activity.MainActivity;

/** 考勤签到: clocking in at the office or outside, why one cannot, and the clock-in statistics. */
public class ClockTest extends OfficeTestBase {
    /**
     * Latitude, longitude, place name and address, comma-separated; the latitude is read back from
     * the stored record.
     */
    private static final String OFFICE = "22.5406,113.9462,科技园创业大厦,广东省深圳市南山区科技园中区科苑路15号";

    @After
    public void leaveOffice() {
        // Both are process-wide, so they must be cleared after each test.
        System.clearProperty("erpapp.location");
        System.clearProperty("erpserver.time");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn as the launcher draws, whose first frames let the day's rule come before the page is laid out
    public void clockInAtTheOffice() {
        System.setProperty("erpserver.time", "08:50"); // the server's clock: before 09:00, on time
        Activity clock = clockIn(OFFICE);
        // The page shows the rule and the 10 minutes one may come late.
        assertTrue(showing(clock, "您已在打卡范围内", "上班打卡", "请在09:00打卡", "(最多晚到 10 分钟)"));
        Host.tap(clock, "iv_clock_in"); // at once: the page's range and the 打卡 come from one fix
        assertTrue(Host.runUntil(() -> screen(clock).containsAll(Arrays.asList("上班·打卡成功", "开启美好的一天", "定位：公司范围内")), 30));
        String records = stored("signRecord/list");
        // The stored record holds the sign type and the latitude from the place set.
        assertTrue(records, records.contains("\"signType\":\"签到\"") && records.contains("\"latitude\":\"22.5406\""));
    }

    @Test
    public void lateOrEarlyClockInAsksFirstAndOutOfRangeIsRefused() {
        System.setProperty("erpserver.time", "09:11"); // past 09:00 and the 10 minutes one may come late
        Activity clock = clockIn(OFFICE);
        assertTrue(showing(clock, "您已在打卡范围内"));
        Host.tap(clock, "iv_clock_in");
        // Coming late asks for confirmation in a dialog before clocking in.
        assertTrue(Host.runUntil(() -> Host.dialog() != null && screen(Host.dialog()).contains("你迟到了"), 30));
        Host.tap(clock, "btn_sure");
        // clock is reassigned below, so the lambda needs this effectively final copy.
        Activity late = clock;
        assertTrue(Host.runUntil(() -> screen(late).contains("上班·迟到"), 30));

        System.clearProperty("erpapp.location"); // far from the office
        // With no place set, the location falls back to one outside the range.
        clock = clockIn(null);
        assertTrue(showing(clock, "不在打卡范围内，查看原因 >"));
        Host.tap(clock, "iv_clock_in");
        assertTrue(Host.runUntil(() -> Host.dialog() != null
                && screen(Host.dialog()).containsAll(Arrays.asList("不在打卡范围内", "地理位置错误")), 30));
        Host.tap(clock, "好的");
        // 好的 only closes the dialog, with no clock-out attempt.
        assertNull(Host.dialog());
        assertTrue(screen(clock).contains("下班打卡")); // the day's sign-in stands, no sign-out made

        System.setProperty("erpserver.time", "17:59"); // before 18:00
        // The day already holds a sign-in, so this clock-in at the office is a sign-out.
        Activity early = clockIn(OFFICE);
        assertTrue(showing(early, "您已在打卡范围内"));
        Host.tap(early, "iv_clock_in");
        assertTrue(Host.runUntil(() -> Host.dialog() != null && screen(Host.dialog()).contains("你早退了"), 30));
        Host.tap(early, "btn_sure");
        // Confirming before 18:00 records 下班·早退.
        assertTrue(Host.runUntil(() -> screen(early).contains("下班·早退"), 30));
    }

    @Test
    public void theAutoClockInSignsInTheDayAndCounts() {
        System.setProperty("erpserver.time", "09:30"); // the server's clock: past 09:00 and its 10 minutes, late
        System.setProperty("erpapp.location", OFFICE);
        signIn();
        Activity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)); // a new start
        Host.answerPermissions(main, Host.nextStarted(), true); // allowed: Main locates and clocks in by itself
        // The automatic clock-in at 09:30 is reported as late in a dialog on the main screen.
        assertTrue(Host.runUntil(() -> Host.dialog() != null && screen(Host.dialog()).contains("上班·自动打卡迟到"), 30));
        Host.tap(main, "好的");
        // 18:00 exactly counts as on time, as the 正常(18:00) below shows.
        System.setProperty("erpserver.time", "18:00");
        // The page opens from the main screen already shown, not from a new one.
        Activity clock = office(main, "tv_sign_in");
        assertTrue(Host.runUntil(() -> screen(clock).containsAll(Arrays.asList("下班打卡", "请在18:00打卡")), 30));
        assertTrue(showing(clock, "您已在打卡范围内"));
        Host.tap(clock, "iv_clock_in");
        // With both records made, the page reports the day complete.
        assertTrue(Host.runUntil(() -> screen(clock).containsAll(Arrays.asList("下班·打卡成功", "今日打卡已完成")), 30));

        Host.tap(clock, "统计");
        assertTrue(Host.runUntil(() -> screen(clock).contains("我的统计"), 30));
        Host.swipe(clock); // 我的统计: today signed in late and out on time
        // Both of today's records show with their times.
        assertTrue(Host.runUntil(() -> screen(clock).containsAll(Arrays.asList("迟到(09:30)", "正常(18:00)")), 30));
    }

    @Test
    public void outOfRangeShowsWhyOnTheHelpScreen() {
        Activity clock = clockIn(null);
        // shows(...) waits for ll_not_enter, which appears only once the page has found the place
        // out of range.
        assertTrue("out of range shown", Host.runUntil(() -> shows(clock, "ll_not_enter"), 30));
        Host.tap(clock, "ll_not_enter");
        Intent help = started(ClockInHelpActivity.class);
        Activity why = open(help);
        // The help screen names the group, its clock-in place and why one is out of range.
        assertTrue(Host.runUntil(() -> screen(why).containsAll(Arrays.asList("不在打卡范围内", "总部考勤组", "打卡地点1", "科技园创业大厦")), 30));
    }

    @Test
    public void refusedLocationIsTold() {
        // No permission was granted beforehand, so the page asks for location.
        Activity clock = office("tv_sign_in");
        Host.runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 30);
        Intent ask = Host.nextStarted();
        // The started Intent must be the permission request, and a null prints as its message.
        assertTrue(String.valueOf(ask), ask != null && Host.asksPermissions(ask));
        Host.answerPermissions(clock, ask, false);
        // Denying location is told in a toast.
        assertEquals(clock.getString(R.string.reject_locate_permission_tip), Host.lastToast());
    }

    @Test
    public void clockInOutsideWithAPhoto() {
        Activity clock = clockIn(null);
        for (String tab : new String[] {"上下班打卡", "外出打卡"}) { // tabs one can read on the white page
            // The mask drops the alpha byte, so only the RGB colour is compared with white.
            assertNotEquals(tab, 0xFFFFFF, ((TextView) Host.find(clock, tab)).getCurrentTextColor() & 0xFFFFFF);
        }
        // The swipe moves to 外出打卡, which shows the place found.
        Host.swipe(clock);
        assertTrue("located", Host.runUntil(() -> Host.texts(clock.getWindow().getDecorView(), true).stream()
                .anyMatch(t -> t.contains("人民广场")), 30));
        Host.tap(clock, "iv_clock_in");
        // Clocking in outside takes a photo, answered here with a picture as the result.
        shadowOf(clock).receiveResult(Host.nextStarted(), Activity.RESULT_OK, new Intent().setData(picture("outside")));
        assertTrue(Host.runUntil(() -> screen(clock).contains("外出打卡成功"), 30));
        String records = stored("signRecord/list");
        // The record is stored as 外勤打卡 with the place's name.
        assertTrue(records, records.contains("\"signType\":\"外勤打卡\"") && records.contains("人民广场"));
    }

    @Test
    public void myClockInCountsInMyDayAndMonth() {
        // Before clocking in, the month holds no days.
        myMonth("上下班统计·天", "正常 0 天", "异常 0 天");
        signAtTheOffice();
        // The regex takes the HH:mm of the stored signTime, so the expected 正常(...) follows
        // whatever time was written.
        Matcher signed = Pattern.compile("\"signTime\":\"[-0-9]+ (\\d\\d:\\d\\d)").matcher(stored("signRecord/list"));
        assertTrue(signed.find());

        Activity clock = statistics();
        for (String tab : new String[] {"打卡", "统计", "团队统计", "我的统计"}) { // tabs one can read on the white page
            assertNotEquals(tab, 0xFFFFFF, ((TextView) Host.find(clock, tab)).getCurrentTextColor() & 0xFFFFFF);
        }
        Host.swipe(clock); // 我的统计: today holds the clock-in, a day tapped on the calendar its own record
        String today = "正常(" + signed.group(1) + ")";
        // Today shows the group, the rule's 09:00 and 18:00, and the clock-in as on time.
        assertTrue(Host.runUntil(() -> screen(clock).containsAll(Arrays.asList("总部考勤组", "09:00", today, "18:00")), 30));
        // Steps back one month per tap until the header shows the wanted month, stopping after 600
        // taps rather than looping forever.
        for (int i = 0; i < 600 && !screen(clock).containsAll(Arrays.asList("2024 年", "5 月")); i++) {
            Host.tap(clock, "iv_left");
        }
        Host.touch(clock, "calendarView", 0.36f, 0.34f); // May 2024's 7th: the second week's Tuesday
        // The tapped day shows its own stored records, late in and on time out.
        assertTrue(Host.runUntil(() -> screen(clock).containsAll(Arrays.asList("迟到(09:40)", "正常(18:02)")), 30));
        Host.tap(clock, "tv_back_today");
        // tv_back_today returns to today and its clock-in.
        assertTrue(Host.runUntil(() -> screen(clock).contains(today), 30));
        // One on-time clock-in adds one normal day and no abnormal one.
        myMonth("正常 1 天", "异常 0 天");
    }

    @Test
    public void teamStatisticsByDayAndMonth() {
        Activity before = statistics();
        // Before anyone clocks in, the team counts are zero.
        assertTrue(Host.runUntil(() -> screen(before).containsAll(Arrays.asList("正常 0 人", "异常 0 人")), 30));
        signAtTheOffice();
        Activity clock = statistics();
        // After one on-time clock-in, one person counts as normal.
        assertTrue(Host.runUntil(() -> screen(clock).containsAll(Arrays.asList("正常 1 人", "异常 0 人")), 30));
        reveal(clock, "tv_delay");
        Host.tap(clock, "tv_delay");
        Intent late = started(GroupDateSignActivity.class);
        // The late figure opens the day's list filtered by signStatus 迟到.
        assertEquals("迟到", late.getStringExtra("signStatus"));
        Activity lateOnes = open(late);
        assertTrue(Host.runUntil(() -> screen(lateOnes).containsAll(Arrays.asList("张三", "迟到")), 30));

        reveal(clock, "cl_amount");
        // cl_amount opens the month's figures, and cl_sign the people behind them.
        Host.tap(clock, "cl_amount");
        Activity month = open(started(MonthStatisticsActivity.class));
        Host.tap(month, "cl_sign");
        Activity people = open(started(StatisticsDetailsActivity.class));
        assertTrue(Host.runUntil(() -> screen(people).containsAll(Arrays.asList("张三", "销售一部")), 30));
    }

    @Test
    public void holidayBalancesFromTheLeaveForm() {
        Activity apply = office("iv_apply");
        tapItem(apply, "请假申请单");
        Activity form = openNext();
        // No toast means reading the group's holiday status raised no error.
        assertNull(Host.lastToast()); // the leave form reads its group's holiday status
        Host.tap(form, "假期余额");
        Activity holidays = open(started(HolidayListActivity.class));
        // The balances list each leave type with its days left.
        assertTrue(Host.runUntil(() -> screen(holidays).containsAll(Arrays.asList("假期余额", "年假", "5天", "调休", "1.5天")), 30));
    }

    /**
     * Host.find throws IllegalArgumentException while the view is not there yet, so that is turned
     * into false for waits.
     */
    private static boolean shows(Activity a, String key) {
        try {
            return Host.find(a, key) != null;
        } catch (IllegalArgumentException notYet) {
            return false;
        }
    }

    /** 考勤签到 ▸ 统计 ▸ 我的统计 ▸ the month's figures: waits until they show these texts. */
    private static void myMonth(String... figures) {
        // A newly opened statistics page, swiped to 我的统计.
        Activity clock = statistics();
        Host.swipe(clock);
        // cl_amount appears only after 我的统计 has loaded, so the tap waits for it.
        assertTrue(Host.runUntil(() -> shows(clock, "cl_amount"), 30));
        Host.tap(clock, "cl_amount");
        Activity month = open(started(MonthStatisticsActivity.class));
        assertTrue(Host.runUntil(() -> screen(month).containsAll(Arrays.asList(figures)), 30));
    }

    /** Clocks in at the office once the page has its location fix, and waits for the success page. */
    private static void signAtTheOffice() {
        // 08:50 is before 09:00, so the clock-in is on time.
        System.setProperty("erpserver.time", "08:50"); // before 09:00: on time
        Activity clock = clockIn(OFFICE);
        assertTrue(showing(clock, "您已在打卡范围内"));
        Host.tap(clock, "iv_clock_in");
        // Either success counts, since the day may already hold a sign-in and this tap then signs
        // out.
        assertTrue(Host.runUntil(() -> screen(clock).contains("上班·打卡成功") || screen(clock).contains("下班·打卡成功"), 30));
    }

    /** 考勤签到 ▸ 统计: the team's statistics first (admin is a manager), then his own. */
    private static Activity statistics() {
        Activity clock = clockIn(null);
        // Host.run(2) gives the 统计 tab time to load before callers read it.
        Host.tap(clock, "统计");
        Host.run(2);
        return clock;
    }

    /** Opens 考勤签到 with location allowed, at the given place (null: the stand-in's default, far away). */
    private static Activity clockIn(String place) {
        // With null the property is left as it is, so whatever place the caller or an earlier
        // clear left applies.
        if (place != null) {
            System.setProperty("erpapp.location", place);
        }
        // Location is granted first, so the page locates at once instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity clock = office("tv_sign_in");
        // The rule text shows once the day's rule has arrived, so callers act on a page that is
        // ready.
        assertTrue("the day's rule", Host.runUntil(() -> screen(clock).stream().anyMatch(t -> t.matches("请在\\d\\d:\\d\\d打卡")), 30));
        return clock;
    }
}
