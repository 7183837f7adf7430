/*
 * Works the opportunity module opened from the home grid: the list sorted and filtered, keyword
 * search, creating an opportunity through the contact chooser, and editing one until it is
 * abandoned. Checks wait on the list adapter's data or on shown texts, because each change reloads
 * from the server. The filter screen keeps its earlier choices, so each filter call is written
 * relative to the previous one: tapping a choice again turns it off.
 */
package org.zendeto.erpapp.jobs.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.zendeto.erpapp.launcher.Host.server;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.OpportunityListEntity;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.module.home.contact.activity.ChooseContactActivity;
import org.zendeto.erpapp.ui.module.home.opportunity.activity.CreateOpportunityActivity;
import org.zendeto.erpapp.ui.module.home.opportunity.activity.OpportunityListActivity;
import org.zendeto.erpapp.ui.module.home.opportunity.activity.OpportunitySelectActivity;
import org.zendeto.erpapp.ui.module.home.opportunity.activity.SearchOpportunityActivity;

/** Opportunities from the home grid: list, sort, filter, search, create, edit and abandon. */
public class OpportunityTest extends Base {

    @Test
    public void listSortAndFilter() {
        Activity list = module("商机");
        assertEquals(OpportunityListActivity.class, list.getClass());
        // rows reads the adapter's data rather than the screen, so both contacts are found even if
        // one row lies below the visible area.
        assertTrue(Host.runUntil(() -> rows(list).containsAll(java.util.Arrays.asList("王芳", "陈刚")), 30));
        tap(list, "创建时间");
        pick("预计成交金额"); // the most first
        // The order is judged on the adapter data, so this holds only once the server's sorted
        // list has replaced the old one.
        assertTrue(Host.runUntil(() -> before(rows(list), "王芳", "陈刚"), 30));
        tap(list, "预计成交金额");
        pick("预计成交金额"); // again: the least first
        assertTrue(Host.runUntil(() -> before(rows(list), "陈刚", "王芳"), 30));
        filter(list, "A"); // 级别
        assertTrue(Host.runUntil(() -> texts(list).contains("王芳") && !texts(list).contains("陈刚"), 30));
        filter(list, "A", "延期"); // 级别 A off, 商机状态 延期
        assertTrue(Host.runUntil(() -> texts(list).contains("陈刚") && !texts(list).contains("王芳"), 30));
        filter(list, "延期", "总裁班"); // 预计结单产品
        assertTrue(Host.runUntil(() -> texts(list).contains("王芳") && !texts(list).contains("陈刚"), 30));
    }

    @Test
    public void searchByKeywordAndRefuseBlank() {
        Activity search = tapTo(module("商机"), "iv_rignt_menu2", SearchOpportunityActivity.class);
        tap(search, "tv_search");
        // A blank keyword is refused with a toast.
        assertEquals(search.getString(R.string.search_no_empty), Host.lastToast());
        type(search, "et_search", "研修班");
        tap(search, "tv_search");
        assertTrue(shows(search, "陈刚"));
        assertFalse(texts(search).contains("王芳"));
    }

