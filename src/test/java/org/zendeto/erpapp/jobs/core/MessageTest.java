package org.zendeto.erpapp.jobs.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.home.schedule.activity.ScheduleActivity;
import org.zendeto.erpapp.ui.module.message.activity.MessageDetailActivity;
import org.zendeto.erpapp.ui.module.message.activity.SearchMessageActivity;
import org.zendeto.erpapp.ui.util.UserManager;

/** The message tab, mark all read, search, and one message read. */
public class MessageTest extends CoreBase {

    /** An unread message, tapped, is marked read and opens what it is about. */
    @Test
    public void unreadMessageOpensItsRecordAndMovesToRead() throws Exception {
        post("userMsg/update", "{\"userMessageId\":\"60003\",\"hasRead\":\"N\",\"readStatus\":\"N\"}"); // it arrives anew
        Activity main = main(2, false);
        shows(main, "明日日程提醒");
        Host.tap(main, "明日日程提醒");
        Host.run(1);
        started(ScheduleActivity.class);
        Host.tap(main, "btn_unread");
        Host.runUntil(() -> !texts(main).contains("明日日程提醒"), 30);
        assertFalse(texts(main).contains("明日日程提醒"));
        Host.tap(main, "btn_readed");
        shows(main, "明日日程提醒");
        Host.tap(main, "明日日程提醒");
        started(ScheduleActivity.class);
    }

    /** A tap whose marking read fails (the request never leaves: a token no header can carry) is asked again:
     *  once the list is loaded anew, a tap on the message marks it and opens it. */
    @Test
    public void unreadMessageOpensAfterAFailedMark() {
        Activity main = main(2, false);
        shows(main, "明日日程提醒");
        String token = UserManager.instance.getUserToken();
        UserManager.instance.saveUserToken("断网");
        Host.tap(main, "明日日程提醒");
        Host.runUntil(() -> main.getString(R.string.no_net2).equals(Host.lastToast()), 30);
        assertEquals(main.getString(R.string.no_net2), Host.lastToast());
        UserManager.instance.saveUserToken(token);
        Host.tap(main, "btn_unread");
        shows(main, "明日日程提醒");
        Host.tap(main, "明日日程提醒");
        started(ScheduleActivity.class);
    }

    /** All read at once. */
    @Test
    public void markAllRead() throws Exception {
        post("userMsg/update", "{\"userMessageId\":\"60003\",\"hasRead\":\"N\",\"readStatus\":\"N\"}");
        Activity main = main(2, false);
        shows(main, "明日日程提醒");
        Host.tap(main, "全部已读");
        Host.runUntil(() -> "消息已全部已读".equals(Host.lastToast()), 30);
        assertEquals("消息已全部已读", Host.lastToast());
        Host.runUntil(() -> !texts(main).contains("明日日程提醒"), 30);
        assertFalse(texts(main).contains("明日日程提醒"));
        Host.tap(main, "btn_readed");
        shows(main, "明日日程提醒", "新客户分配提醒", "五月销售例会通知");
    }

    /** Search by title; a blank search is refused. */
    @Test
    public void searchMessages() {
        Activity main = main(2, false);
        Host.tap(main, "iv_search");
        Activity search = open(started(SearchMessageActivity.class), 0.5);
        Host.tap(search, "搜索");
        assertEquals(search.getString(R.string.search_no_empty), Host.lastToast());
        Host.type(search, "et_search", "例会");
        Host.tap(search, "搜索");
        Host.runUntil(() -> texts(search).contains("五月销售例会通知") && !texts(search).contains("新客户分配提醒"), 30);
        List<String> shown = texts(search);
        assertTrue(shown.toString(), shown.contains("五月销售例会通知") && !shown.contains("新客户分配提醒"));
    }

    /** A message notice on the home page opens the message, which is then read. */
    @Test
    public void readAMessageFromTheHomeNotices() {
        Activity main = main(0, false);
        tapNotice(main, "新客户分配提醒");
        Intent detail = started(MessageDetailActivity.class);
        assertEquals("60001", detail.getStringExtra("message_id"));
        Activity message = open(detail, 1);
        shows(message, "新客户分配提醒", "客户王芳已分配给您，请及时跟进。");
        main = main(2, false);
        assertFalse(texts(main).contains("新客户分配提醒"));
    }
}
