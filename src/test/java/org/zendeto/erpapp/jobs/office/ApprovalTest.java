/*
 * Plays the 审批 flows as the approver and, where the submitter must act, as zhangsan, by setting
 * account before a screen opens. Each action is checked by its toast, by what the screen shows and
 * by the stored record of the request it touched: accountId 81001 for the general request and
 * 81002 for the collision one. Every check after a server call waits with Host.runUntil, because
 * answers arrive later. pickUser drives the organisation picker used by transfer and add-signer,
 * and popup clicks a button in the 更多 popup.
 */
package org.zendeto.erpapp.jobs.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.office.approval.activity.ApplyCollisionOderDetailActivity;
import org.zendeto.erpapp.ui.module.office.approval.activity.ApplyCreateActivity;
import org.zendeto.erpapp.ui.module.office.approval.activity.ApprovalCommentActivity;
import org.zendeto.erpapp.ui.module.office.approval.activity.ApprovalTagActivity;
import org.zendeto.erpapp.ui.module.other.activity.OrganizationActivity;

/** 审批: the approval list, a request's detail and what the approver does there. */
public class ApprovalTest extends OfficeTestBase {

    @Test
    public void eachTabListsItsOwnRequestsAndSearches() {
        // The approval list opens on its 待审批 tab.
        Activity list = office("iv_apporve");
        // 参加行业峰会 and 添加标签 appear on the rows as well as the requests' names.
        assertTrue(showing(list, "张三的通用申请单", "王五的撞单申请单", "待审批", "参加行业峰会", "添加标签"));
        // A request only copied to the approver is not a pending one.
        assertFalse(screen(list).contains("王五的市场物料申请"));
        Host.tap(list, "iv_rignt_menu1");
        Activity search = openNext();
        Host.type(search, "et_search", "张三提交");
        Host.tap(search, "tv_search");
        assertTrue(showing(search, "张三的通用申请单"));
        Host.type(search, "et_search", "没有这样的单");
        Host.tap(search, "tv_search");
        // A search with no match shows the empty text.
        assertTrue(showing(search, "暂无数据"));
        Host.tap(list, "已审批");
        // Host.run(1) lets the tab's load finish before the screen is read.
        Host.run(1);
        assertFalse(screen(list).contains("张三提交的通用申请单"));
        Host.tap(list, "抄送我的");
        // 抄送我的 lists the copied request instead.
        assertTrue(showing(list, "王五的市场物料申请"));
        assertFalse(screen(list).contains("张三提交的通用申请单"));
    }

    @Test
    public void approverAgreesWithAnOpinionAndTheRequestIsApproved() {
        Activity detail = detail();
        assertTrue(screen(detail).contains("参加行业峰会"));
        // A pending request offers the approver's actions only; withdrawing is the submitter's.
        assertTrue(screen(detail).containsAll(Arrays.asList("更多", "驳回", "同意")));
        assertFalse(screen(detail).contains("撤回"));
        Host.tap(detail, "btn_subimt");
        // Agreeing first opens a dialog whose first text asks for an opinion.
        assertEquals("请输入同意意见", screen(Host.dialog()).get(0));
        // An empty opinion is accepted when agreeing.
        Host.tap(detail, "btn_sure");
        Host.runUntil(detail::isFinishing, 30);
        assertEquals("审批成功！", Host.lastToast());
        // The stored status changes to 已通过.
        assertTrue(stored("process/expense/getAccountById?accountId=81001").contains("\"status\":\"已通过\""));
        Activity list = office("iv_apporve"); // it moves from 待审批 to 已审批
        // The approved request no longer shows on the default tab.
        assertFalse(screen(list).contains("张三提交的通用申请单"));
        Host.tap(list, "已审批");
        assertTrue(showing(list, "张三提交的通用申请单", "已通过"));
    }

    @Test
    public void rejectingNeedsAnOpinion() {
        Activity detail = detail();
        Host.tap(detail, "btn_reject");
        Host.tap(detail, "btn_sure");
        // Unlike agreeing, rejecting with no opinion is refused with a toast.
        assertEquals(detail.getString(R.string.opinion_no_empty), Host.lastToast());
        Host.tap(detail, "btn_reject");
        Host.type(detail, "et_content", "材料不全");
        Host.tap(detail, "btn_sure");
        Host.runUntil(detail::isFinishing, 30);
        // With an opinion given, the stored status becomes 已驳回.
        assertTrue(stored("process/expense/getAccountById?accountId=81001").contains("\"status\":\"已驳回\""));

        // From here the screens are seen as the submitter.
        account = "zhangsan";
        Activity mine = office("iv_submit"); // the submitter sees it rejected and edits it again
        showing(mine, "张三提交的通用申请单");
        Host.tap(mine, "张三提交的通用申请单");
        detail = openNext();
        assertTrue(showing(detail, detail.getString(R.string.re_edit)));
        List<String> shown = screen(detail); // a rejected request of one's own: only to edit again
        // Collections.disjoint is true only if none of these buttons shows, and the message lists
        // the screen for a failure.
        assertTrue(shown.toString(), java.util.Collections.disjoint(shown, Arrays.asList("同意", "提交", "驳回", "更多", "转交")));
        // On a rejected request btn_withdraw reopens the create form for the same account instead
        // of withdrawing it.
        Host.tap(detail, "btn_withdraw");
        assertEquals("81001", started(ApplyCreateActivity.class).getStringExtra("account_id"));
    }

