/*
 * Checks that the signed-in user's business card loads from the server, that an edited position
 * and typed fields are saved, and that reopening reads them back. Sharing a saved card opens a
 * dialog. A card without share links only gets a prompt to save first, and refusing the camera
 * permission blocks adding a video. Edits go through the info sub-screen, whose result returnTo
 * passes back to the card.
 */
package org.zendeto.erpapp.jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.mine.businessCard.activity.EditMineBusinessCardActivity;
import org.zendeto.erpapp.ui.module.mine.businessCard.activity.EditMineBusinessCardUserInfoActivity;

/** Editing my digital business card and sharing it. */
public class BusinessCardTest extends MineJobsBase {

    @Test
    public void editingTheCardSavesItAndASavedCardIsShared() {
        Intent next = fromMine("tv_business_card");
        assertStarted(EditMineBusinessCardActivity.class, next);
        Activity card = show(next);
        shows(card, "李明", "销售经理", "13800000001");

        // The card's user section is scrolled into view before its edit button is tapped.
        reveal(card, "cv_user");
        Host.tap(card, "编辑名片信息");
        Intent started = Host.nextStarted();
        assertStarted(EditMineBusinessCardUserInfoActivity.class, started);
        Activity info = show(started);
        ((EditText) info.findViewById(R.id.etv_position).findViewById(R.id.et_content)).setText("大客户经理");
        Host.tap(info, "rsl_save");
        // The info screen's saved result reaches the card, which then shows the new position.
        returnTo(card, started, info);
        assertEquals("大客户经理", ((TextView) card.findViewById(R.id.tv_position)).getText().toString());

        reveal(card, "et_person_introduce");
        Host.type(card, "et_person_introduce", "十年企业培训经验");
        Host.type(card, "et_school", "中山大学");
        Host.tap(card, "保存");
        Host.runUntil(() -> "保存成功".equals(Host.lastToast()), 30);
        assertEquals("保存成功", Host.lastToast());
        // A successful save also closes the card screen.
        assertTrue(card.isFinishing());

        // A new card screen reads from the server, so what it shows proves the save was stored.
        card = show(new Intent(card, EditMineBusinessCardActivity.class)); // read back from the server
        shows(card, "大客户经理");
        reveal(card, "et_person_introduce");
        // The typed fields are compared in the bracketed form that texts gives them here.
        assertTrue(texts(card).containsAll(Arrays.asList("[十年企业培训经验]", "[中山大学]")));
        reveal(card, "rsl_share");
        Host.tap(card, "rsl_share");
        Host.runUntil(() -> Host.dialog() != null, 30);
        assertNotNull("share dialog", Host.dialog());
    }

    @Test
    public void anUnsharedCardAsksToSaveFirstAndTheCameraNeedsPermission() {
        signInAs("zhangsan"); // a card the server has no share links for yet
        Activity card = show(fromMine("tv_business_card"));
        reveal(card, "rsl_share");
        Host.tap(card, "rsl_share");
        Host.runUntil(() -> "分享链接为空，请保存后分享".equals(Host.lastToast()), 30);
        assertEquals("分享链接为空，请保存后分享", Host.lastToast());

        reveal(card, "tv_add_video");
        Host.tap(card, "tv_add_video");
        // Denying the camera permission shows the deny tip instead of opening the camera.
        answerPermissions(card, false);
        assertEquals(card.getString(R.string.tip_deny_camera_permission), Host.lastToast());
    }
}