    @Test
    public void createAnOpportunity() {
        Activity list = module("商机");
        tap(list, "iv_rignt_menu1");
        Intent request = started(CreateOpportunityActivity.class);
        Activity create = open(request);
        // The title is what tells create mode from edit mode, since the same activity serves both.
        assertEquals(create.getString(R.string.create_opportunity), title(create));
        save(create, create.getString(R.string.choose_contact_no_empty));
        Activity contacts = tapTo(create, "tiv_contact_name", ChooseContactActivity.class);
        assertTrue(shows(contacts, "负责人：张三")); // 刘洋's
        // Ticking the contact's checkbox is what fills the form's contact field, as the next save
        // no longer complains about it.
        tapIn(contacts, "刘洋(刘总)", "cb_choose");
        save(create, "预计成交金额不能为空");
        type(create, "etv_cal_money", "52000");
        // Each picker is opened, given half a second to show, and then confirmed as it stands.
        for (String field : new String[] {"tiv_date", "tiv_sale_stage", "tiv_cal_product", "tiv_cal_level"}) {
            tap(create, field);
            Host.run(0.5);
            tap(create, "tv_sure"); // today; the middle of each code table
        }
        tap(create, "保存");
        assertTrue(Host.runUntil(create::isFinishing, 30));
        assertEquals(create.getString(R.string.save_successful), Host.lastToast());
        returnResult(list, request, create);
        assertTrue(shows(list, "刘洋"));
        // The list shows the amount in units of ten thousand with two decimals: 52000 / 10000
        // gives 5.20.
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("5.20", "方案报价", "研修班", "B", "进行中")));
    }

    @Test
    public void editThenAbandonAnOpportunity() {
        // Seeds a second opportunity under its own product before the list opens, so this test has
        // a row that only it taps.
        server("opportunity/create", "{\"contactId\":\"40003\",\"salesStage\":\"需求确认\",\"calProduct\":\"管理咨询\","
                + "\"calLevel\":\"C\",\"calMoney\":30000,\"calDate\":\"2030-01-10\"}");
        Activity list = module("商机");
        Activity edit = tapTo(list, "管理咨询", CreateOpportunityActivity.class);
        assertEquals(edit.getString(R.string.opportunity_edit), title(edit));
        tap(edit, "tiv_oppor_status");
        tap(edit, "tv_sure"); // 放弃
        save(edit, "放弃原因不能为空");
        edit = tapTo(list, "管理咨询", CreateOpportunityActivity.class); // the save button takes one tap in 4 s
        tap(edit, "tiv_oppor_status");
        tap(edit, "tv_sure");
        type(edit, "et_remark", "预算取消");
        tap(edit, "保存");
        assertTrue(Host.runUntil(edit::isFinishing, 30));
        assertEquals(edit.getString(R.string.save_successful), Host.lastToast());
        // an abandoned opportunity opens read-only, with its reason
        edit = tapTo(open(new Intent(list, OpportunityListActivity.class)), "管理咨询", CreateOpportunityActivity.class);
        assertTrue(Host.texts(edit.findViewById(R.id.ll_container_status), false).contains("预算取消"));
        assertFalse(texts(edit).contains("保存"));
    }

    /** The list's rows as it holds them (the screen shows the first few): their contacts. */
    @SuppressWarnings("unchecked")
    private static List<String> rows(Activity list) {
        // The unchecked cast expects the list's adapter to be a RevBaseAdapter of
        // OpportunityListEntity; only contact names are kept, in adapter order.
        RecyclerView rv = list.findViewById(R.id.rv_list);
        List<String> names = new java.util.ArrayList<>();
        for (OpportunityListEntity o : ((RevBaseAdapter<OpportunityListEntity>) rv.getAdapter()).getData()) {
            names.add(o.getContactName());
        }
        return names;
    }

    /** Opens the filter screen (the choices made last time still chosen), taps choices (a chosen one: unchosen), applies. */
    private void filter(Activity list, String... choices) {
        // The filter screen's result is handed back to the list through returnResult, after which
        // the list reloads with the new filter.
        tap(list, "选择");
        Intent request = started(OpportunitySelectActivity.class);
        Activity filter = open(request);
        for (String choice : choices) {
            tap(filter, choice);
        }
        tap(filter, "确定");
        returnResult(list, request, filter);
    }

    private static boolean before(List<String> texts, String first, String second) {
        // If second is missing, its index is -1, so the check fails even when first is present;
        // with first at 0 and second at 1 it holds.
        return texts.indexOf(first) >= 0 && texts.indexOf(first) < texts.indexOf(second);
    }

    private static void save(Activity a, String message) {
        tap(a, "保存");
        assertEquals(message, Host.lastToast());
    }
}
