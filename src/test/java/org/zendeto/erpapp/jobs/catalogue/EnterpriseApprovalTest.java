/*
 * Approves a pending enterprise-coaching request and follows it to the approved tab. Approval goes
 * through a confirm dialog whose reason is typed on the approval screen. A success dialog echoes
 * the reason, after which the pending list reloads without the request.
 */
package org.zendeto.erpapp.jobs.catalogue;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.zendeto.erpapp.launcher.Host;

/** Approve or reject enterprise-coaching requests (首页 ▸ 入企审批). */
public class EnterpriseApprovalTest extends JobBase {

    @Test
    public void approveARequestAndFindItAmongTheApproved() {
        Activity approval = openModule("入企审批");
        assertTrue(shows(approval, "待审批", "入企客户：陈刚", "入企状态：待审核", "驳回", "同意"));
        assertFalse(texts(approval).contains("入企客户：王芳"));
        for (String tab : new String[] {"待审批", "已审批"}) { // tabs one can read on the white page
            // Masking with 0xFFFFFF drops the alpha byte so only RGB is compared with white. For
            // example, 0xFFFFFFFF masks to 0xFFFFFF and fails, while 0xFF333333 gives 0x333333 and
            // passes.
            assertNotEquals(tab, 0xFFFFFF, ((TextView) Host.find(approval, tab)).getCurrentTextColor() & 0xFFFFFF);
        }
        tapIn(row(approval, "入企客户：陈刚"), "同意");
        assertTrue(texts(Host.dialog()).contains("确认同意入企？"));
        Host.type(approval, "et_content", "方案可行");
        Host.tap(approval, "确定");
        assertTrue(dialogShows("同意入企成功", "已同意审批，将转至教练进行入企服务 同意原因：方案可行"));
        assertTrue(Host.runUntil(() -> !texts(approval).contains("入企客户：陈刚"), 30)); // the list, reloaded

        tap(approval, "已审批");
        // On the approved tab the request's state has moved from awaiting review to awaiting
        // entry.
        assertTrue(shows(approval, "入企客户：陈刚", "入企状态：待入企"));
        assertFalse("no buttons on the approved tab", texts(approval).contains("同意"));
    }
}
