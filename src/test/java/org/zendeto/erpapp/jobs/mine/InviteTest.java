/*
 * Drives the 我的 invitation screens through the base class's helpers, after the base's @Before has
 * signed in. Each test reaches a screen with fromMine, opens the started Intent with show, and
 * then waits on the texts the server sends rather than on fixed delays. Rows are found by
 * scrolling to their text, and buttons inside them are tapped with tapIn. Each Intent that follows
 * is pinned to an exact Activity class by assertStarted. A screen opened for a result is answered
 * with returnTo, so the caller receives what the chooser set.
 */
package org.zendeto.erpapp.jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.mine.activityInvite.activity.ActivityInviteListActivity;
import org.zendeto.erpapp.ui.module.mine.activityInvite.activity.InformationCollectActivity;
import org.zendeto.erpapp.ui.module.mine.activityInvite.activity.SearchActivityInviteActivity;
import org.zendeto.erpapp.ui.module.mine.activityInvite.activity.WxPayQrCodeActivity;
import org.zendeto.erpapp.ui.module.mine.invite.InviteActivity;
import org.zendeto.erpapp.ui.module.mine.invite.InviteSearchActivity;
import org.zendeto.erpapp.ui.module.other.activity.MineTeachingAssistantActivity;

/**
 * My online invitations, activity invitations (wait, postpone), collecting an
 * invitee's data, and the activities I assist.
 */
public class InviteTest extends MineJobsBase {

    @Test
    public void onlineInvitationsAreListedAndSearched() {
        // fromMine opens Main, switches to 我的, scrolls the item into view and taps it; the Intent
        // it returns has been started but not yet shown.
        Intent next = fromMine("itv_invite");
        assertStarted(InviteActivity.class, next);
        Activity list = show(next);
        // The count in the title comes from the server's list; shows waits up to 30 s for every
        // text, so a slow answer does not fail here.
        shows(list, "在线邀约(2)", "周杰", "总裁研修班体验课", "王五", "2024-05-12");
        Host.tap(list, "iv_rignt_menu1");
        next = Host.nextStarted();
        assertStarted(InviteSearchActivity.class, next);
        Activity search = show(next);
        search(search, "营销");
        // Both halves must hold: the matching row appears and a row that lacks the keyword is
        // gone, which shows the list was replaced by the results rather than appended to.
        assertTrue(Host.runUntil(() -> texts(search).contains("吴倩") && !texts(search).contains("周杰"), 30));
    }

    @Test
    public void activityInvitationsFilterWaitAndPostpone() {
        Intent next = fromMine("itv_activity_invite");
        assertStarted(ActivityInviteListActivity.class, next);
        Activity list = show(next);
        // Scrolling to the last status first makes sure its row is bound before shows reads the
        // screen's texts.
        row(list, "延期待定");
        shows(list, "企业管理峰会", "周杰", "待审核", "已付款", "延期", "延期待定");
        for (String tab : new String[] {"全部", "已签到", "未签到"}) { // tabs one can read on the white page
            // Masking with 0xFFFFFF drops the alpha byte so only RGB is compared; a tab drawn in
            // white would fail, with the tab's name as the message.
            assertNotEquals(tab, 0xFFFFFF, ((TextView) Host.find(list, tab)).getCurrentTextColor() & 0xFFFFFF);
        }

        tapIn(list, "周杰", "tv_delay_undetermined");
        until(list, l -> texts(l).contains("取消延期待定")); // the server took it
        // Opening the same Intent again builds a fresh screen that loads anew, so the label must
        // come from the server and not from the tapped row's own change.
        list = show(list.getIntent()); // listed again: the server keeps it pending
        row(list, "取消延期待定");
        assertTrue(texts(list).contains("取消延期待定"));

        tapIn(list, "周杰", "tv_delay");
        Host.tap(list, "确定"); // 是否为客户周杰延期
        Intent chooser = Host.nextStarted();
        // The activity list is opened in selection mode here, so tapping a row picks it instead of
        // opening it.
        assertTrue(chooser.getBooleanExtra("isSelect", false));
        Activity activities = show(chooser);
        row(activities, "阿米巴经营沙龙");
        Host.tap(activities, "阿米巴经营沙龙");
        // The chooser's result code and Intent go back to the list, which is how the picked
        // activity reaches it.
        returnTo(list, chooser, activities);
        next = Host.nextStarted(30); // a price difference to pay: its QR code
        assertStarted(WxPayQrCodeActivity.class, next);
        assertEquals("1000", next.getStringExtra("payAmount"));
        assertEquals("YB88101", next.getStringExtra("preparationSignCode"));
        android.widget.ImageView code = show(next).findViewById(org.zendeto.erpapp.R.id.imageView2);
        // Host.qrText reads the code drawn in the ImageView; it must equal the server's base plus
        // a path ending in the sign code asserted above.
        assertTrue(Host.runUntil(() -> (Host.server() + "pay/YB88101").equals(Host.qrText(code)), 30)); // the code the server drew
    }

    @Test
    public void signUpsAreSearchedAndTheInviteeGetsTheCollectCode() {
        Activity list = show(fromMine("itv_activity_invite"));
        Host.tap(list, "iv_rignt_menu2");
        Intent next = Host.nextStarted();
        assertStarted(SearchActivityInviteActivity.class, next);
        Activity search = show(next);
        search(search, "吴倩");
        assertTrue(Host.runUntil(() -> texts(search).contains("中山市启航电器有限公司") && !texts(search).contains("周杰"), 30));

        // The list screen from before the search is still alive, so its rows can still be tapped
        // after the search screen has opened.
        tapIn(list, "周杰", "tv_to_collect"); // 完善资料
        next = Host.nextStarted();
        assertStarted(InformationCollectActivity.class, next);
        Activity collect = show(next);
        shows(collect, "企业管理峰会");
        android.widget.ImageView poster = collect.findViewById(org.zendeto.erpapp.R.id.iv_poster);
        // the code the server draws for the activity's information collection
        assertTrue(Host.runUntil(() -> (Host.server() + "collect/79001").equals(Host.qrText(poster)), 30));
    }

    @Test
    public void theActivitiesIAssistAreListed() {
        Intent next = fromMine("itv_teaching_assistant");
        assertStarted(MineTeachingAssistantActivity.class, next);
        Activity list = show(next);
        shows(list, "企业管理峰会");
        row(list, "阿米巴经营沙龙");
        // row scrolls through every adapter position and stops early only on a match, so ending
        // without the text means no row in the whole list shows it.
        assertFalse(texts(list).contains("阿米巴经营沙龙")); // its assistants are others
    }
}
