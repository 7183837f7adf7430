/*
 * Covers the home tab of the main screen and the screens its shortcuts and statistics blocks open,
 * signed in as admin by CoreBase unless a test signs in again. Most tests open Main on tab 0
 * without granting permissions, tap a view found by its text or id name, take the Intent that was
 * started, and open that screen while running one second for the server's answer. Results from
 * child screens are passed back with deliver. The class runs on a tall screen so the whole home
 * page lays out; one test overrides that with a phone-sized screen.
 */
package org.zendeto.erpapp.jobs.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.home.board.BoardActivity;
import org.zendeto.erpapp.ui.module.home.contact.activity.ContactListActivity;
import org.zendeto.erpapp.ui.module.home.information.activity.InformationDetailActivity;
import org.zendeto.erpapp.ui.module.other.activity.AddressBookActivity;
import org.zendeto.erpapp.ui.module.other.activity.CustomPageActivity;
import org.zendeto.erpapp.ui.module.other.activity.MarketingActivity;
import org.zendeto.erpapp.ui.module.other.activity.MarketingMoreActivity;
import org.zendeto.erpapp.ui.module.other.activity.OrganizationActivity;
import org.zendeto.erpapp.ui.module.other.activity.OrganizationSearchActivity;
import org.zendeto.erpapp.ui.module.other.activity.SalesConfirmedActivity;
import org.zendeto.erpapp.ui.module.other.activity.SalesStatByEntityTypeActivity;
import org.zendeto.erpapp.ui.module.other.activity.SalesStatTicktokActivity;
import org.zendeto.erpapp.ui.module.other.activity.SalesTeamStatActivity;
import org.zendeto.erpapp.ui.module.statistics.contact.activity.StatContactSelectActivity;
import org.zendeto.erpapp.ui.module.statistics.course.AgencyGradeStatActivity;

/** The home page, its shortcuts, address book and the statistics it opens. */
@Config(qualifiers = "w360dp-h1400dp-xhdpi")
public class DashboardTest extends CoreBase {

    /** Notices, nine shortcuts and 更多, and each permitted statistics block with its figures. */
    @Test
    public void homeShowsNoticesShortcutsAndFigures() {
        Activity main = main(0, false);
        // runUntil only waits; the assertion below repeats the same check so that a timeout fails
        // with the collected texts printed.
        Host.runUntil(() -> allTexts(main).containsAll(List.of("客户", "产品", "更多", "3.95万", "6000", "活动门票",
                "2000", "报名人数", "战略管理", "深圳分校")), 30);
        List<String> all = allTexts(main);
        assertTrue(all.toString(), all.containsAll(List.of("客户", "产品", "更多", "3.95万", "6000", "活动门票",
                "2000", "报名人数", "战略管理", "深圳分校")));
        assertFalse(all.contains("素材")); // the tenth module waits under 更多
        // tapNotice flips through the notices until the title is present, then taps it; the detail
        // screen receives the notice's id as an extra.
        tapNotice(main, "2024年企业培训行业趋势");
        assertEquals("70001", started(InformationDetailActivity.class).getStringExtra("HOME_INFO_ID"));
        scrollTap(main, "客户");
        started(ContactListActivity.class);
        // another range for the sales block
        scrollTap(main, "ll_select");
        Intent request = started(StatContactSelectActivity.class);
        Activity select = open(request, 1);
        scrollTap(select, "今天");
        Host.tap(select, "确定");
        deliver(main, request, select);
        assertEquals("今天", ((android.widget.TextView) main.findViewById(R.id.tv_date)).getText().toString());
        // The figure is checked again after the reload for the new range.
        assertTrue(Host.runUntil(() -> allTexts(main).contains("3.95万"), 30));
    }

    /** The home page's rules: without modules the grid hides; without report permissions no block shows. */
    @Test
    public void aUserWithoutPermissionsSeesNoShortcutsNorFigures() {
        // Signing in again replaces the admin session from the @Before step with an account that
        // has neither modules nor report permissions.
        signIn("zhangsan");
        Activity main = main(0, false);
        Host.runUntil(() -> main.findViewById(R.id.gv_item).getVisibility() == View.GONE, 30);
        assertEquals(View.GONE, main.findViewById(R.id.gv_item).getVisibility());
        List<String> all = allTexts(main);
        assertFalse(all.toString(), all.contains("报名人数") || all.contains("总费用") || all.contains("更多"));
    }

