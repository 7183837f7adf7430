/*
 * Checks the tabs of the deal contact 王芳 (40001), mostly through wang, which opens the detail by
 * Intent and switches its ViewPager to the named tab. Read-only tabs compare the screen with
 * literal texts, or with values fetched straight from the server, so that those checks follow
 * whatever the server returns. Tabs with an add button check the Intent that the button starts.
 * The editing flows open the started screen, save, hand its result back with returnResult, and
 * then check the reloaded tab. A few tests use 陈刚 (40002) instead.
 */
package org.zendeto.erpapp.jobs.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.zendeto.erpapp.launcher.Host.server;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.home.casebase.activity.CaseBaseDetailsActivity;
import org.zendeto.erpapp.ui.module.home.contact.activity.AddServicePeopleActivity;
import org.zendeto.erpapp.ui.module.home.contact.activity.ClassificationHistoryActivity;
import org.zendeto.erpapp.ui.module.home.contact.activity.EditLabelActivity;
import org.zendeto.erpapp.ui.module.home.contact.activity.RegistrationFormDetailActivity;
import org.zendeto.erpapp.ui.module.home.contract.activity.CreateContractActivity;
import org.zendeto.erpapp.ui.module.home.opportunity.activity.CreateOpportunityActivity;
import org.zendeto.erpapp.ui.module.home.order.activity.CreateOrderActivity;
import org.zendeto.erpapp.ui.module.home.order.activity.OrderQrcodeActivity;
import org.zendeto.erpapp.ui.module.home.product.activity.ChooseProductActivity;
import org.zendeto.erpapp.ui.module.home.visit.activity.CreateVisitActivity;
import org.zendeto.erpapp.ui.module.mine.activityInvite.activity.InformationCollectActivity;
import org.zendeto.erpapp.ui.module.other.activity.OrganizationActivity;

/** The tabs of a deal contact's detail (王芳): what each shows from the server, and what each adds. */
public class ContactTabsTest extends Base {

    /**
     * Every call opens a new detail screen; a test that needs a fresh screen calls it again rather
     * than reusing the old one.
     */
    private Activity wang(String tab) {
        Activity detail = detail("40001", "成交客户", "王芳");
        tab(detail, tab);
        return detail;
    }

    @Test
    public void visitsAndAddingOne() {
        Activity d = wang("拜访");
        assertTrue(shows(d, "电话", "回访", "确认下月培训需求"));
        // Only a 面谈 visit carries 面谈评价, so this checks that the phone visit leaves it out.
        assertFalse(texts(d).contains("面谈评价")); // a phone call has none
        tap(d, "iv_add");
        Intent add = started(CreateVisitActivity.class);
        // The add screen is given the contact's id and name, so it starts already bound to 王芳.
        assertEquals("40001", add.getStringExtra("contact_id"));
        assertEquals("王芳", add.getStringExtra("contact_name"));
    }

    /** A 面谈 visit links its evaluation: the code customers scan to rate it. */
    @Test
    public void anInterviewVisitLinksItsEvaluation() {
        Activity d = detail("40002", "线索客户", "陈刚");
        tab(d, "拜访");
        assertTrue(shows(d, "介绍产品，约定下次演示"));
        tap(d, "面谈评价");
        Intent evaluation = started(InformationCollectActivity.class);
        // The evaluation screen is keyed by the visit's activitySignId, not by the contact id.
        assertEquals("41002", evaluation.getStringExtra("activitySignId"));
        assertEquals("扫码完善面谈评价", evaluation.getStringExtra("real_name"));
    }

    @Test
    public void opportunitiesAndAddingOne() {
        Activity d = wang("商机");
        assertTrue(shows(d, "方案报价", "总裁班", "2024-06-30"));
        tap(d, "iv_add");
        // The new opportunity is tied to the contact through contact_id.
        assertEquals("40001", started(CreateOpportunityActivity.class).getStringExtra("contact_id"));
    }

    @Test
    public void ordersAndCreatingOne() {
        Activity d = wang("订单");
        // The expected order code is read from the first page the server returns for 40001, so the
        // check holds whatever code it gives.
        JsonObject order = server("contact/orderList?contactId=40001&currentPage=1", null).get(0).getAsJsonObject();
        assertTrue(shows(d, order.get("orderCode").getAsString()));
        tap(d, "iv_add");
        started(CreateOrderActivity.class);
    }

