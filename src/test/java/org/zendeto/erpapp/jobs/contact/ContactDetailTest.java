/*
 * Exercises ContactDetailActivity, reached from the 客户 list or opened by Intent. The tests check
 * its header and title, which tabs and buttons a user gets, editing through CreateContactActivity,
 * converting a clue and allotting it to a colleague, and calling through the call centre. Tests
 * that change data first create their own contact with newContact and use its returned id. An
 * editor's result reaches the detail only through returnResult, so each of those tests keeps the
 * request Intent it got from started.
 */
package org.zendeto.erpapp.jobs.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.zendeto.erpapp.launcher.Host.server;

import android.app.Activity;
import android.content.Intent;

import java.util.Arrays;

import org.junit.Test;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.home.contact.activity.ContactDetailActivity;
import org.zendeto.erpapp.ui.module.home.contact.activity.ContactListActivity;
import org.zendeto.erpapp.ui.module.home.contact.activity.CreateContactActivity;
import org.zendeto.erpapp.ui.module.home.contact.activity.SourceRecordActivity;
import org.zendeto.erpapp.ui.module.other.activity.OrganizationActivity;

/** A contact's detail: header, permission-driven tabs and buttons, edit, convert, allot and call. */
public class ContactDetailTest extends Base {

    @Test
    public void openADealContactFromTheList() {
        Activity list = module("客户");
        tap(list, "rb_contact");
        // The deal contact is waited for, because switching to rb_contact reloads the list from
        // the server.
        assertTrue(shows(list, "王芳(王总)"));
        Activity detail = tapTo(list, "王芳(王总)", ContactDetailActivity.class);
        assertTrue(shows(detail, "王芳", "深圳市前海星河科技有限公司", "科技-软件", "分配"));
        // The tab titles are compared as an ordered list, so a change in their order fails this
        // check just as a missing tab does.
        assertEquals(Arrays.asList("雷达", "拜访", "案例", "行业", "客户分类", "商机", "报名表", "收款记录", "订单", "合同",
                "上课记录", "销售人员", "积分", "标签", "订单记录"), tabs(detail));
    }

    /** The detail is titled by the contact's type, as the list is: a clue is a 线索客户. */
    @Test
    public void openAClueFromTheList() {
        Activity list = module("客户");
        // The clue is looked for with appears rather than shows: it comes as a list row from the
        // server, and appears scrolls to that row while it waits.
        assertTrue(appears(list, "陈刚(陈经理)"));
        Activity detail = tapTo(list, "陈刚(陈经理)", ContactDetailActivity.class);
        assertTrue(shows(detail, "广州市天河云帆贸易有限公司"));
        // title reads the first text of tv_title.
        assertEquals("线索客户", title(detail));
    }

    /** A contact that another user is responsible for: the server still answers the signed-in user's service
     *  type, so the detail gets its operations and its 销售人员 tab, where admin (its 协助人, and manager of
     *  its department) may add service people. */
    @Test
    public void openAContactAnotherUserServes() {
        Activity list = module("客户");
        tap(list, "rb_intent");
        // Tapping the title opens the scope drop-down, and pick taps its 全部 row so that 刘洋 is
        // listed at all.
        tap(list, "tv_title");
        pick("全部");
        Activity detail = tapTo(list, "刘洋(刘总)", ContactDetailActivity.class);
        assertTrue(shows(detail, "转线索"));
        // Only the 销售人员 tab shows for this contact.
        assertEquals(Arrays.asList("销售人员"), tabs(detail));
        assertTrue(Host.runUntil(() -> texts(detail).containsAll(Arrays.asList("张三", "授权服务人员", "李明")), 30));
        // The add button in that tab is visible even though another user is responsible for the
        // contact.
        assertEquals(android.view.View.VISIBLE, detail.findViewById(R.id.iv_add).getVisibility());
    }

    @Test
    public void tabsAndButtonsFollowThePermissions() {
        // This sign-in runs after the admin sign-in from @Before; it clears the stored user and
        // logs in again as zhangsan.
        signIn("zhangsan");
        Activity detail = detail("40003", "意向客户", "刘洋");
        assertTrue(shows(detail, "刘洋"));
        // As zhangsan, the same contact 刘洋 shows no tabs at all and no 转线索 button.
        assertTrue(tabs(detail).isEmpty());
        assertFalse(texts(detail).contains("转线索"));
        // editing: no save without potential_edit_id, and the company is locked
        Activity edit = tapTo(detail, "点击编辑 >", CreateContactActivity.class);
        // The refusal toast comes as soon as the editor opens.
        assertEquals("暂无编辑公司信息权限", Host.lastToast());
        assertFalse(texts(edit).contains("保存"));
    }

