/*
 * Exercises visit records: listing and filtering them from the home tile, searching, recording a
 * visit for a contact or for a student's class, the create form's checks, detail screens and the
 * evaluation QR page. Screens started by a tap are brought up from Host.nextStarted through tapTo,
 * and screens opened for a result hand it back through returnResult. The visit method and purpose
 * dialogs appear only once the server answers with their options, and each is accepted with
 * tv_sure on the item it opens at.
 */
package org.zendeto.erpapp.jobs.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.home.visit.activity.CreateVisitActivity;
import org.zendeto.erpapp.ui.module.home.visit.activity.VisitDetailActivity;
import org.zendeto.erpapp.ui.module.home.visit.activity.VisitListActivity;
import org.zendeto.erpapp.ui.module.mine.activityInvite.activity.InformationCollectActivity;

/** Visits (follow-ups). */
public class VisitTest extends SalesBase {

    @Test
    public void listAndFilterVisits() {
        // The 拜访 tile must start VisitListActivity, with both seeded visits listed.
        Activity list = open(fromHomeTile("拜访"));
        assertTrue(list instanceof VisitListActivity);
        assertTrue(texts(list).toString(), shows(list, "王芳", 30));
        assertTrue(texts(list).contains("陈刚"));
        // filter: method 面谈 only
        Activity filter = tapTo(list, "ll_choose");
        shows(filter, "面谈", 30);
        tapItem(filter, "面谈");
        tap(filter, "确定");
        returnResult(list, filter);
        // Polls until the list has reloaded with the filter, then asserts each side separately.
        Host.runUntil(() -> texts(list).contains("陈刚") && !texts(list).contains("王芳"), 30);
        assertTrue(texts(list).contains("陈刚"));
        assertFalse(texts(list).toString(), texts(list).contains("王芳"));
    }

    @Test
    public void searchVisits() {
        // iv_rignt_menu2 starts the search screen, whose empty query is refused with a toast
        // before the keyword is entered.
        Activity list = open(new Intent(RuntimeEnvironment.getApplication(), VisitListActivity.class));
        Activity search = tapTo(list, "iv_rignt_menu2");
        tap(search, "tv_search");
        assertEquals(search.getString(R.string.search_no_empty), Host.lastToast());
        type(search, "et_search", "演示");
        tap(search, "tv_search");
        assertTrue(shows(search, "陈刚", 30));
        assertFalse(texts(search).contains("王芳"));
    }