    @Test
    public void approverAgreesToACollisionRequest() {
        Activity list = office("iv_apporve");
        showing(list, "王五的撞单申请单");
        Host.tap(list, "王五的撞单申请单");
        // A collision request opens its own detail activity.
        Activity detail = open(started(ApplyCollisionOderDetailActivity.class));
        // The detail shows the submitter, his department, the customer, the new source and the
        // reason.
        assertTrue(showing(detail, "王五的撞单申请", "王五", "市场部", "刘洋", "线上活动", "客户参加线上活动后主动联系"));
        Host.tap(detail, "btn_subimt");
        Host.tap(detail, "btn_sure");
        Host.runUntil(detail::isFinishing, 30);
        assertEquals("审批成功！", Host.lastToast());
        // Stored status for the collision request becomes 已通过.
        assertTrue(stored("process/expense/getAccountById?accountId=81002").contains("\"status\":\"已通过\""));
    }

    @Test
    public void approverTransfersTheRequest() {
        Activity detail = detail();
        Host.tap(detail, "btn_shift");
        pickUser("张三");
        Host.runUntil(detail::isFinishing, 30);
        assertEquals("转交成功", Host.lastToast());
        // The transfer is stored as the picked user's code in newUserCode.
        assertTrue(stored("process/expense/getAccountById?accountId=81001").contains("\"newUserCode\":\"zhangsan\""));
    }

    @Test
    public void approverAddsASigner() {
        Activity detail = detail();
        Host.tap(detail, "btn_more");
        // Adding a signer sits in the popup that 更多 opens.
        popup(R.id.btn_add);
        pickUser("张三");
        Host.runUntil(detail::isFinishing, 30);
        assertEquals("加签成功", Host.lastToast());
    }

    @Test
    public void submitterWithdrawsAPendingRequest() {
        account = "zhangsan";
        Activity list = office("iv_submit");
        assertTrue(showing(list, "张三提交的通用申请单"));
        Host.tap(list, "张三提交的通用申请单");
        Activity detail = openNext();
        showing(detail, "参加行业峰会");
        Host.tap(detail, "btn_withdraw");
        // Withdrawing asks for confirmation in a dialog first.
        assertTrue(screen(Host.dialog()).contains("确认撤回此申请单？"));
        Host.tap(detail, "tv_sure");
        Host.runUntil(detail::isFinishing, 30);
        assertEquals("撤回成功", Host.lastToast());
        // The stored status becomes 已撤回 after the confirmation.
        assertTrue(stored("process/expense/getAccountById?accountId=81001").contains("\"status\":\"已撤回\""));
    }

