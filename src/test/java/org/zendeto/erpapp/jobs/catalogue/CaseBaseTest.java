/*
 * Exercises the case list and the industry report list, whose rows must not carry each other's
 * labels. The first test checks a case row's labels and the absence of report fields. It then
 * applies two category filters in turn, with a reset between them, and runs a text search that is
 * refused when empty. The second test opens a report, checks the page its web view loads and waits
 * for the share dialog.
 */
package org.zendeto.erpapp.jobs.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import java.util.Arrays;

import org.junit.Test;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.home.casebase.activity.CaseBaseDetailsActivity;
import org.zendeto.erpapp.ui.module.home.casebase.activity.CaseBaseSelectActivity;
import org.zendeto.erpapp.ui.widget.ShareDialogView;

/** The case base and industry reports. */
public class CaseBaseTest extends JobBase {

    @Test
    public void browseFilterAndSearchCases() {
        Activity list = openModule("案例库");
        assertTrue(shows(list, "学员案例", "精益生产让利润提升三成", "股权激励留住核心团队"));
        // The report belongs to the industry report module and must not appear among the cases.
        assertFalse(texts(list).contains("2024年制造业数字化转型报告"));
        // a case row: its student and company, no other row's labels
        assertTrue(texts(list).containsAll(Arrays.asList("案例标签：", "运营", "学员：周强", "东莞精工机械有限公司")));
        assertFalse(texts(list).contains("产品类型") || texts(list).contains("机构"));

        Host.tap(list, "iv_rignt_menu2");
        Activity filter = open(CaseBaseSelectActivity.class);
        Host.tap(filter, "人力/组织");
        Host.tap(filter, "确定");
        back(filter, list);
        assertTrue(Host.runUntil(() -> texts(list).contains("股权激励留住核心团队") && !texts(list).contains("精益生产让利润提升三成"), 30));

        Host.tap(list, "iv_rignt_menu2");
        filter = open(CaseBaseSelectActivity.class);
        // Resetting before picking the second category keeps the earlier choice from combining
        // with it, so the expected list is the reverse of the first filter's.
        Host.tap(filter, "重置");
        Host.tap(filter, "机械");
        Host.tap(filter, "确定");
        back(filter, list);
        assertTrue(Host.runUntil(() -> texts(list).contains("精益生产让利润提升三成") && !texts(list).contains("股权激励留住核心团队"), 30));

        Host.tap(list, "tv_search");
        // The expected toast comes from the app's own string resource, so the check holds in any
        // locale.
        assertEquals(list.getString(R.string.search_no_empty), Host.lastToast());
        Host.type(list, "et_search", "精益");
        Host.tap(list, "tv_search");
        assertTrue(shows(list, "精益生产让利润提升三成"));
    }

    @Test
    public void readAndShareAnIndustryReport() {
        Activity list = openModule("行业报告");
        assertTrue(shows(list, "行业报告", "2024年制造业数字化转型报告", "出自：", "行业研究院"));
        // On failure the message prints every text. Any text starting with the student label would
        // mean a case row's fields reached a report row.
        assertFalse(texts(list).toString(), texts(list).stream().anyMatch(t -> t.startsWith("学员")));
        tap(list, "2024年制造业数字化转型报告");
        Activity detail = open(CaseBaseDetailsActivity.class);
        assertTrue(shows(detail, "2024年制造业数字化转型报告", "行业研究院", "相关行业标签：机械"));
        WebView web = detail.findViewById(R.id.wv_detail);
        // Robolectric's WebView shadow records the last URL loaded, so the report page is checked
        // without rendering it, and only its ending is compared.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("files/report-72003.html"));
        Host.tap(detail, "tv_share");
        assertTrue(Host.runUntil(() -> Host.dialog() instanceof ShareDialogView, 30)); // once the share link is had
        assertTrue(texts(Host.dialog()).contains("企业微信"));
    }
}
