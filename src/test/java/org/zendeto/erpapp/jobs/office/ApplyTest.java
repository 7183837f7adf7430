/*
 * Drives the 申请 screens through the base class helpers and Host, and checks each step both on
 * screen and in what the server holds. A test opens the type list or a form, types into rows and
 * taps buttons by id or text. It then reads toasts, shown texts or the launched Intent and its
 * extras, and fetches records with stored(...). Two tests write objects to an ObjectOutputStream,
 * which fails as soon as any reachable field is not Serializable. form() and multiProjectDraft()
 * give each test a newly opened form, and the tests that save or submit wait for the form to
 * finish before checking the result.
 */
package org.zendeto.erpapp.jobs.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.ApplyDynamicEntity;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.module.office.approval.activity.ApplyAccountActivity;
import org.zendeto.erpapp.ui.module.office.approval.activity.ApplyCollisionOderDetailActivity;
import org.zendeto.erpapp.ui.module.office.approval.activity.ApplyCollisionOrderActivity;
import org.zendeto.erpapp.ui.module.office.approval.activity.ApplyCreateActivity;
import org.zendeto.erpapp.ui.module.office.approval.activity.SubmitListActivity;

/** 申请: choosing a type, filling and sending a request, the collision request, my submitted list and drafts. */
public class ApplyTest extends OfficeTestBase {

    @Test
    public void applyListsTheTypesAndOpensTheirForms() {
        // office("iv_apply") opens the 申请 type list, which is grouped, each group name heading its
        // own types.
        Activity apply = office("iv_apply");
        // Each group name is checked with one type under it, so a missing group or a type listed
        // under no group fails here.
        assertTrue(showing(apply, "日常", "通用申请单", "客户", "撞单申请单", "考勤", "请假申请单"));
        tapItem(apply, "通用申请单");
        // The chosen type travels as the apply_type extra, and the create form builds the matching
        // form from it.
        assertEquals("通用申请单", started(ApplyCreateActivity.class).getStringExtra("apply_type"));
        tapItem(apply, "撞单申请单");
        // The collision type opens its own activity, not ApplyCreateActivity.
        started(ApplyCollisionOrderActivity.class);
        Host.tap(apply, "草稿箱");
        // The drafts box reuses SubmitListActivity and is told apart from the submitted list only
        // by page_code.
        assertEquals("page_draft", started(SubmitListActivity.class).getStringExtra("page_code"));
        // 考勤 ▸ 申请 asks for the attendance requests alone, under their group's name
        ApplyAccountActivity.start(apply, "attendance", "2024-05-10");
        Activity attendance = open(started(ApplyAccountActivity.class));
        assertTrue(showing(attendance, "考勤", "请假申请单"));
        // The message is the whole screen text, so a failure shows what was displayed; neither the
        // group key nor another group's type may appear.
        assertFalse(screen(attendance).toString(), screen(attendance).contains("attendance") || screen(attendance).contains("通用申请单"));
    }

    @Test
    public void theTypeGroupsOfTheApplyListSerialize() throws IOException {
        Activity apply = office("iv_apply");
        assertTrue(showing(apply, "日常", "通用申请单"));
        // rv_list holds one item per type group, and its adapter exposes them through getData().
        RecyclerView groups = apply.findViewById(R.id.rv_list);
        // as when a group is handed to another screen in an Intent
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(
                ((BaseSimpleRecyclerViewAdapter<?>) groups.getAdapter()).getData().get(0));
    }

    @Test
    public void theFormTheServerSendsSerializes() throws IOException {
        signIn();
        // stored(...) returns the JSON the server keeps for that request, and its data[0] is the
        // form, parsed by Gson into ApplyDynamicEntity.
        ApplyDynamicEntity form = new Gson().fromJson(JsonParser.parseString(stored("process/expense/getAddForm?applyType=通用申请单"))
                .getAsJsonObject().getAsJsonArray("data").get(0), ApplyDynamicEntity.class);
        // Two variables for 通用申请单 show the list was filled by the parse, so the serialization
        // below covers its entries too.
        assertEquals(2, form.getExpVariableVOList().size());
        // as when the form is handed to another screen in an Intent
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(form);
    }