    @Test
    public void recordAVisitAndSeeItListed() {
        Activity list = open(new Intent(RuntimeEnvironment.getApplication(), VisitListActivity.class));
        shows(list, "王芳", 30);
        Activity create = tapTo(list, "iv_rignt_menu1");
        Activity contacts = tapTo(create, "tiv_contact_name");
        shows(contacts, "刘洋(刘总)", 30);
        // tap picks the first visible match in view order, so this checks the first row's
        // checkbox.
        tap(contacts, "cb_choose"); // the first row: 王芳
        tap(create, "tiv_visit_method");
        // The method options come from the server, so the dialog is awaited; otherwise tv_sure
        // would be tapped before the dialog exists.
        awaitDialog();
        tap(create, "tv_sure");
        tap(create, "tiv_purpose");
        awaitDialog();
        tap(create, "tv_sure");
        tap(create, "tiv_visit_date");
        tap(create, "tv_sure");
        type(create, "et_visit_content", "电话沟通续约事宜");
        tap(create, "保存");
        assertTrue(Host.runUntil(create::isFinishing, 30));
        // The toast is read after the form finishes, because the save is a server round trip.
        assertEquals(create.getString(R.string.save_successful), Host.lastToast());
        returnResult(list, create);
        // The purpose accepted at the wheel's opening item is expected to show in the new row as
        // 活动邀约.
        assertTrue(shows(list, "拜访目的：活动邀约", 30));
        android.view.View row = Host.find(list, "拜访目的：活动邀约");
        // Climbs to the RecyclerView's direct child so that only this row's texts are checked for
        // the recorder's name.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (android.view.View) row.getParent();
        }
        assertTrue(Host.texts(row, false).contains("拜访人：李明")); // the server names who recorded it
    }

    @Test
    public void visitChecksContactThenFieldsThenDate() {
        Activity create = open(new Intent(RuntimeEnvironment.getApplication(), CreateVisitActivity.class));
        tap(create, "保存");
        assertEquals(create.getString(R.string.choose_contact_no_empty), Host.lastToast());
        Activity contacts = tapTo(create, "tiv_contact_name");
        shows(contacts, "刘洋(刘总)", 30);
        tap(contacts, "cb_choose");
        tap(create, "保存");
        assertEquals(create.getString(R.string.visit_method) + "不能为空", Host.lastToast());
        // a visit date after today is refused
        tap(create, "tiv_visit_date");
        // spin touches the year wheel below its middle, moving it to a later year, so the
        // confirmed date lies after today.
        spin(create, "wp_year");
        tap(create, "tv_sure");
        assertEquals(create.getString(R.string.create_visit_error), Host.lastToast());
    }

    @Test
    public void recordAClassFollowUpForAStudent() {
        // The extras fix the contact and mark a class follow-up, so the first save fails on the
        // missing class rather than on the contact.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateVisitActivity.class)
                .putExtra("contact_id", "40001").putExtra("contact_name", "王芳")
                .putExtra("is_change_contact", false).putExtra("isGradeVisit", true);
        Activity create = open(intent);
        tap(create, "保存");
        assertEquals("班级不能为空！", Host.lastToast());
        Activity grades = tapTo(create, "tiv_grade");
        // The class picker lists the server's classes; tapping one and replaying its result fills
        // tiv_grade.
        assertTrue(shows(grades, "2024春季管理班 (G2401)", 30));
        tap(grades, "2024春季管理班 (G2401)");
        returnResult(create, grades);
        tap(create, "tiv_visit_method");
        awaitDialog();
        tap(create, "tv_sure");
        tap(create, "tiv_purpose");
        awaitDialog();
        tap(create, "tv_sure");
        tap(create, "tiv_visit_date");
        tap(create, "tv_sure");
        type(create, "et_visit_content", "课后学习情况良好");
        tap(create, "保存");
        assertTrue(Host.runUntil(create::isFinishing, 30));
        assertEquals(create.getString(R.string.save_successful), Host.lastToast());
    }

    @Test
    public void viewVisitDetails() {
        Activity list = open(new Intent(RuntimeEnvironment.getApplication(), VisitListActivity.class));
        shows(list, "陈刚", 30);
        Activity detail = tapTo(list, "陈刚");
        // Tapping a listed visit must start VisitDetailActivity, whose fields come from the
        // server.
        assertTrue(detail instanceof VisitDetailActivity);
        assertTrue(shows(detail, "介绍产品，约定下次演示", 30));
        assertTrue(texts(detail).toString(), texts(detail).containsAll(java.util.Arrays.asList("面谈", "首次联系", "地铁", "¥12.5", "张三", "新人培训慢")));
        // a class follow-up opens by its teacher track id
        detail = open(new Intent(RuntimeEnvironment.getApplication(), VisitDetailActivity.class)
                .putExtra("visit_id", "42001").putExtra("isGradeVisit", true));
        // The same detail screen opened by visit_id 42001 with isGradeVisit shows the class that
        // follow-up belongs to.
        assertTrue(shows(detail, "2024春季管理班", 30));
    }

    @Test
    public void showTheInterviewEvaluationQrCode() {
        // the 面谈 visit's evaluation link, as its row opens it: the server draws the code of the visit's evaluation
        InformationCollectActivity.start(open(new Intent(RuntimeEnvironment.getApplication(), VisitListActivity.class)), "41002", true, true, "扫码完善面谈评价");
        // InformationCollectActivity.start queues the QR screen from a visit list, and open brings
        // that Intent up.
        Activity qr = open(Host.nextStarted());
        assertTrue(texts(qr).contains("扫码完善面谈评价"));
        android.widget.ImageView poster = qr.findViewById(R.id.iv_poster);
        // Host.qrText reads the code drawn on the poster, which must be the server's evaluate
        // address for visit 41002.
        assertTrue(Host.runUntil(() -> (Host.server() + "evaluate/41002").equals(Host.qrText(poster)), 30));
        // The poster must be wider than half the window and taller than half its own width, so the
        // code is not squeezed into a thumbnail.
        assertTrue("drawn across the page, large enough to scan", Host.runUntil(() -> poster.getWidth() * 2
                > qr.getWindow().getDecorView().getWidth() && poster.getHeight() * 2 > poster.getWidth(), 30));
    }
}
