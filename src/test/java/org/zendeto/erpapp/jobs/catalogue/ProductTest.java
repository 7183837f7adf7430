/*
 * Two tests, each starting from a fresh sign-in and a fresh 产品 list: one filters by category and
 * searches by keyword, the other opens a product and shares it.
 */
package org.zendeto.erpapp.jobs.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.home.product.activity.ProductDetailActivity;
import org.zendeto.erpapp.ui.module.home.product.activity.ProductSelectActivity;
import org.zendeto.erpapp.ui.module.home.product.activity.SearchProductActivty;
import org.zendeto.erpapp.ui.widget.ShareDialogView;

/** The product catalogue. */
public class ProductTest extends JobBase {

    @Test
    public void browseFilterAndSearchProducts() {
        Activity list = openModule("产品");
        assertTrue(shows(list, "总裁商业模式研修班", "企业管理咨询服务"));

        Host.tap(list, "选择");
        Activity filter = open(ProductSelectActivity.class);
        tap(filter, "总裁班");
        Host.tap(filter, "确定");
        back(filter, list);
        // Filtering to 总裁班 keeps the 总裁商业模式研修班 course and drops the consulting service.
        assertTrue(Host.runUntil(() -> texts(list).contains("总裁商业模式研修班") && !texts(list).contains("企业管理咨询服务"), 30));

        Host.tap(list, "iv_rignt_menu2");
        Activity search = open(SearchProductActivty.class);
        Host.tap(search, "tv_search");
        // Searching before any keyword is typed is refused with the search_no_empty toast.
        assertEquals(search.getString(R.string.search_no_empty), Host.lastToast());
        Host.type(search, "et_search", "咨询");
        Host.tap(search, "tv_search");
        assertTrue(Host.runUntil(() -> texts(search).contains("企业管理咨询服务") && !texts(search).contains("总裁商业模式研修班"), 30));
    }

    @Test
    public void viewAndShareAProduct() {
        Activity list = openModule("产品");
        tap(list, "企业管理咨询服务");
        Activity detail = open(ProductDetailActivity.class);
        // Name, category and price texts, including the 45000-50000 range.
        assertTrue(shows(detail, "企业管理咨询服务", "咨询-管理咨询", "50000", "45000-50000"));
        Host.tap(detail, "iv_rignt_menu1");
        // Polls up to 30 s for the dialog rather than checking at once, as the invoice test does.
        assertTrue(Host.runUntil(() -> Host.dialog() instanceof ShareDialogView, 30)); // once the share link is had
        assertTrue(texts(Host.dialog()).contains("微信好友"));
    }
}
