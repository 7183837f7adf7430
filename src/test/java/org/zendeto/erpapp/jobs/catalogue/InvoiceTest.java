/*
 * Walks the invoice history list through a refused empty search, a keyword search, a status
 * filter, one invoice's detail and its share dialog.
 */
package org.zendeto.erpapp.jobs.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Arrays;

import org.junit.Test;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.home.invoice.activity.InvoiceHistoryDetailsActivity;
import org.zendeto.erpapp.ui.module.home.invoice.activity.InvoiceHistorySelectActivity;
import org.zendeto.erpapp.ui.widget.ShareDialogView;

/** Invoices issued, found by keyword, filtered, viewed and shared. */
public class InvoiceTest extends JobBase {

    @Test
    public void searchFilterViewAndShareInvoices() {
        Activity list = openModule("发票");
        // 王芳 is absent before any search, so her showing up below comes from the keyword.
        assertFalse(texts(list).contains("王芳"));
        Host.tap(list, "tv_search");
        // An empty keyword is refused with the search_no_empty toast.
        assertEquals(list.getString(R.string.search_no_empty), Host.lastToast());

        Host.type(list, "et_search_invoice", "有限公司");
        Host.tap(list, "tv_search");
        assertTrue(shows(list, "王芳", "陈刚"));

        Host.tap(list, "选择");
        Activity filter = open(InvoiceHistorySelectActivity.class);
        tap(filter, "已开发票");
        Host.tap(filter, "确定");
        // The filter screen returns its choice as an Activity result, which back hands to the list
        // before the list reloads.
        back(filter, list);
        assertTrue(Host.runUntil(() -> texts(list).contains("王芳") && !texts(list).contains("陈刚"), 30));

        tap(list, "王芳");
        Activity detail = open(InvoiceHistoryDetailsActivity.class);
        // Its result is not asserted; the next assertion prints the whole screen text when it
        // fails.
        Host.runUntil(() -> String.join("\n", texts(detail)).contains("纳税人识别号：91440300MA5F000001"), 30); // from the server
        String content = String.join("\n", texts(detail));
        assertTrue(content, content.contains("开票金额：¥19800") && content.contains("纳税人识别号：91440300MA5F000001"));
        Host.tap(detail, "iv_rignt_menu1");
        // Checked with no wait, so the dialog must show right after the tap.
        assertTrue(Host.dialog() instanceof ShareDialogView);
    }
}
