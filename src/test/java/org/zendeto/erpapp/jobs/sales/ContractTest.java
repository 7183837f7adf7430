/*
 * Exercises the sales module's contract screens through `SalesBase` helpers: the list from the
 * home tile, filtering, searching, creating with its field checks, status changes with their tag
 * colours, fees and deletion. Most tests open `ContractListActivity` from the fresh Intent that
 * `list()` builds. They wait on visible text, since data comes from server replies after a screen
 * opens. A screen that was started for a result is handed back to its caller through
 * `returnResult` before the caller is checked. Status changes made on a detail screen are checked
 * again on a newly opened list, so they must have reached the server.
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
import org.zendeto.erpapp.ui.module.home.contract.activity.ContractListActivity;
import org.zendeto.erpapp.ui.module.home.contract.activity.CreateContractActivity;

/** Contracts. */
public class ContractTest extends SalesBase {

    /**
     * Builds a new Intent on each call, so every test that opens the list gets its own.
     */
    private static Intent list() {
        return new Intent(RuntimeEnvironment.getApplication(), ContractListActivity.class);
    }

    @Test
    public void listAndFilterContracts() {
        // Reaches the list as a user would, from the home tile; the `instanceof` check proves the
        // tile opened the contract list.
        Activity list = open(fromHomeTile("合同"));
        assertTrue(list instanceof ContractListActivity);
        // The screen's texts are the failure message, so a missing row shows what the list held
        // instead.
        assertTrue(texts(list).toString(), shows(list, "星河科技年度内训合同", 30));
        assertTrue(texts(list).toString(), texts(list).containsAll(java.util.Arrays.asList("云帆贸易咨询合同", "2024-05-01~2025-04-30")));
        Activity filter = tapTo(list, "ll_choose");
        shows(filter, "培训合同", 30);
        tapItem(filter, "培训合同");
        tap(filter, "确定");
        returnResult(list, filter);
        // Waits for the filtered reload: the contract of the chosen type stays and the other is
        // dropped.
        Host.runUntil(() -> texts(list).contains("星河科技年度内训合同") && !texts(list).contains("松山湖智造试点协议"), 30);
        assertTrue(texts(list).contains("星河科技年度内训合同"));
        assertFalse(texts(list).contains("松山湖智造试点协议"));
    }

    @Test
    public void searchContracts() {
        Activity search = tapTo(open(list()), "iv_rignt_menu2");
        type(search, "et_search", "云帆");
        tap(search, "tv_search");
        assertTrue(shows(search, "云帆贸易咨询合同", 30));
        // The keyword matches only one contract, so the other must be absent from the results.
        assertFalse(texts(search).toString(), texts(search).contains("星河科技年度内训合同"));
    }

    @Test
    public void createAContractAndSeeItListed() {
        Activity list = open(list());
        shows(list, "星河科技年度内训合同", 30);
        Activity create = tapTo(list, "iv_rignt_menu1");
        type(create, "etv_contract_name", "松山湖智造销售培训合同");
        tap(create, "tiv_contract_type");
        // The picker dialog must be up before `tv_sure` confirms its current choice.
        awaitDialog();
        tap(create, "tv_sure");
        tap(create, "tiv_project_type1");
        awaitDialog();
        tap(create, "tv_sure");
        type(create, "etv_contract_money", "80000");
        // Each date field opens a picker, and `tv_sure` accepts the date it shows.
        for (String date : new String[] {"tiv_sign_time", "tiv_start_time", "tiv_end_time"}) {
            tap(create, date);
            tap(create, "tv_sure");
        }
        type(create, "etv_contact_method", "1390000");
        tap(create, "保存");
        // A seven-digit phone is refused before the missing contact is reported, which fixes the
        // order of the form's checks.
        assertEquals(create.getString(R.string.phone_illegal), Host.lastToast());
        type(create, "etv_contact_method", "13900000003");
        tap(create, "保存");
        // With a valid phone, the next refusal is the empty contact.
        assertEquals(create.getString(R.string.contact_no_empty), Host.lastToast());
        Activity contacts = tapTo(create, "tiv_contact_name");
        shows(contacts, "刘洋(刘总)", 30);
        // Ticking the contact's checkbox picks it for the contract, the last field the save needs.
        tap(contacts, "cb_choose");
        tap(create, "保存");
        assertTrue(Host.runUntil(create::isFinishing, 30));
        assertEquals(create.getString(R.string.create_contract_successful), Host.lastToast());
        // The create screen's result goes back to the list, which must then show the new contract
        // tagged 未开始.
        returnResult(list, create);
        assertTrue(shows(list, "松山湖智造销售培训合同", 30));
        assertTrue(texts(list).contains("未开始"));
    }

