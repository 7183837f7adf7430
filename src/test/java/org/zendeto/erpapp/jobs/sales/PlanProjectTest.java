/*
 * Drives the plan and project screens through Robolectric the way a user reaches them: from the
 * home grid, from the message tab, and from message detail links that MessageUtil opens. Each test
 * starts signed in through SalesBase's @Before. It then taps, types and polls the screen's texts
 * with the SalesBase helpers. A screen started by a tap is brought up from Host.nextStarted, and a
 * picker's result is handed back with returnResult. Success and validation outcomes are checked
 * through the last toast shown.
 */
package org.zendeto.erpapp.jobs.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.zendeto.erpapp.launcher.Host.server;

import android.app.Activity;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.home.plan.activity.PlanDetailActivity;
import org.zendeto.erpapp.ui.module.home.plan.activity.PlanListActivity;
import org.zendeto.erpapp.ui.module.home.project.activity.ProjectDetailActivity;
import org.zendeto.erpapp.ui.module.message.util.MessageUtil;

/**
 * Plans and projects, reached the way the app reaches them: 首页 ▸ 计划, and a 计划 or
 * 项目 message (the project list has no opener).
 */
public class PlanProjectTest extends SalesBase {

    /**
     * Opens a visit list only so that MessageUtil has an Activity to start from, lets it start the
     * detail screen for the message type and id, then brings up the Intent it queued as
     * Host.nextStarted's next one.
     */
    private static Activity fromMessage(String type, String id) {
        Activity list = open(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                org.zendeto.erpapp.ui.module.home.visit.activity.VisitListActivity.class));
        MessageUtil.startDetailsActivity(list, type, id, "");
        return open(Host.nextStarted());
    }

    /** Main ▸ 消息 ▸ 已读: taps the read message titled title and brings up what it opens. */
    private static Activity fromMessageTab(String title) {
        // The pageIndex extra of 2 opens Main on its messages page, whose 已读 text is awaited
        // before the read tab is tapped.
        Activity main = open(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                org.zendeto.erpapp.ui.module.other.activity.MainActivity.class).putExtra("pageIndex", 2));
        Host.runUntil(() -> texts(main).contains("已读"), 30);
        // Drains every Intent Main queued on launch, so that the next nextStarted after the tap is
        // the message's screen and not the permission request.
        while (Host.nextStarted() != null) {
            continue; // Main's permission request
        }
        tap(main, "btn_readed");
        // Read messages load from the server, so the title is polled for up to 30 seconds before
        // the tap that opens it.
        assertTrue(shows(main, title, 30));
        return tapTo(main, title);
    }

    /** 首页 ▸ 计划 lists the plans; a plan created there is listed, and its row opens it. */
    @Test
    public void createAPlanFromTheHomePlanList() {
        // Opens Main on its default page, where the home grid shows the 计划 entry.
        Activity main = open(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                org.zendeto.erpapp.ui.module.other.activity.MainActivity.class));
        Host.runUntil(() -> texts(main).contains("计划"), 30);
        while (Host.nextStarted() != null) {
            continue; // Main's permission request
        }
        // The tapped entry must start PlanListActivity, and its seeded plan row shows that the
        // list loaded before the create screen is opened.
        Activity list = tapTo(main, "计划");
        assertTrue(list instanceof PlanListActivity);
        assertTrue(shows(list, "星河学员调研", 30));
        // iv_rignt_menu1 starts the create form, and its tiv_project row starts the project
        // chooser.
        Activity create = tapTo(list, "iv_rignt_menu1");
        Activity choose = tapTo(create, "tiv_project");
        assertTrue(shows(choose, "云帆组织诊断", 30));
        tap(choose, "云帆组织诊断");
        // The chooser was started for a result, so its chosen project reaches the form only when
        // returnResult replays that result.
        returnResult(create, choose);
        Host.type(create, "et_plan_name", "云帆访谈提纲");
        // Both date pickers are confirmed with tv_sure without spinning, keeping the day each
        // opens on; the list row is later expected to read 周期1天.
        tap(create, "tiv_start_time");
        tap(create, "tv_sure");
        tap(create, "tiv_end_time");
        tap(create, "tv_sure");
        Activity people = tapTo(create, "tiv_check_person");
        shows(people, "张三", 30);
        tap(people, "张三");
        tap(create, "保存");
        // Saving is a server round trip, so the form's finishing is awaited before its success
        // toast is read.
        assertTrue(Host.runUntil(create::isFinishing, 30));
        assertEquals(create.getString(R.string.create_plan_successful), Host.lastToast());
        // Replaying the form's result on the list is what brings the new plan into the list.
        returnResult(list, create);
        assertTrue(shows(list, "云帆访谈提纲", 30));
        // The text dump passed as the message shows the whole screen if the cycle text is missing.
        assertTrue(texts(list).toString(), texts(list).contains("周期1天"));
        Activity plan = tapTo(list, "云帆访谈提纲");
        assertTrue(plan instanceof PlanDetailActivity);
        assertTrue(shows(plan, "云帆组织诊断", 30));
        assertTrue(texts(plan).toString(), texts(plan).containsAll(java.util.Arrays.asList("云帆访谈提纲", "张三", "李明")));
    }

    /**
     * Reaches a seeded plan through its read progress reminder, then adds a progress explanation
     * and sets the plan's status to finished.
     */
    @Test
    public void viewAPlanChangeItsStatusAndExplainProgress() {
        Activity plan = fromMessageTab("计划进度提醒");
        assertTrue(plan instanceof PlanDetailActivity);
        assertTrue(shows(plan, "星河学员调研", 30));
        assertTrue(texts(plan).containsAll(java.util.Arrays.asList("已完成一半问卷回收", "当前进度为40%", "15天", "张三")));
        // Releasing with an empty explanation must be refused with its toast before any text is
        // typed.
        tap(plan, "tv_release");
        assertEquals(plan.getString(R.string.progress_exp_content_no_empty), Host.lastToast());
        type(plan, "et_explain_content", "问卷全部回收");
        tap(plan, "tv_release");
        assertTrue(shows(plan, "问卷全部回收", 30));
        assertEquals(plan.getString(R.string.add_progress_exp_successful), Host.lastToast());
        // tv_status opens the status dialog; rb_finish and btn_sure pick finished and confirm it,
        // and the assertion at the end checks the refreshed progress.
        tap(plan, "tv_status");
        tap(plan, "rb_finish");
        tap(plan, "btn_sure");
        shows(plan, "当前进度为100%", 30);
        assertEquals(plan.getString(R.string.update_plan_status_successful), Host.lastToast());
        assertTrue(texts(plan).toString(), texts(plan).containsAll(java.util.Arrays.asList("已完成", "当前进度为100%")));
    }

    /**
     * Opens the plan with id 46001 straight from a 计划 message link rather than from a list.
     */
    @Test
    public void editAPlanNotYetStarted() {
        Activity plan = fromMessage("计划", "46001");
        assertTrue(shows(plan, "星河内训方案设计", 30));
        // tv_right_one on the detail screen starts the edit form.
        Activity edit = tapTo(plan, "tv_right_one");
        type(edit, "et_plan_name", "星河内训方案定稿");
        tap(edit, "保存");
        assertTrue(Host.runUntil(edit::isFinishing, 30));
        assertEquals(edit.getString(R.string.update_plan_successful), Host.lastToast());
        // The detail shows the new name only after the edit form's result is replayed on it.
        returnResult(plan, edit);
        assertTrue(texts(plan).toString(), shows(plan, "星河内训方案定稿", 30));
    }

    /**
     * Opens a project from its member-joined message and checks its summary texts before opening
     * the member list from tiv_project_member.
     */
    @Test
    public void viewAProjectAndItsMembers() {
        Activity project = fromMessageTab("项目成员加入通知");
        assertTrue(project instanceof ProjectDetailActivity);
        assertTrue(shows(project, "星河中层管理提升", 30));
        assertTrue(texts(project).containsAll(java.util.Arrays.asList("项目启动会已召开", "2人", "王芳", "当前进度为30%")));
        Activity members = tapTo(project, "tiv_project_member");
        assertTrue(shows(members, "张三", 30));
        assertTrue(texts(members).contains("李明"));
    }

    /** The project list's status dialog with a note: a status change the server refuses is not reported as done. */
    @Test
    public void aRefusedStatusChangeWithANoteIsNotReportedDone() {
        // Creates a project on the server and reads its id from the first element of the reply
        // array, so that this test can later delete it.
        String id = server("project/create", "{\"projectName\":\"松山湖产线培训\",\"projectStatus\":\"进行中\",\"progressNum\":20,"
                + "\"projectType\":\"企业内训\",\"projectLeaderId\":\"10001\",\"projectLeaderName\":\"李明\",\"userId\":\"10001\"}")
                .get(0).getAsJsonObject().get("projectId").getAsString();
        // Started directly, because the project list has no screen that opens it.
        Activity list = open(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                org.zendeto.erpapp.ui.module.home.project.activity.ProjectListActivity.class));
        assertTrue(texts(list).toString(), shows(list, "松山湖产线培训", 30));
        // Deleted only after the list has shown it, so the row stays on screen while the server no
        // longer has the record.
        server("project/delete?projectId=" + id, null); // meanwhile removed on the server
        View row = Host.find(list, "松山湖产线培训");
        // Climbs to the RecyclerView's direct child, so that the tv_status found below is this
        // row's own and not another row's.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.tv_status).performClick();
        // The status dialog appears only after the server answers, so it is awaited before its
        // radio button is tapped.
        assertTrue(awaitDialog());
        tap(list, "rb_delay");
        type(list, "et_pro_explain", "产线调整，培训延后");
        tap(list, "btn_sure");
        // Waits for the server's refusal toast instead of a success one, which is what proves the
        // change is not reported done.
        assertTrue(Host.runUntil(() -> "记录不存在".equals(Host.lastToast()), 30));
    }

    /**
     * Opens project 47001 from a 项目 message link, then adds an explanation from its explanation
     * screen.
     */
    @Test
    public void explainAProjectsProgress() {
        Activity project = fromMessage("项目", "47001");
        shows(project, "星河中层管理提升", 30);
        // rl_explain_container starts the progress explanation screen, which lists the existing
        // explanations.
        Activity explain = tapTo(project, "rl_explain_container");
        assertTrue(shows(explain, "项目启动会已召开", 30));
        tap(explain, "tv_release");
        assertEquals(explain.getString(R.string.progress_exp_content_no_empty), Host.lastToast());
        type(explain, "et_explain_content", "第一期课程已交付");
        tap(explain, "tv_release");
        assertTrue(shows(explain, "第一期课程已交付", 30));
        List<String> shown = texts(explain); // the newest first, under its writer's name and department
        // The new text was already shown, so indexOf is at least 0; the writer's name and
        // department must appear before that first occurrence, as they head the newest entry.
        assertTrue(shown.toString(), shown.subList(0, shown.indexOf("第一期课程已交付")).containsAll(List.of("李明", "销售一部")));
        // Back on the project screen, the text (2) and the new explanation must both appear,
        // without any result being replayed.
        assertTrue(texts(project).toString(), shows(project, "(2)", 30) && texts(project).contains("第一期课程已交付"));
    }
}
