/*
 * Drives the radar and script screens through Robolectric with helpers inherited from StatsBase,
 * opening each screen from its home-module entry. The radar test checks the view list and that a
 * row's contact button launches the contact page with that row's id. The script tests check that
 * type tabs filter the list and that copying fills the system clipboard. They also check that a
 * new script must pass the type check, then the content check, before publishing raises the list's
 * total by one; total reads that count as digits only.
 */
package org.zendeto.erpapp.jobs.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.home.contact.activity.ContactDetailActivity;
import org.zendeto.erpapp.ui.module.material.activity.AddWordsTemplateActivity;
import org.zendeto.erpapp.ui.module.material.activity.RadarActivity;
import org.zendeto.erpapp.ui.module.material.activity.WordsTemplateActivity;

/** The radar of customers' views of shared material, and the sales scripts (话术). */
public class RadarAndWordsTest extends StatsBase {

    /** Who viewed what, by menu tab; a row leads to the contact. */
    @Test
    public void radarListsViewsAndOpensTheContact() {
        Activity radar = open(started(RadarActivity.class, module("雷达")), 4);
        shows(radar, List.of("全部", "文章", "视频", "海报", "王芳", "陈刚", "查看客户"));
        readable(radar, "全部", "文章", "视频", "海报");
        Host.tap(radar, "查看客户");
        Intent contact = started(ContactDetailActivity.class);
        // The id comes from the launched intent's contact_id extra, so this pins which row's
        // contact the button passes on.
        assertEquals("40001", contact.getStringExtra("contact_id"));
    }

    /** Scripts by type, a search, and copying one to the clipboard. */
    @Test
    public void browseSearchAndCopyScripts() {
        Activity words = open(started(WordsTemplateActivity.class, module("话术")), 4);
        shows(words, List.of("开场白", "异议处理", "我的话术"));
        // Waits for the 开场白 script before switching tabs, so the absence check below runs against
        // a loaded list.
        assertTrue(Host.runUntil(() -> texts(words).stream().anyMatch(t -> t.startsWith("您好，我是智慧ERP的李明")), 30));
        Host.tap(words, "异议处理");
        Host.runUntil(() -> texts(words).stream().anyMatch(t -> t.startsWith("价格方面")), 30);
        // The first tab's script must be gone, so the tab replaces the list rather than adding to
        // it.
        assertFalse(texts(words).stream().anyMatch(t -> t.startsWith("您好，我是智慧ERP的李明")));

        Host.tap(words, "tv_copy");
        assertEquals("复制成功", Host.lastToast());
        ClipboardManager clip = (ClipboardManager) words.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold the 异议处理 script shown after the tab switch, so the copy takes
        // the visible text.
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().startsWith("价格方面"));
    }

    /** A new script needs a type, then content; once published it is listed. */
    @Test
    public void addAScript() {
        Activity words = open(started(WordsTemplateActivity.class, module("话术")), 3);
        // Waiting for a non-empty count keeps parseInt below from failing on an empty string
        // before the list loads.
        Host.runUntil(() -> !total(words).isEmpty(), 30);
        String before = total(words);
        Host.tap(words, "iv_add");
        Activity add = open(started(AddWordsTemplateActivity.class), 2);
        Host.tap(add, "rsl_publish");
        assertEquals("请选择话术类型", Host.lastToast());
        tapUntil(add, "cv_type", () -> dialogWith("wp_choose") != null);
        dialogWith("wp_choose").findViewById(R.id.tv_sure).performClick();
        Host.run(4); // past the publish button's shake guard
        Host.tap(add, "rsl_publish");
        // Once a type is chosen, validation moves on to the content.
        assertEquals("请输入话术内容", Host.lastToast());
        Host.type(add, "et_content", "王总您好，下周的公开课给您留了前排座位。");
        Host.run(4);
        Host.tap(add, "rsl_publish");
        Host.runUntil(add::isFinishing, 30);
        assertEquals("话术保存成功", Host.lastToast());
        assertTrue(add.isFinishing());

        Activity again = open(started(WordsTemplateActivity.class, module("话术")), 3);
        Host.runUntil(() -> texts(again).contains("王总您好，下周的公开课给您留了前排座位。") && !total(again).isEmpty(), 30);
        assertTrue(texts(again).contains("王总您好，下周的公开课给您留了前排座位。"));
        // For example, a count of 5 before must read 6 after.
        assertEquals(Integer.parseInt(before) + 1, Integer.parseInt(total(again)));
    }

    private static String total(Activity words) {
        // Strips every non-digit, so a label such as 共5条 gives "5"; a label with no digits gives
        // "".
        return ((TextView) words.findViewById(R.id.tv_total)).getText().toString().replaceAll("\\D", "");
    }
}