    @Test
    public void contractChecksRequiredFieldsInOrder() {
        // Opened directly with the `CONTRACT_PAGE_CODE` extra set to `CONTRACT_CREATE`, skipping
        // the list.
        Activity create = open(new Intent(RuntimeEnvironment.getApplication(), CreateContractActivity.class)
                .putExtra("CONTRACT_PAGE_CODE", "CONTRACT_CREATE"));
        tap(create, "保存");
        // The message is the field's label followed by 不能为空; the name is checked first.
        assertEquals(create.getString(R.string.contract_name) + "不能为空", Host.lastToast());
        type(create, "etv_contract_name", "测试合同");
        tap(create, "保存");
        // Once a name is typed, the contract type is the next field refused.
        assertEquals(create.getString(R.string.contract_type1) + "不能为空", Host.lastToast());
    }

    /** A contract under way is tagged in the in-progress colour, one ended well in the finished colour, as projects are. */
    @Test
    public void statusTagsTakeTheirOwnColours() {
        // Opens the detail of contract 44002 straight from its id.
        Activity detail = open(new Intent(RuntimeEnvironment.getApplication(),
                org.zendeto.erpapp.ui.module.home.contract.activity.ContractFeeDetailActivity.class).putExtra("CONTRACT_ID", "44002"));
        assertTrue(shows(detail, "云帆贸易咨询合同", 30));
        tap(detail, "tv_status");
        tapPopup("执行中");
        assertTrue(shows(detail, "执行中", 30));
        // Compares the resource id that the tag's background was created from, not the drawn
        // colour.
        assertEquals(R.drawable.shape_project_status_progress, background(detail, "执行中"));
        tap(detail, "tv_status");
        tapPopup("成功结束");
        assertTrue(shows(detail, "成功结束", 30));
        assertEquals(R.drawable.shape_project_status_finish, background(detail, "成功结束"));
        // A new list reloads from the server, so the same finish drawable proves the status was
        // stored.
        Activity list = open(list()); // the list tags it alike
        assertTrue(shows(list, "成功结束", 30));
        assertEquals(R.drawable.shape_project_status_finish, background(list, "成功结束"));
    }

    /**
     * Finds the view showing the status text and returns, through Robolectric's shadow, the
     * drawable resource its background was inflated from. This only works while that background
     * comes from a resource.
     */
    private static int background(Activity a, String status) {
        return org.robolectric.Shadows.shadowOf(Host.find(a, status).getBackground()).getCreatedFromResId();
    }

    @Test
    public void viewFeesChangeStatusAndDeleteAContract() {
        Activity list = open(list());
        shows(list, "星河科技年度内训合同", 30);
        Activity detail = tapTo(list, "星河科技年度内训合同");
        assertTrue(shows(detail, "首期款", 30));
        // The header fields and a fee row must all load with the detail.
        assertTrue(texts(detail).containsAll(java.util.Arrays.asList("HT2024001", "120000元", "30000 元", "已确认")));
        tap(detail, "tv_status");
        tapPopup("成功结束");
        // The status change is confirmed only by its toast; the later list check shows that it
        // persisted.
        assertTrue(Host.runUntil(() -> RuntimeEnvironment.getApplication().getString(R.string.change_contract_status_successful).equals(Host.lastToast()), 30));
        // a contract not yet started takes no fee, and can be deleted
        detail = open(new Intent(RuntimeEnvironment.getApplication(),
                org.zendeto.erpapp.ui.module.home.contract.activity.ContractFeeDetailActivity.class).putExtra("CONTRACT_ID", "44003"));
        shows(detail, "松山湖智造试点协议", 30);
        // A contract not yet started refuses a new fee with this tip.
        tap(detail, "ib_add");
        assertEquals(detail.getString(R.string.contract_create_fee_tip), Host.lastToast());
        tap(detail, "删除");
        tap(detail, "tv_sure");
        // A confirmed delete closes the detail screen.
        assertTrue(Host.runUntil(detail::isFinishing, 30));
        assertEquals(detail.getString(R.string.delete_contract_successful), Host.lastToast());
        // A fresh list shows the earlier status change, and the deleted contract is gone.
        list = open(list());
        shows(list, "星河科技年度内训合同", 30);
        assertTrue(texts(list).contains("成功结束"));
        assertFalse(texts(list).contains("松山湖智造试点协议"));
    }
}