    @Test
    public void contractsAndCreatingOne() {
        Activity d = wang("合同");
        JsonObject contract = server("contract/contractListByContactId?contactId=40001&currentPage=1", null).get(0)
                .getAsJsonObject();
        // The contract code is taken from the server's first page in the same way as the order
        // code.
        assertTrue(shows(d, contract.get("contractCode").getAsString()));
        tap(d, "iv_add");
        started(CreateContractActivity.class);
    }

    @Test
    public void orderRecords() {
        // These tabs only display data, so each is checked by its literal texts.
        assertTrue(shows(wang("订单记录"), "总裁班线上报名", "DY2024050001", "199元"));
    }

    @Test
    public void points() {
        assertTrue(shows(wang("积分"), "120分", "+120分", "报名总裁班赠送"));
    }

    @Test
    public void classRecords() {
        assertTrue(shows(wang("上课记录"), "总裁商业模式", "讲    师：陈教授", "已签到"));
    }

    @Test
    public void paymentCollections() {
        JsonObject pay = server("polypay/listByContact?contactId=40001&currentPage=1", null).get(0).getAsJsonObject();
        // The tab prefixes each remark with 备注：, so the expected text is built the same way.
        assertTrue(shows(wang("收款记录"), "备注：" + pay.get("remark").getAsString()));
    }

    @Test
    public void radarRecords() {
        assertTrue(shows(wang("雷达"), "星期四2024-05-09", "李明", "文章2"));
    }

    @Test
    public void casesAndIndustryReports() {
        Activity d = wang("行业");
        assertTrue(shows(d, "2024年制造业数字化转型报告"));
        // The 案例 tab is switched to on the same screen after 行业.
        tab(d, "案例");
        tap(d, "精益生产让利润提升三成");
        // The case detail is started with the case's primaryId, 72001.
        assertEquals("72001", started(CaseBaseDetailsActivity.class).getStringExtra("primaryId"));
    }

    @Test
    public void editTheContactsTags() {
        Activity d = wang("标签");
        assertTrue(shows(d, "重点客户"));
        tap(d, "iv_add");
        Intent request = started(EditLabelActivity.class);
        Activity edit = open(request);
        tap(edit, "待跟进");
        tap(edit, "保存");
        assertTrue(Host.runUntil(edit::isFinishing, 30));
        assertEquals(edit.getString(R.string.save_label_successful), Host.lastToast());
        returnResult(d, request, edit);
        // Both the old and the new tag show after the tab reloads. The server query below confirms
        // that the tag string used by the list's row has it as well.
        assertTrue(shows(d, "重点客户", "待跟进"));
        // the tag shows in the list's row too
        assertTrue(server("contact/getTagStr?contactId=40001", null).toString().contains("待跟进"));
    }

    @Test
    public void addAndCancelASalesPerson() {
        Activity d = wang("销售人员");
        assertTrue(shows(d, "李明", "负责人"));
        tap(d, "iv_add");
        Intent request = started(AddServicePeopleActivity.class);
        Activity add = open(request);
        // tapTo opens OrganizationActivity from tiv_service_people; tapping 张三 there chooses him
        // for the add screen, which stays open.
        tap(tapTo(add, "tiv_service_people", OrganizationActivity.class), "张三");
        tap(add, "协助人");
        tap(add, "保存");
        assertTrue(Host.runUntil(add::isFinishing, 30));
        assertEquals(add.getString(R.string.save_successful), Host.lastToast());
        returnResult(d, request, add);
        // The result of this wait is ignored; the row assertions that follow fail if the reload
        // never comes.
        Host.runUntil(() -> Host.texts(d.findViewById(R.id.rv_service_people), false).contains("协助人"), 30); // reloaded
        RecyclerView rv = d.findViewById(R.id.rv_service_people);
        View row = rv.getChildAt(rv.getChildCount() - 1); // under 授权服务人员
        assertTrue(Host.texts(row, false).contains("协助人"));
        // a long press cancels the authorisation
        row.performLongClick();
        // The long press asks for confirmation in a dialog before anything is cancelled.
        assertTrue(Host.dialog() != null);
        tap(d, "tv_sure");
        // The cancelled 协助人 row is gone once the list reloads from the server.
        assertTrue(Host.runUntil(() -> !Host.texts(d.findViewById(R.id.rv_service_people), false).contains("协助人"), 30));
    }

