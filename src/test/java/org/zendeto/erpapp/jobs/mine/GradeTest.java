/*
 * Tests the student and class screens under the mine page: a student list, a class's members with
 * their key-service mark, a member's detail with call, collection and edit actions, class and
 * course searches, course attendance and a short class's make-up persons. classRow opens a class
 * row's given section from the class list. Changes such as the key-service mark and a sign-in
 * status are checked by reloading from the server. keyServiceIcon reads which drawable resource a
 * row's icon was created from.
 */
package org.zendeto.erpapp.jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import java.util.Arrays;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.home.contact.activity.CreateContactActivity;
import org.zendeto.erpapp.ui.module.office.course.activity.CourseListActivity;
import org.zendeto.erpapp.ui.module.office.course.activity.CourseSignInActivity;
import org.zendeto.erpapp.ui.module.office.course.activity.SearchCourseListActivity;
import org.zendeto.erpapp.ui.module.office.grade.activity.GradeMemberActivity;
import org.zendeto.erpapp.ui.module.office.grade.activity.GradeMemberDetailActivity;
import org.zendeto.erpapp.ui.module.office.grade.activity.MakeupPersonListActivity;
import org.zendeto.erpapp.ui.module.office.grade.activity.MyGradeActivity;
import org.zendeto.erpapp.ui.module.office.grade.activity.SearchGradeMemberActivity;
import org.zendeto.erpapp.ui.module.office.grade.activity.SearchMyGradeActivity;
import org.zendeto.erpapp.ui.module.other.activity.SetAmountActivity;

/** Students, classes, their courses, attendance and make-up persons. */
public class GradeTest extends MineJobsBase {

    @Test
    public void myStudentsAndAClassesMembersWithTheirKeyServiceMark() {
        Intent next = fromMine("miv_mystudent");
        assertStarted(GradeMemberActivity.class, next);
        Activity mine = show(next);
        // Phone with region, membership and points show per student in the plain student list.
        shows(mine, "赵敏", "13700000001(广东深圳)", "会员", "120积分", "孙磊", "非会员");
        assertEquals(View.GONE, mine.findViewById(R.id.iv_key_service).getVisibility()); // only in a class

        // Opens the members section of the first class from the class list.
        Activity members = classRow("总裁研修班 (ZC01)", "rl_member");
        shows(members, "赵敏", "孙磊");
        // Taps the key-service icon inside that member's row, which sends the change to the
        // server.
        tapIn(members, "赵敏", "iv_key_service");
        Host.runUntil(() -> "修改成功！".equals(Host.lastToast()), 30);
        assertEquals("修改成功！", Host.lastToast());
        members = show(members.getIntent()); // the list again, from the server
        until(members, m -> texts(m).contains("赵敏"));
        // The first row's icon must now be the selected drawable, read from the reloaded list.
        assertEquals(R.drawable.contact_key_service_selected, keyServiceIcon(members, 0));

        Host.tap(members, "iv_rignt_menu1");
        next = Host.nextStarted();
        assertStarted(SearchGradeMemberActivity.class, next);
        Activity search = show(next);
        search(search, "孙磊");
        // The member search keeps only the matching member.
        assertTrue(Host.runUntil(() -> texts(search).contains("孙磊") && !texts(search).contains("赵敏"), 30));
    }

    @Test
    public void studentDetailCallsCollectsAndEdits() {
        Activity members = classRow("总裁研修班 (ZC01)", "rl_member");
        Host.runUntil(() -> texts(members).contains("孙磊"), 30);
        Host.tap(members, "孙磊");
        // A member without a phone: tapping call only shows the no-phone tip.
        Activity noPhone = show(Host.nextStarted());
        reveal(noPhone, "ib_phone");
        Host.tap(noPhone, "ib_phone");
        assertEquals(noPhone.getString(R.string.tip_contact_no_phone), Host.lastToast());

        Host.tap(members, "赵敏");
        Intent next = Host.nextStarted();
        assertStarted(GradeMemberDetailActivity.class, next);
        Activity detail = show(next);
        shows(detail, "赵敏", "深圳市明远科技有限公司", "成交客户", "教务跟进", "收款记录");
        reveal(detail, "ib_phone");
        Host.tap(detail, "ib_phone");
        // Denying the call permission shows the reject tip; a second tap asks again.
        answerPermissions(detail, false);
        assertEquals(detail.getString(R.string.reject_permission_tip), Host.lastToast());
        Host.tap(detail, "ib_phone");
        answerPermissions(detail, true);
        next = nextStarted();
        // With the permission granted, a direct call Intent to the member's number is started.
        assertEquals(Intent.ACTION_CALL, next.getAction());
        assertEquals("tel:13700000001", next.getData().toString());

        Host.tap(detail, "ib_collection");
        next = nextStarted();
        assertStarted(SetAmountActivity.class, next);
        // Collecting from the detail starts the amount screen for this member's customer id.
        assertEquals("87201", next.getStringExtra("customer_id"));
        reveal(detail, "rl_container");
        Host.tap(detail, "编辑资料");
        next = Host.nextStarted();
        assertStarted(CreateContactActivity.class, next);
        // Editing starts the contact form in edit mode.
        assertEquals("contact_edit", next.getStringExtra("is_contact_create"));
    }