    @Test
    public void approverCommentsOnTheRequest() {
        Activity detail = detail();
        Host.tap(detail, "btn_more");
        // The comment button also sits in the 更多 popup, and it starts a separate comment screen.
        popup(R.id.btn_pinglun);
        Activity comment = open(started(ApprovalCommentActivity.class));
        Host.tap(comment, "提交");
        // An empty comment is refused.
        assertEquals("请填写评论内容", Host.lastToast());
        typeRow(comment, "评论内容", "请补充会议日程");
        Host.tap(comment, "提交");
        Host.runUntil(comment::isFinishing, 30);
        assertEquals("评论成功", Host.lastToast());
        Activity again = detail(); // 审批流程 shows the comment
        Host.tap(again, "审批流程");
        // The comment is listed with its author's name under 审批流程.
        assertTrue(Host.runUntil(() -> screen(again).containsAll(Arrays.asList("李明", "请补充会议日程")), 30));

        Host.tap(again, "回复评论"); // a reply shows under the comment it answers, which stays
        Activity reply = open(started(ApprovalCommentActivity.class));
        typeRow(reply, "评论内容", "日程已补充");
        Host.tap(reply, "提交");
        Host.runUntil(reply::isFinishing, 30);
        Activity last = detail();
        Host.tap(last, "审批流程");
        // The reply texts show only after the flow reloads, so this waits for them.
        Host.runUntil(() -> screen(last).containsAll(Arrays.asList("请补充会议日程", "李明  回复：", "日程已补充")), 30);
        List<String> shown = screen(last);
        // the reply is listed as one (回复：) below the comment, in its own list: the comment alone can be answered
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("请补充会议日程", "李明  回复：", "日程已补充"))
                && shown.indexOf("请补充会议日程") < shown.indexOf("李明  回复：") && Collections.frequency(shown, "回复评论") == 1);
    }

    @Test
    public void approverManagesTagsAndTagsTheRequest() {
        Activity detail = detail();
        // The first menu icon on the detail opens the tag screen.
        Host.tap(detail, "iv_rignt_menu1");
        Activity tags = open(started(ApprovalTagActivity.class));
        assertTrue(showing(tags, "紧急", "待补材料"));
        // The second menu icon creates a tag.
        Host.tap(tags, "iv_rignt_menu2");
        Host.type(tags, "et_content", "重要客户");
        Host.tap(tags, "btn_sure");
        assertTrue(Host.runUntil(() -> "创建成功".equals(Host.lastToast()), 30));
        assertTrue(showing(tags, "重要客户"));
        // a long press on a tag offers to edit it
        android.view.View row = Host.find(tags, "待补材料");
        // The label itself does not take the long press, so the climb goes up to the first
        // ancestor that does.
        while (!row.isLongClickable()) {
            row = (android.view.View) row.getParent();
        }
        row.performLongClick();
        // The short run lets the edit menu appear.
        Host.run(0.2);
        Host.tap(tags, "编辑");
        Host.type(tags, "et_content", "补充材料");
        Host.tap(tags, "btn_sure");
        // Only a wait: the renamed tag is asserted on the next line.
        showing(tags, "补充材料");
        assertTrue(screen(tags).toString(), screen(tags).contains("补充材料"));
        Host.tap(tags, "紧急");
        // Choosing 紧急 and submitting tags the request.
        Host.tap(tags, "tv_submit");
        Host.runUntil(tags::isFinishing, 30);
        Activity list = office("iv_apporve"); // the request's row shows its tag, 王五's its new name
        assertTrue(showing(list, "紧急", "王五的撞单申请单", "补充材料"));
        Host.tap(list, "iv_rignt_menu2"); // the list by tag: the wheel's middle one, 紧急 (王五's is 补充材料)
        Host.runUntil(() -> Host.dialog() != null, 30);
        Host.tap(list, "tv_sure");
        // The filtered list keeps 紧急 requests only, so 王五's request goes while 张三's stays.
        assertTrue(Host.runUntil(() -> !screen(list).contains("王五的撞单申请单"), 30));
        assertTrue(screen(list).contains("张三的通用申请单"));
        // The stored request carries the chosen tag's id in tagVO.
        assertTrue(stored("process/expense/getAccountById?accountId=81001").contains("\"tagVO\":{\"tagId\":\"94001\""));
    }

    @Test
    public void aDeletedTagGoesFromTheRequestsCarryingIt() {
        Activity detail = detail();
        Host.tap(detail, "iv_rignt_menu1");
        Activity tags = open(started(ApprovalTagActivity.class));
        showing(tags, "待补材料");
        // A long press offers delete as well as edit.
        Host.longTap(tags, "待补材料");
        Host.tap(tags, "删除");
        Host.tap(tags, "btn_sure");
        assertTrue(Host.runUntil(() -> "删除成功".equals(Host.lastToast()), 30));
        Activity list = office("iv_apporve"); // 王五's request carried it: it is on no request now
        assertTrue(showing(list, "王五的撞单申请单"));
        // The message shows the screen, since the deleted tag must be on no row.
        assertFalse(screen(list).toString(), screen(list).contains("待补材料"));
    }

    private static void pickUser(String name) {
        // Opened from the action just tapped, the organisation picker lists departments.
        Activity picker = open(started(OrganizationActivity.class));
        showing(picker, "总部-销售一部");
        RecyclerView users = picker.findViewById(R.id.rv_dept);
        // The count before the tap lets the wait below notice when the department's own people
        // replace the list.
        int all = users.getAdapter().getItemCount();
        Host.tap(picker, "总部-销售一部");
        Host.runUntil(() -> users.getAdapter().getItemCount() != all, 30); // the department's own
        // Scrolling to the end lays out the last rows, so the named user can be found and tapped.
        users.scrollToPosition(users.getAdapter().getItemCount() - 1);
        Host.run(0.5);
        Host.tap(picker, name);
        Host.run(0.5);
    }

    private static void popup(int button) {
        // A popup is not part of the activity's window, so it is taken from the application shadow
        // as the latest shown.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(button).performClick();
        Host.run(0.2);
    }
}