    /** Edit the shortcuts (at most nine), save, and the home grid follows. */
    @Test
    public void customizeTheShortcuts() {
        Activity main = main(0, false);
        scrollTap(main, "更多");
        Intent request = started(CustomPageActivity.class);
        Activity page = open(request, 1);
        Host.runUntil(() -> ((androidx.recyclerview.widget.RecyclerView) page.findViewById(R.id.rv_all)).getAdapter().getItemCount() > 0, 30);
        Host.tap(page, "编辑");
        // The chosen grid already holds nine tiles, so adding a tenth is refused with a toast;
        // removing one first makes room.
        tapIcon(page.findViewById(R.id.rv_all), "仪表盘");
        assertEquals(page.getString(R.string.added_most_9), Host.lastToast());
        tapIcon(page.findViewById(R.id.rv_selected), "客户");
        tapIcon(page.findViewById(R.id.rv_all), "仪表盘");
        Host.tap(page, "保存");
        Host.runUntil(page::isFinishing, 30);
        deliver(main, request, page);
        Host.runUntil(() -> Host.texts(main.findViewById(R.id.gv_item), false).contains("仪表盘"), 30);
        List<String> grid = Host.texts(main.findViewById(R.id.gv_item), false);
        assertTrue(grid.toString(), grid.contains("仪表盘") && !grid.contains("客户"));
        // signIn logs in afresh, so the grid shown next is read back from the server rather than
        // kept from this screen.
        signIn("admin"); // the server keeps it: a new login shows the same grid
        Activity again = main(0, false);
        Host.runUntil(() -> Host.texts(again.findViewById(R.id.gv_item), false).contains("仪表盘"), 30);
        grid = Host.texts(again.findViewById(R.id.gv_item), false);
        assertTrue(grid.toString(), grid.contains("仪表盘") && !grid.contains("客户"));
    }

    /** The shortcuts on a phone's screen: while editing, the nine chosen tiles show whole above every module. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theChosenShortcutsShowWhole() {
        // Opens the custom page without Main, on the smaller screen set by this test's own
        // @Config.
        Activity page = open(new Intent(RuntimeEnvironment.getApplication(), CustomPageActivity.class), 1);
        Host.runUntil(() -> ((androidx.recyclerview.widget.RecyclerView) page.findViewById(R.id.rv_all)).getAdapter().getItemCount() > 0, 30);
        Host.tap(page, "编辑");
        Host.run(0.5);
        androidx.recyclerview.widget.RecyclerView chosen = page.findViewById(R.id.rv_selected);
        // Nine children means every chosen tile is laid out, since RecyclerView creates child
        // views only for the items it places.
        assertEquals(9, chosen.getChildCount());
        for (int i = 0; i < chosen.getChildCount(); i++) {
            // A tile whose bottom lies at or above the list's height is not cut off.
            assertTrue(chosen.getChildAt(i).getBottom() <= chosen.getHeight());
        }
    }

    /** The address book, the organization by department, search, and a call. */
    @Test
    public void addressBookOrganizationSearchAndCall() {
        Activity main = main(0, false);
        scrollTap(main, "iv_organ");
        Activity book = open(started(AddressBookActivity.class), 1);
        shows(book, "李明", "王五", "张三");
        Host.tap(book, "组织架构");
        Activity organization = open(started(OrganizationActivity.class), 1);
        // The department entry may lie off screen, so allTexts, which counts views scrolled away,
        // is used for the wait.
        Host.runUntil(() -> allTexts(organization).contains("总部-销售一部"), 30);
        Host.tap(organization, "总部-销售一部");
        // texts counts only what is on screen, so the department's members replace the full list.
        Host.runUntil(() -> texts(organization).contains("张三") && !texts(organization).contains("王五"), 30);
        List<String> shown = texts(organization);
        assertTrue(shown.toString(), shown.contains("张三") && !shown.contains("王五"));
        Host.tap(organization, "iv_rignt_menu1");
        Activity search = open(started(OrganizationSearchActivity.class), 0.5);
        Host.tap(search, "搜索");
        // An empty search is refused with a toast.
        assertEquals(search.getString(R.string.search_no_empty), Host.lastToast());
        Host.type(search, "et_search", "王五");
        Host.tap(search, "搜索");
        shows(search, "市场部");
        // CALL_PHONE is granted before the tap, since a call Intent is expected to be the next one
        // started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Host.tap(search, "iv_phone");
        Intent call = Host.nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000003", call.getDataString());
    }