    @Test
    public void classesCoursesAndTheirSearches() {
        Intent next = fromMine("miv_class");
        assertStarted(MyGradeActivity.class, next);
        Activity grades = show(next);
        // Each class shows its name with code, the teacher and its real head count.
        shows(grades, "总裁研修班 (ZC01)", "李明", "实际人数：2", "营销特训营 (YX01)");
        Host.tap(grades, "iv_rignt_menu1");
        next = Host.nextStarted();
        assertStarted(SearchMyGradeActivity.class, next);
        Activity search = show(next);
        search(search, "营销");
        // until polls the search screen until only the matching class is left.
        until(search, s -> texts(s).contains("营销特训营 (YX01)") && !texts(s).contains("总裁研修班 (ZC01)"));
        assertTrue(texts(search).toString(), texts(search).contains("营销特训营 (YX01)") && !texts(search).contains("总裁研修班 (ZC01)"));

        Activity courses = classRow("总裁研修班 (ZC01)", "rl_course");
        // The first class's courses show name, teacher, date and the timetable entry.
        shows(courses, "战略管理", "周教授", "2024-05-18", "班级课表");
        // Brings the second course into view before checking it.
        row(courses, "组织与人才");
        assertTrue(texts(courses).contains("组织与人才"));
        Host.tap(courses, "iv_rignt_menu1");
        next = Host.nextStarted();
        assertStarted(SearchCourseListActivity.class, next);
        search = show(next);
        search(search, "组织");
        // until returns whether the condition came true, so a timeout fails the assertion.
        assertTrue(until(search, s -> texts(s).contains("组织与人才") && !texts(s).contains("战略管理")));
    }

    @Test
    public void attendanceStatusIsChangedAndStored() {
        Activity courses = classRow("总裁研修班 (ZC01)", "rl_course");
        tapIn(courses, "战略管理", "tv_sign_record");
        Intent next = Host.nextStarted();
        assertStarted(CourseSignInActivity.class, next);
        Activity signs = show(next);
        // Each person's sign-in status, and the sign time for the one who signed.
        shows(signs, "赵敏", "已签到", "2024-05-18 08:55:00", "孙磊", "未签到");
        assertTrue(texts(signs).contains("13700000001")); // 赵敏's phone; 孙磊 has none (as on his detail)
        assertFalse(texts(signs).contains("13700000002"));
        tab(signs, "未签到");
        // The unsigned tab reloads from the server, leaving only the member who has not signed.
        Host.runUntil(() -> texts(signs).contains("孙磊") && !texts(signs).contains("赵敏"), 30);
        assertFalse(texts(signs).contains("赵敏"));
        // Opens the status chooser on that member's row.
        tapIn(signs, "孙磊", "tv_signin_status");
        Host.tap(signs, "tv_sure"); // the chooser's first status: 已签到
        Host.runUntil(() -> "请假".equals(Host.lastToast()), 30);
        assertEquals("请假", Host.lastToast()); // the chooser starts on its middle status
        Host.runUntil(() -> !texts(signs).contains("孙磊"), 30); // the list the server gives again
        assertFalse(texts(signs).contains("孙磊")); // no longer among the unsigned
        tab(signs, "全部");
        // Under the all tab the member is listed again with the new status.
        shows(signs, "孙磊", "请假");
    }

    @Test
    public void makeupPersonsOfAShortTermClass() {
        Activity persons = classRow("营销特训营 (YX01)", "rl_makeup_person");
        // A short-term class's make-up section opens the make-up person list.
        assertTrue(persons instanceof MakeupPersonListActivity);
        shows(persons, "钱进", "13600000001", "佛山市远航物流有限公司", "未签到");
    }

    /**
     * getChildAt counts attached views, not adapter positions, so row 0 is the top visible row;
     * the shadow reports the resource the drawable was created from.
     */
    private static int keyServiceIcon(Activity a, int row) {
        RecyclerView rv = find(a.getWindow().getDecorView(), RecyclerView.class);
        ImageView icon = rv.getChildAt(row).findViewById(R.id.iv_key_service);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }
}
