/*
 * Drives the commission, share-confirmation and performance screens that open from the mine page
 * against the test server, and checks what they display. Each test gets the Intent a mine entry
 * starts, checks its target class, shows it, then taps, switches tabs or searches. It waits with
 * Host.runUntil for the server's answer before asserting. Name order runs the two record-creating
 * tests last, because s and t sort after c and p. The paging test counts on three rows existing
 * before its ten, one of them the order the savedShares test saved.
 */
package org.zendeto.erpapp.jobs.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.RuntimeEnvironment;
import org.zendeto.erpapp.jobs.sales.OrderTest;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.home.order.activity.OrderListActivity;
import org.zendeto.erpapp.ui.module.mine.achievement.activity.AchievementConfirmActivity;
import org.zendeto.erpapp.ui.module.mine.achievement.activity.MyAchievementActivity;
import org.zendeto.erpapp.ui.module.mine.achievement.activity.MyPerformanceActivity;
import org.zendeto.erpapp.ui.module.mine.achievement.activity.SearchAchievementConfirmActivity;
import org.zendeto.erpapp.ui.module.mine.achievement.activity.SearchMyPerformanceActivity;

/** My commission, confirming commission shares, my performance. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the saved order's record stays on the class's server: its test last
public class AchievementTest extends MineJobsBase {

    @Test
    public void commissionShowsTheSumsPerStatusAndTheTabsFilter() {
        // The Intent the mine page's commission entry starts; it is checked for its target
        // activity before being shown.
        Intent next = fromMine("miv_commission");
        assertStarted(MyAchievementActivity.class, next);
        Activity a = show(next);
        // Under the default tab, both status sums and the rows of both people must appear before
        // any tab is switched.
        List<String> texts = shows(a, "1200.5元", "800元", "第1期", "总裁研修班", "王芳", "陈刚");
        // Switching to the issued tab reloads from the server, so the next line waits rather than
        // asserting at once.
        tab(a, "已发放");
        Host.runUntil(() -> texts(a).contains("陈刚") && !texts(a).contains("王芳"), 30);
        // Re-read after the wait: the list returned earlier is a snapshot taken before the tab
        // change.
        texts = texts(a);
        // The issued sum stays in the header while the list is filtered; the message prints every
        // text if this fails.
        assertTrue(texts.toString(), texts.contains("800元") && texts.contains("陈刚"));
        assertFalse(texts.contains("王芳"));
    }

    @Test
    public void confirmingMyShareStoresIt() {
        Intent next = fromMine("miv_confirm_commission");
        assertStarted(AchievementConfirmActivity.class, next);
        Activity a = show(next);
        shows(a, "王芳", "李明 (负责人)", "60.0%", "陈刚");
        tap(a, "tv_status", "已确认"); // someone else's or a confirmed share: no dialog
        assertTrue(Host.dialog() == null);
        // Only a pending share opens the confirm dialog, and confirming it sends the change to the
        // server.
        tap(a, "tv_status", "待确认");
        Host.tap(a, "确定");
        // Give the confirm request time to finish before the tab reloads the list.
        Host.run(2);
        tab(a, "待确认"); // rows still waiting; my share in them is confirmed now
        // All three must hold together: the pending tab still lists the first row, drops the
        // other, and shows the pending word once, so no row's status reads pending any more.
        Host.runUntil(() -> texts(a).contains("王芳") && !texts(a).contains("陈刚") && texts(a).stream().filter("待确认"::equals).count() == 1, 30);
        assertTrue(texts(a).contains("王芳"));
        assertFalse(texts(a).contains("陈刚"));
        assertTrue(texts(a).stream().filter("待确认"::equals).count() == 1); // the tab alone

        // The right-hand menu icon opens the search screen for shares.
        Host.tap(a, "iv_rignt_menu1");
        next = Host.nextStarted();
        assertStarted(SearchAchievementConfirmActivity.class, next);
        Activity s = show(next);
        search(s, "陈刚");
        // The search narrows the list to the matching row; asserting the runUntil result makes a
        // timeout fail the test.
        assertTrue(Host.runUntil(() -> texts(s).contains("陈刚") && !texts(s).contains("王芳"), 30));
    }

    @Test
    public void savedSharesOfANewOrderAreListedToConfirm() {
        // OrderTest.order fills in a new order from the order list with the given customer and
        // product, and returns the create screen.
        Activity create = OrderTest.order(show(new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class)),
                "王芳(王总)", "企业管理咨询服务");
        Host.tap(create, "保存");
        // Saving the order opens the screen where its shares are split.
        Activity shares = show(nextStarted());
        // Two shares of 60 and 40 make up the whole 100 percent.
        OrderTest.share(shares, 1, "张三", "60");
        OrderTest.share(shares, 2, "李明", "40");
        Host.tap(shares, "保存");
        // The last toast is the failure message if the shares screen never finishes, for example
        // when the server rejects the save.
        assertTrue(Host.lastToast(), Host.runUntil(shares::isFinishing, 30));
        Activity a = show(fromMine("miv_confirm_commission"));
        shows(a, "企业管理咨询服务");
        Host.tap(a, "iv_expand"); // the new record's, first: both its shares
        // Percentages are shown with one decimal, so the 60 typed above appears as 60.0%.
        shows(a, "王芳", "企业管理咨询服务", "待确认", "张三 (助教)", "60.0%", "李明 (助教)", "40.0%");
    }

    @Test
    public void theNextPageLeavesTheExpandedRowsExpanded() {
        for (int i = 1; i <= 10; i++) { // ten records more: 13 rows, the newest first, 10 a page
            // Records 1 to 9 carry one share at 100 percent; record 10 carries two shares, 60 and
            // 40, so only its expanded row shows a second person.
            String details = i < 10 ? "[{\"userName\":\"李明\",\"assignPosition\":\"负责人\",\"plusPercent\":100,\"status\":\"已确认\"}]"
                    : "[{\"userName\":\"李明\",\"assignPosition\":\"负责人\",\"plusPercent\":60,\"status\":\"已确认\"},"
                    + "{\"userName\":\"王五\",\"assignPosition\":\"讲师\",\"plusPercent\":40,\"status\":\"已确认\"}]";
            // Each record is a JSON object whose contact is numbered by i, from the first to the
            // tenth customer.
            String record = "{\"contactName\":\"客户" + i + "\",\"productName\":\"总裁研修班\",\"status\":\"已确认\",\"achievementDetailList\":" + details + "}";
            // Records are posted straight to the server's create endpoint rather than through the
            // app's screens.
            Host.server("userAchievement/create", record);
        }
        Activity a = show(fromMine("miv_confirm_commission"));
        // Newest first, so the tenth record is the top row.
        shows(a, "客户10", "李明 (负责人)");
        Host.tap(a, "iv_expand"); // the first row's, 客户10: both its shares
        shows(a, "王五 (讲师)");
        // The first RecyclerView found under the window's decor view is the share list.
        RecyclerView rv = find(a.getWindow().getDecorView(), RecyclerView.class);
        // Scrolling to the last loaded item puts the list at its bottom, where a pull-up asks for
        // the next page.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        Host.run(0.5);
        Host.drag(a, "srl_list", 0.5f, 0.8f, 0.5f, 0.2f); // pulled up at the bottom: the next page
        // More than 10 items means the second page was appended to the first, not swapped in for
        // it.
        assertTrue(Host.runUntil(() -> rv.getAdapter().getItemCount() > 10, 30));
        rv.scrollToPosition(0);
        Host.run(0.5);
        // Back at the top, the first row must still show its second share, so the expanded state
        // survived the page load.
        shows(a, "客户10", "王五 (讲师)");
    }

    @Test
    public void performanceShowsTheRowsAndTheirTotalAndSearches() {
        Intent next = fromMine("miv_performance");
        assertStarted(MyPerformanceActivity.class, next);
        Activity a = show(next);
        // The total and each row's amount and product must all appear on the first screen.
        shows(a, "13300", "9900元", "19800元", "营销特训营", "2024-05-12");
        Host.tap(a, "iv_rignt_menu1");
        next = Host.nextStarted();
        assertStarted(SearchMyPerformanceActivity.class, next);
        Activity s = show(next);
        search(s, "王芳");
        // The search by customer keeps that customer's row and drops the other person's.
        assertTrue(Host.runUntil(() -> texts(s).contains("9900元") && !texts(s).contains("陈刚"), 30));
    }
}
