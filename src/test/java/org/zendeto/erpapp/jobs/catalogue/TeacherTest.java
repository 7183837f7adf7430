/*
 * Drives the lecturer module as a user would, through JobBase's helpers and Host. One test
 * searches by keyword and requires both that a match appears and that a non-match disappears. The
 * other opens a profile and checks its introduction, evaluations and classes, then copies the
 * introduction, tries sharing, and opens the full evaluation list. Each step works on the Activity
 * the previous tap opened, so the order of the steps matters.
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
import org.zendeto.erpapp.ui.module.home.teacher.activity.TeacherDetailsActivity;
import org.zendeto.erpapp.ui.module.home.teacher.activity.TeacherEvaluateListActivity;
import org.zendeto.erpapp.ui.widget.ShareDialogView;

/** Lecturers, their profiles and evaluations. */
public class TeacherTest extends JobBase {

    @Test
    public void searchLecturers() {
        Activity list = openModule("讲师");
        // Both lecturers must show before the search, so that 陈立新 missing afterwards means the
        // list was narrowed, not that it had not loaded yet.
        assertTrue(shows(list, "陈立新", "林晓"));
        Host.type(list, "et_search", "阿米巴");
        Host.tap(list, "tv_search");
        // The search passes only when the new row and its matched text 阿米巴经营 have arrived and 陈立新
        // is gone; Host.runUntil rechecks this for up to 30.
        assertTrue(Host.runUntil(() -> texts(list).containsAll(Arrays.asList("林晓", "阿米巴经营")) && !texts(list).contains("陈立新"), 30));
    }

    @Test
    public void viewAProfileCopyItShareItAndReadItsEvaluations() {
        Activity list = openModule("讲师");
        tap(list, "陈立新");
        Activity detail = open(TeacherDetailsActivity.class);
        assertTrue(shows(detail, "授课名称：商业模式创新", "4.8", "研究领域：战略与商业模式"));
        // Evaluations and class details arrive in later server replies than the header, so they
        // get their own wait.
        assertTrue(Host.runUntil(() -> texts(detail).containsAll(Arrays.asList("案例丰富，讲得透彻", "2024春季总裁班",
                "产品名称：总裁班", "班主任：李明", "班级编号：ZC2024-01")), 30)); // its evaluations and classes
        // the introduction is as high as its content, and the evaluations' heading sits over them
        for (String key : new String[] {"研究领域：战略与商业模式", "学员评价"}) {
            // Each key is checked on its own and used as the assertion message, so a failure names
            // the text that ended up below the first screen.
            assertTrue(key, onFirstScreen(detail, key));
        }

        tap(detail, "复制介绍");
        assertEquals("复制成功", Host.lastToast());
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied introduction is the raw HTML with its tags, not the text as rendered.
        assertEquals("<p>陈立新，二十年企业咨询经验。</p>", clip.getPrimaryClip().getItemAt(0).getText().toString());

        tap(detail, "iv_share");
        assertTrue(Host.dialog() instanceof ShareDialogView);
        Host.tap(detail, "微信好友");
        // Sharing is only followed as far as the toast that the share target reports.
        assertEquals("微信客户端未安装，请先下载", Host.lastToast());

        tap(detail, "查看全部");
        Activity evaluations = open(TeacherEvaluateListActivity.class);
        assertTrue(shows(evaluations, "王*", "深圳市前**河科技有限公司", "案例丰富，讲得透彻"));
        // This negative check is meaningful only because shows() on the line before has already
        // waited for the list to load.
        assertFalse(texts(evaluations).contains("实操性强"));
    }
}