    @Test
    public void requestFormChecksItsFieldsThenSubmits() {
        Activity form = form();
        // With nothing typed, the title check comes first.
        Host.tap(form, "btn_subimt");
        assertEquals("标题不能为空！", Host.lastToast());
        typeRow(form, "标题", "参加深圳展会");
        typeRow(form, "申请事由", "布展");
        // 布展 has 2 characters, below the 4 the reason needs, so this submit stops at the second
        // rule.
        Host.tap(form, "btn_subimt");
        assertEquals("申请事由字数不能少于4", Host.lastToast());
        // 参加深圳展会布展 has 8 characters, enough to pass.
        typeRow(form, "申请事由", "参加深圳展会布展");
        Host.tap(form, "btn_subimt");
        // The form closes itself only once the server accepted the request.
        assertTrue(Host.runUntil(form::isFinishing, 30));
        assertEquals(form.getString(R.string.submit_successful), Host.lastToast());
        // The query for 非草稿 lists the sent requests, and the new one must be there as 待审批.
        String mine = stored("process/expense/queryAccountList?status=非草稿");
        assertTrue(mine, mine.contains("参加深圳展会布展") && mine.contains("\"status\":\"待审批\""));
        Activity list = office("iv_submit"); // listed with its title and its reason
        assertTrue(showing(list, "参加深圳展会", "通用申请单", "申请事由：", "参加深圳展会布展"));
    }

    @Test
    public void aTextRowBoundToAMoneyRowsViewTakesText() {
        signIn();
        // These extras are the order details handed over when the form is opened from an order.
        Activity form = open(new Intent(RuntimeEnvironment.getApplication(), ApplyCreateActivity.class) // 订单 ▸ 申请优惠
                .putExtra("apply_type", "优惠申请单").putExtra("order_code", "XM2024001").putExtra("contact_name", "王芳")
                .putExtra("productName", "总裁研修班").putExtra("product_price", "19800"));
        assertTrue(showing(form, "标题", "优惠金额"));
        View money = Host.find(form, "优惠金额");
        RecyclerView list = form.findViewById(R.id.rv_list);
        // getChildViewHolder needs a direct child of the list, so the climb goes from the label up
        // to its row.
        while (money.getParent() != list) {
            money = (View) money.getParent();
        }
        // the list hands the 优惠金额 row's view to the 标题 row, as it does with a view scrolled off
        list.getAdapter().onBindViewHolder(list.getChildViewHolder(money), 0);
        // After the rebind this row shows 标题, and its input must take plain text with no setting
        // left from the money row changing it.
        EditText title = money.findViewById(R.id.et_content);
        Host.type(title, "申请9.5折优惠");
        assertEquals("申请9.5折优惠", title.getText().toString());
    }

    @Test
    public void aMultiProjectDraftShowsItsTax() {
        Activity draft = multiProjectDraft();
        // The tax 6 of the stored fee fills the tax field when the draft reopens.
        assertEquals("6", ((EditText) draft.findViewById(R.id.et_tax_money)).getText().toString());
    }

    @Test
    public void taxTypedIntoAMultiProjectCostIsSaved() {
        Activity draft = multiProjectDraft();
        // btn_draft saves the changed tax over the same account.
        Host.type(draft, "et_tax_money", "8");
        Host.tap(draft, "btn_draft");
        assertTrue(Host.runUntil(draft::isFinishing, 30));
        String stored = stored("process/expense/getAccountById?accountId=" + draft.getIntent().getStringExtra("account_id"));
        // The expected 8.0 shows the typed 8 goes through a number before it is sent back.
        assertTrue(stored, stored.contains("\"tax\":\"8.0\""));
    }