    @Test
    public void editAContact() {
        // newContact starts from its default fields and adds these pairs, so 钱进 gets a name and a
        // mobile on top of the default company and address.
        newContact("contactName", "钱进", "contactMobile1", "13966660002");
        Activity list = module("客户");
        Activity detail = tapTo(list, "钱进", ContactDetailActivity.class);
        tap(detail, "点击编辑 >");
        // The request Intent is kept, because returnResult needs it to hand the editor's result
        // back to the detail.
        Intent request = started(CreateContactActivity.class);
        Activity edit = open(request);
        assertEquals(edit.getString(R.string.edit_common), title(edit));
        type(edit, "etv_contact_alias", "钱总");
        tap(edit, "保存");
        assertTrue(shows(edit, edit.getString(R.string.edit_tip)));
        // tv_sure confirms the edit_tip dialog; only then does the update go to the server and the
        // editor finish.
        tap(edit, "tv_sure");
        assertTrue(Host.runUntil(edit::isFinishing, 30));
        assertEquals(edit.getString(R.string.update_contact_successful), Host.lastToast());
        returnResult(detail, request, edit);
        // The list that is still open underneath now shows the alias in brackets, as 钱进(钱总).
        assertTrue(shows(list, "钱进(钱总)"));
    }

    @Test
    public void seeAContactsSourceRecords() {
        // The detail is opened only to reach its editor, where iv_resoucre leads to the source
        // records.
        Activity edit = tapTo(detail("40002", "线索客户", "陈刚"), "点击编辑 >", CreateContactActivity.class);
        Activity records = tapTo(edit, "iv_resoucre", SourceRecordActivity.class);
        assertTrue(shows(records, "电话营销"));
    }

    @Test
    public void convertAClueThenAllotIt() {
        // The id is kept, because the converted contact is reopened by id later as 意向客户.
        String id = newContact("contactName", "吴昊", "contactMobile1", "13966660001");
        Activity list = module("客户");
        assertTrue(shows(list, "吴昊"));
        Activity detail = tapTo(list, "吴昊", ContactDetailActivity.class);
        tap(detail, "转意向");
        assertTrue(shows(detail, "确定将吴昊转意向？"));
        tap(detail, "tv_sure");
        // A confirmed conversion finishes the detail screen itself.
        assertTrue(Host.runUntil(detail::isFinishing, 30));
        assertEquals("操作成功", Host.lastToast());
        assertTrue(Host.runUntil(() -> !texts(list).contains("吴昊"), 30)); // the list was told to refresh
        tap(list, "rb_intent");
        assertTrue(shows(list, "吴昊"));
        // an intent contact can be turned back; 分配 picks a colleague
        detail = detail(id, "意向客户", "吴昊");
        // Opened by id as 意向客户, the contact must offer 转线索, the way back.
        assertTrue(shows(detail, "转线索"));
        String other = newContact("contactName", "冯程");
        detail = detail(other, "线索客户", "冯程");
        // A new clue, 冯程, is allotted, so that 吴昊's checks above are not affected.
        Activity people = tapTo(detail, "分配", OrganizationActivity.class);
        tap(people, "张三");
        // Picking 张三 in the organisation screen allots the contact and finishes the detail.
        assertTrue(Host.runUntil(detail::isFinishing, 30));
        // The server is asked directly, and the contact's userId must now be 10002.
        assertEquals("10002", server("contact/info?contactId=" + other, null).get(0).getAsJsonObject()
                .get("userId").getAsString());
    }

    @Test
    public void callAContactThroughTheCallCentre() {
        Activity detail = detail("40002", "线索客户", "陈刚");
        tap(detail, "拨打");
        assertTrue(shows(detail, "选择客户手机号"));
        tap(detail, "13900000012");
        // The toast is waited for, because the call request goes to the server first.
        assertTrue(Host.runUntil(() -> "已发起呼叫，请留意来电".equals(Host.lastToast()), 30));
        // The server's call list for caller 13800000001 must have the chosen number as the callee
        // of its first entry.
        assertEquals("13900000012", server("call/list?caller=13800000001", null).get(0).getAsJsonObject()
                .get("callee").getAsString());
        // a contact without a mobile
        String id = newContact("contactName", "许晴");
        detail = detail(id, "线索客户", "许晴");
        tap(detail, "拨打");
        // 许晴 is created without contactMobile1, and newContact's defaults hold no mobile, so 拨打
        // answers with a toast at once instead of the number picker.
        assertEquals("客户手机号为空", Host.lastToast());
    }
}