    @Test
    public void aSalesPersonNeedsAUserAndAServiceType() {
        // The add screen is opened directly, with the extras it needs for creating.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddServicePeopleActivity.class)
                .putExtra("contact_id", "40001").putExtra("contact_service_create_or_edit", true);
        Activity add = open(intent);
        tap(add, "保存");
        // The first check is for a user: saving with nothing chosen stops at choose_user.
        assertEquals(add.getString(R.string.choose_user), Host.lastToast());
        // Opened again from the same Intent, this time a user is chosen but no service type.
        add = open(intent);
        tap(tapTo(add, "tiv_service_people", OrganizationActivity.class), "张三");
        tap(add, "保存");
        assertEquals(add.getString(R.string.contact_service_type_no_empty), Host.lastToast());
    }

    @Test
    public void classifyTheContactAndSeeTheHistory() {
        Activity d = wang("客户分类");
        tap(d, "tv_button");
        assertEquals("核心价值不能为空！", Host.lastToast());
        d = wang("客户分类"); // the button takes one tap in 2 s
        // Each of the four pickers is opened and confirmed with its default choice.
        for (String item : new String[] {"tiv_core_values", "tiv_product", "tiv_teaching", "tiv_serve"}) {
            tap(d, item);
            tap(d, "tv_sure"); // the wheel's middle entry: 一般
        }
        tap(d, "tv_button");
        assertTrue(Host.runUntil(() -> "保存成功".equals(Host.lastToast()), 30));
        // The first score entry on the server must sum to 2 for these choices.
        assertEquals(2, server("contact/contactScore/getListByContactId?contactId=40001", null).get(0).getAsJsonObject()
                .getAsJsonArray("list").get(0).getAsJsonObject().getAsJsonArray("contactScoreInfoList").get(0)
                .getAsJsonObject().get("scoreSum").getAsInt());
        Activity history = tapTo(d, "ctv_sales", ClassificationHistoryActivity.class);
        // The history is grouped by year, so the current year's heading is expected.
        assertTrue(shows(history, java.time.Year.now() + "年", "客户分类表1"));
    }

    @Test
    public void createShowAndDeleteARegistrationForm() {
        Activity d = wang("报名表");
        assertTrue(shows(d, "总裁商业模式研修班", "已确认"));
        tap(d, "iv_add");
        Activity form = next(RegistrationFormDetailActivity.class);
        assertEquals("", ((EditText) form.findViewById(R.id.et_fee)).getText().toString()); // no fee until a course or a hand gives one
        tap(form, "保存");
        // The course is checked before the fee.
        assertEquals("请选择课程！", Host.lastToast());
        Activity products = tapTo(form, "tv_agency", ChooseProductActivity.class);
        tap(products, "企业管理咨询服务");
        assertTrue(shows(form, "王芳")); // the contact's own data fills the form
        // Choosing the product fills in a fee, so the fee is cleared to reach the empty-fee check.
        type(form, "et_fee", "");
        tap(form, "保存");
        assertEquals("学习费用不能为空！", Host.lastToast());
        type(form, "et_fee", "45000");
        tap(form, "保存");
        assertTrue(Host.runUntil(form::isFinishing, 30));
        assertEquals("创建成功", Host.lastToast());
        assertTrue(shows(d, "企业管理咨询服务"));
        // an unconfirmed form has its QR code, and can be opened and deleted
        tap(d, "二维码");
        // The QR screen is started with qrcode_type 3; the default of 0 in getIntExtra would show
        // that the extra was missing.
        assertEquals(3, started(OrderQrcodeActivity.class).getIntExtra("qrcode_type", 0));
        tap(d, "企业管理咨询服务");
        form = next(RegistrationFormDetailActivity.class);
        // Deleting asks for confirmation, and tv_sure gives it.
        tap(form, "btn_delete");
        tap(form, "tv_sure");
        assertTrue(Host.runUntil(form::isFinishing, 30));
        assertEquals("删除成功", Host.lastToast());
        // The form's row disappears once the tab reloads after the delete.
        assertTrue(Host.runUntil(() -> !texts(d).contains("企业管理咨询服务"), 30)); // the list, reloaded
    }
}