    /** A stored draft of 多项目报销单 (one cost: 100 on the project 深圳展会, tax 6), reopened from 草稿箱. */
    private static Activity multiProjectDraft() {
        // The JSON holds one required INPUT title and one 市场费用/展会 fee, shared (isFeeShare Y) as a
        // single 100 share on the project.
        signIn();
        String draft = "{\"applyType\":\"多项目报销单\",\"isFee\":\"Y\",\"expVariableVOList\":[{\"variableColumn\":\"title\","
                + "\"variableTitle\":\"标题\",\"variableType\":\"INPUT\",\"isRequire\":\"Y\",\"edit\":\"Y\",\"variableValue\":\"五月展会费用\"}],"
                + "\"expFeeList\":[{\"feeFirstType\":\"市场费用\",\"feeSecondType\":\"展会\",\"feeAmount\":\"100\",\"tax\":\"6\",\"isFeeShare\":\"Y\","
                + "\"expFeeShareList\":[{\"projectId\":\"60001\",\"projectName\":\"深圳展会\",\"feeDesc\":\"展位\",\"amount\":\"100\"}]}]}";
        // The reply's first element carries the new accountId, which the form needs to load this
        // record.
        String id = Host.server("process/expense/saveExpenseAccount?type=1", draft).get(0).getAsJsonObject()
                .get("accountId").getAsString();
        // With account_id set and no apply_type, the form loads the saved account, not a blank
        // one.
        Activity form = open(new Intent(RuntimeEnvironment.getApplication(), ApplyCreateActivity.class).putExtra("account_id", id));
        // The fee's two types show joined by a slash.
        assertTrue(showing(form, "五月展会费用", "深圳展会", "市场费用/展会"));
        return form;
    }

    @Test
    public void draftIsSavedListedAndDeleted() {
        Activity form = form();
        typeRow(form, "标题", "五月培训");
        typeRow(form, "申请事由", "五月内部培训");
        Host.tap(form, "btn_draft");
        assertTrue(Host.runUntil(form::isFinishing, 30));
        // Saving a draft also closes the form, with its own toast.
        assertEquals(form.getString(R.string.save_as_draft_successful), Host.lastToast());

        Intent drafts = new Intent(RuntimeEnvironment.getApplication(), SubmitListActivity.class);
        Activity list = open(drafts.putExtra("page_code", "page_draft"));
        assertTrue(showing(list, "通用申请单"));
        // The drafts box shows this account's drafts only, not another user's sent request.
        assertFalse(screen(list).contains("张三提交的通用申请单"));
        // The second menu icon turns on selection, tv_right_one deletes what is ticked, and
        // tv_sure confirms.
        Host.tap(list, "iv_rignt_menu2");
        Host.tap(list, "cb_select");
        Host.tap(list, "tv_right_one");
        Host.tap(list, "tv_sure");
        // The delete answer comes back later, so the test waits for its toast.
        assertTrue(Host.runUntil(() -> list.getString(R.string.delete_draft_successful).equals(Host.lastToast()), 30));
        assertTrue(showing(list, "暂无数据"));
    }

    @Test
    public void submittedListShowsMyRequestsAndSearches() {
        // account is set before office(...) opens anything, so the screens are seen as zhangsan.
        account = "zhangsan";
        Activity list = office("iv_submit");
        assertTrue(showing(list, "我提交的", "张三提交的通用申请单", "待审批"));
        // 我提交的 lists this user's own requests, not another user's.
        assertFalse(screen(list).contains("王五的撞单申请"));
        Host.tap(list, "iv_rignt_menu1");
        // The first menu icon starts a separate search screen.
        Activity search = openNext();
        Host.type(search, "et_search", "张三");
        Host.tap(search, "tv_search");
        assertTrue(showing(search, "张三提交的通用申请单"));
    }