    /** Confirmed fees, charges and refunds by order type. */
    @Test
    public void confirmedSales() {
        Activity main = main(0, false);
        scrollTap(main, "cl_confirmed_sales");
        Activity sales = open(started(SalesConfirmedActivity.class), 1);
        shows(sales, "收费：3.95万", "退费：6000", "活动门票", "2000");
    }

    /** Fees by team, each with its order types. */
    @Test
    public void salesByTeam() {
        Activity main = main(0, false);
        scrollTap(main, "tv_total");
        Activity teams = open(started(SalesTeamStatActivity.class), 1);
        shows(teams, "华南销售团队", "3.75万", "华东销售团队", "8000");
    }

    /** One order type by team, the Douyin drill-down by shop and account; a range over a year is refused. */
    @Test
    public void salesOfOneTypeAndTheDouyinOrders() {
        Activity main = main(0, false);
        scrollTap(main, "抖音平台");
        Activity type = open(started(SalesStatByEntityTypeActivity.class), 1);
        shows(type, "抖音平台", "华南销售团队", "1500");
        // Only teams that have this order type are listed.
        assertFalse(texts(type).contains("华东销售团队"));
        Host.tap(type, "华南销售团队");
        Activity douyin = open(started(SalesStatTicktokActivity.class), 1);
        shows(douyin, "店铺数量：1", "星河旗舰店", "2个", "1500");
        for (String tab : new String[] {"店铺统计", "抖音账号统计", "老师统计", "产品统计"}) { // tabs one can read on the white page
            // Masking to the low 24 bits drops the alpha, so a tab fails only when its colour is
            // pure white at any opacity.
            assertNotEquals(tab, 0xFFFFFF, ((TextView) Host.find(douyin, tab)).getCurrentTextColor() & 0xFFFFFF);
        }
        Host.tap(douyin, "抖音账号统计");
        shows(douyin, "抖音账号");

        // Calls the activity's static start with a custom range longer than a year, then opens the
        // Intent that start queued from main.
        SalesStatByEntityTypeActivity.start(main, "抖音平台", "自定义", "2024-01-01 00:00:00", "2025-06-30 23:59:59");
        type = open(Host.nextStarted(), 1);
        shows(type, "华南销售团队");
        Host.tap(type, "华南销售团队");
        // The range is checked only when drilling into a team, so the team list itself still
        // loads.
        assertEquals("自定义时间跨度不能超过一年", Host.lastToast());
    }

    /** The marketing board per activity, and one of its rankings. */
    @Test
    public void marketingBoardAndARanking() {
        Activity main = main(0, false);
        scrollTap(main, "cl_marketing");
        Activity marketing = open(started(MarketingActivity.class), 1);
        shows(marketing, "企业管理峰会", "2人", "9800");
        scrollTap(marketing, "cl_invite_team");
        Activity ranking = open(started(MarketingMoreActivity.class), 1);
        shows(ranking, "华南销售团队", "华东销售团队");
    }

    /** The board from its shortcut; entries not built yet only say so. */
    @Test
    public void statisticsBoard() {
        Activity page = open(new Intent(RuntimeEnvironment.getApplication(), CustomPageActivity.class), 1);
        Host.runUntil(() -> allTexts(page).contains("仪表盘"), 30);
        Host.tap(page, "仪表盘");
        Activity board = open(started(BoardActivity.class), 1);
        // ib_ache stands for an entry that only toasts that the function is under development.
        Host.tap(board, "ib_ache");
        assertEquals(board.getString(R.string.function_under_development), Host.lastToast());
    }

    /** This month's classes of one agency, by class. */
    @Test
    public void classesOfAnAgency() {
        Activity main = main(0, false);
        // The tap is scoped to the grade statistics view, so an agency name shown elsewhere on the
        // page cannot be the one tapped.
        View grade = main.findViewById(R.id.grade_stat_view);
        scrollTap(main, grade, "广州分校");
        Activity agency = open(started(AgencyGradeStatActivity.class), 1);
        shows(agency, "营销特训营短训", "销售实战", "讲师：郑老师", "班主任：张三", "班级人数：1");
        assertFalse(texts(agency).contains("战略管理"));
    }

    /** Taps the corner icon (tick or remove) of the tile called name in a module grid. */
    private static void tapIcon(View grid, String name) {
        // The tile's text and its corner button share a parent, so the button is looked up from
        // the text's parent and clicked directly.
        View text = find(grid, name);
        ((View) text.getParent()).findViewById(R.id.btn).performClick();
        Host.run(0.2);
    }
}
