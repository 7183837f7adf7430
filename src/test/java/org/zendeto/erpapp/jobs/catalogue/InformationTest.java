/*
 * Signs in, opens the 资讯 list and narrows it to one type through the drop-down under its header.
 * It then searches by keyword and opens an article to check that its title sits above the
 * article's web page.
 */
package org.zendeto.erpapp.jobs.catalogue;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Arrays;

import org.junit.Test;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.home.information.activity.InformationDetailActivity;
import org.zendeto.erpapp.ui.module.home.information.activity.InformationSearchActivity;

/** News (资讯). */
public class InformationTest extends JobBase {

    @Test
    public void browseNewsByTypeSearchAndReadOne() {
        // Both titles must show first, so their later absence proves that a filter or search
        // removed them rather than a slow load.
        Activity list = openModule("资讯");
        assertTrue(shows(list, "2024年企业培训行业趋势", "公司荣获年度优秀服务机构"));
        Host.tap(list, "资讯-全部");
        // Lets the popup show, because tapPopup asserts that the latest PopupWindow is showing.
        Host.run(1);
        tapPopup("公司新闻");
        // The header text turns to 资讯-公司新闻 as the filter takes effect.
        assertTrue(Host.runUntil(() -> texts(list).containsAll(Arrays.asList("资讯-公司新闻", "公司荣获年度优秀服务机构"))
                && !texts(list).contains("2024年企业培训行业趋势"), 30));

        Host.tap(list, "iv_rignt_menu1");
        Activity search = open(InformationSearchActivity.class);
        Host.type(search, "et_search", "趋势");
        Host.tap(search, "tv_search");
        assertTrue(Host.runUntil(() -> texts(search).contains("2024年企业培训行业趋势") && !texts(search).contains("公司荣获年度优秀服务机构"), 30));
        tap(search, "2024年企业培训行业趋势");
        Activity detail = open(InformationDetailActivity.class);
        assertTrue(shows(detail, "2024年企业培训行业趋势", "行业动态"));
        // the title heads the page, above the article's page
        android.view.View title = detail.findViewById(R.id.tv_info_title);
        android.view.View page = detail.findViewById(R.id.wv_detail);
        android.view.ViewGroup column = (android.view.ViewGroup) page.getParent();
        // indexOfChild gives -1 when the title is not a sibling of the page, so the first check
        // keeps the order check meaningful.
        assertTrue(column.indexOfChild(title) >= 0 && column.indexOfChild(title) < column.indexOfChild(page));
    }
}