    @Test
    public void collisionRequestChecksItsFieldsAndItsDraftReopensWithTheCustomer() {
        Activity apply = office("iv_apply");
        tapItem(apply, "撞单申请单");
        Activity form = openNext();
        // The title is filled in only after the form has loaded, so the test waits for it.
        assertTrue(Host.runUntil(() -> "李明的撞单申请".equals(((EditText) form.findViewById(R.id.ed_title)).getText().toString()), 30));
        submit(form);
        // Submitting with no phone stops at the first check.
        assertEquals("请输入已录入客户信息的手机号", Host.lastToast());
        Host.type(form, "et_phone", "13900000009");
        // Each number is looked up as it is typed; this one matches no customer.
        assertTrue(Host.runUntil(() -> "该客户不存在，请检查后重新输入".equals(Host.lastToast()), 30));
        Host.type(form, "et_phone", "13900000001");
        // A customer the user already owns cannot be claimed.
        assertTrue(Host.runUntil(() -> "您已经是该客户负责人，禁止撞单！".equals(Host.lastToast()), 30));
        Host.type(form, "et_phone", "13900000003");
        // A known customer fills the customer row with his name.
        assertTrue(showing(form, "刘洋"));
        Host.type(form, "et_phone", "1390000"); // the number edited: the row is cleared, no customer to send
        submit(form);
        assertEquals("请输入已录入客户信息的手机号", Host.lastToast());
        Host.type(form, "et_phone", "13900000003");
        assertTrue(showing(form, "刘洋"));
        submit(form);
        // Once a customer is set, the next missing field is the new source.
        assertEquals("请选择新来源", Host.lastToast());
        // reveal brings the row on screen before it is tapped.
        reveal(form, "rl_laiyuan");
        Host.tap(form, "rl_laiyuan");
        // Confirming the picker unchanged takes its first choice, 线上活动.
        Host.tap(form, "tv_sure");
        assertEquals("线上活动", ((TextView) form.findViewById(R.id.tv_laiyuan)).getText().toString());
        submit(form);
        assertEquals("请上传凭证", Host.lastToast());

        // With storage allowed beforehand, choosing from the album starts the picker without
        // asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        reveal(form, "tv_upload_file");
        Host.tap(form, "tv_upload_file");
        Host.tap(form, "从相册选择");
        // The picture is returned as the result of the Intent the album choice started.
        shadowOf(form).receiveResult(Host.nextStarted(), Activity.RESULT_OK, new Intent().setData(picture("evidence")));
        GridView evidence = form.findViewById(R.id.gv_list);
        // The evidence grid fills after the picture is read, so the test waits for one entry.
        assertTrue(Host.runUntil(() -> evidence.getAdapter().getCount() == 1, 30));
        reveal(form, "tv_cancel");
        // tv_cancel leaves the filled form as a draft, as its toast shows.
        Host.tap(form, "tv_cancel");
        assertTrue(Host.runUntil(form::isFinishing, 30));
        assertEquals(form.getString(R.string.save_as_draft_successful), Host.lastToast());

        Host.tap(apply, "草稿箱"); // the draft reopens with its customer, and is sent from there
        Activity drafts = open(started(SubmitListActivity.class));
        // The result is not asserted: this waits for the row before it is tapped.
        showing(drafts, "李明的撞单申请");
        Host.tap(drafts, "李明的撞单申请");
        Activity draft = open(started(ApplyCollisionOrderActivity.class));
        // The reopened draft shows the chosen customer and source again.
        assertTrue(showing(draft, "刘洋", "线上活动"));
        submit(draft);
        assertTrue(Host.runUntil(draft::isFinishing, 30));
        assertEquals(draft.getString(R.string.submit_successful), Host.lastToast());

        Activity mine = office("iv_submit"); // its detail shows the customer
        // Again only a wait for the row to show.
        showing(mine, "李明的撞单申请");
        Host.tap(mine, "李明的撞单申请");
        Activity detail = open(started(ApplyCollisionOderDetailActivity.class));
        assertTrue(showing(detail, "李明的撞单申请", "刘洋", "13900000003", "线上活动"));
    }

    private static void submit(Activity form) {
        // The long form can push tv_submit below the visible area, so it is revealed before the
        // tap.
        reveal(form, "tv_submit");
        Host.tap(form, "tv_submit");
    }

    /** The form of 通用申请单, opened from 申请. */
    private static Activity form() {
        // Opens the 申请 list from the office screen, then 通用申请单 from it.
        Activity apply = office("iv_apply");
        tapItem(apply, "通用申请单");
        Activity form = openNext();
        // Waits for the form's rows to load, so callers can type into 标题 at once.
        showing(form, "标题");
        return form;
    }
}
