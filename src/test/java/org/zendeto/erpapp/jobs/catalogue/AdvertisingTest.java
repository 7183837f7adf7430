/*
 * Drives the advertising customer pool through its screens as a user would. Each test opens the
 * pool module from the home page, taps and types into views found by their text or id, and checks
 * what the screens show afterwards. A filter or search is chosen on its own screen. The test then
 * returns to the pool or stays on the search screen and polls with Host.runUntil for at most 30
 * seconds until the reloaded list holds one customer and not the other.
 */
package org.zendeto.erpapp.jobs.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.Arrays;

import org.junit.Test;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.home.advertising.activity.AdvertiserSelectActivity;
import org.zendeto.erpapp.ui.module.home.advertising.activity.AdvertisersSearchActivity;
import org.zendeto.erpapp.ui.module.home.advertising.activity.CustomerDetailsActivity;
import org.zendeto.erpapp.ui.module.home.advertising.activity.VisitDetailsActivity;

/** The ocean-engine advertising customer pool. */
public class AdvertisingTest extends JobBase {

    /**
     * Two fixture customers tell the filters apart, since one is listed as assigned and the other
     * as not. Each filter must keep exactly one of them, and the phone-number search must keep
     * only the unassigned one.
     */
    @Test
    public void browseFilterAndSearchThePool() {
        Activity pool = openModule("广告池");
        assertTrue(shows(pool, "赵磊", "公司全称：佛山市顺德美居家具有限公司", "拜访跟进：首次电话沟通，客户有意向", "孙丽"));
        Host.tap(pool, "选择");
        Activity filter = open(AdvertiserSelectActivity.class);
        tap(filter, "已分配");
        Host.tap(filter, "确定");
        back(filter, pool);
        // The filter takes effect only after the return to the pool, so the check polls instead of
        // reading the list once.
        assertTrue(Host.runUntil(() -> texts(pool).contains("赵磊") && !texts(pool).contains("孙丽"), 30));
        Host.tap(pool, "选择");
        filter = open(AdvertiserSelectActivity.class);
        tap(filter, "未分配");
        Host.tap(filter, "确定");
        back(filter, pool);
        assertTrue(Host.runUntil(() -> texts(pool).contains("孙丽") && !texts(pool).contains("赵磊"), 30));

        // The search screen opens from the right-hand toolbar icon, found by its id as it stands.
        Host.tap(pool, "iv_rignt_menu2");
        Activity search = open(AdvertisersSearchActivity.class);
        Host.type(search, "et_search", "13700000002");
        Host.tap(search, "tv_search");
        assertTrue(Host.runUntil(() -> texts(search).contains("孙丽") && !texts(search).contains("赵磊"), 30));
    }

    /**
     * Opens the first customer's detail, where the page link is copied on tap and the video link
     * view stays hidden.
     */
    @Test
    public void viewACustomerAndCopyItsLink() {
        Activity pool = openModule("广告池");
        tap(pool, "赵磊");
        Activity detail = open(CustomerDetailsActivity.class);
        assertTrue(shows(detail, "门店获客难", "AD9001", "广东 佛山", "李明/2024-05-12 09:00:00", "已分配"));
        // isShown is false when the view or any of its ancestors is not visible, so this holds
        // however the hiding is done.
        assertFalse(detail.findViewById(org.zendeto.erpapp.R.id.tv_video_link).isShown());
        tap(detail, "tv_page_link");
        assertEquals("已复制链接", Host.lastToast());
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the link's ending is compared, so the check holds whatever server address the test
        // runs against.
        assertTrue(clip.getText().toString().endsWith("share/ad/78001"));
    }

    /**
     * Saving with empty content is refused with a toast. After a real save, the new entry is among
     * the records the next time the screen opens.
     */
    @Test
    public void followUpACustomer() {
        Activity pool = openModule("广告池");
        tap(pool, "跟进");
        Activity visit = open(VisitDetailsActivity.class);
        assertTrue(shows(visit, "首次电话沟通，客户有意向", "2024-05-12 10:00:00"));
        tap(visit, "保存");
        assertEquals("跟进内容不能为空", Host.lastToast());
        Host.type(visit, "et_content", "已发送课程资料");
        tap(visit, "保存");
        // The screen closes itself after a successful save, so the toast is read once it is
        // finishing.
        Host.runUntil(visit::isFinishing, 30);
        assertEquals("新增成功", Host.lastToast());
        back(visit, pool);

        tap(pool, "跟进");
        visit = open(VisitDetailsActivity.class);
        assertTrue(shows(visit, "首次电话沟通，客户有意向")); // the records, and 展开 with them
        // Expanding the records brings the entry just saved into view beside the older one, and
        // both must then be present.
        tap(visit, "展开");
        assertTrue(texts(visit).containsAll(Arrays.asList("首次电话沟通，客户有意向", "已发送课程资料")));
    }
}
