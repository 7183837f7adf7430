/*
 * Covers the collection list and its search, a payment code made from a chosen or typed amount,
 * and a collection's detail screen. The payment test stands in for the payment service by posting
 * to the test server with OkHttp and the signed-in user's token. It then waits for the code screen
 * to notice the payment. It also reads the stored order back to check the amount in fen, and
 * checks the prompts an incomplete amount form gives.
 */
package org.zendeto.erpapp.jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.adapter.mine.CollectionDetailsActivity;
import org.zendeto.erpapp.ui.module.other.activity.CollectionCodeActivity;
import org.zendeto.erpapp.ui.module.other.activity.MyCollectionActivity;
import org.zendeto.erpapp.ui.module.other.activity.SearchCollectionActivity;
import org.zendeto.erpapp.ui.module.other.activity.SetAmountActivity;
import org.zendeto.erpapp.ui.util.UserManager;

/** My collections, a payment QR code for a customer, a collection's detail. */
public class CollectionTest extends MineJobsBase {

    @Test
    public void collectionsShowTheirTotalsAndAreSearched() {
        Intent next = fromMine("my_collection");
        assertStarted(MyCollectionActivity.class, next);
        Activity list = show(next);
        // Totals, a paid row's contact line, payment way, status and signed amount must all show.
        shows(list, "1980元", "300元", "王芳 13900000001", "微信支付收款", "支付成功", "+1980");
        // Brings the refunding row into view, since the list may not show it at first.
        row(list, "退款中");
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("待付款", "陈刚 13900000002", "退款中")));
        Host.tap(list, "iv_rignt_menu2");
        next = nextStarted();
        assertStarted(SearchCollectionActivity.class, next);
        Activity search = show(next);
        search(search, "陈刚");
        // The search keeps only the matching contact's row.
        assertTrue(Host.runUntil(() -> texts(search).contains("陈刚 13900000002") && !texts(search).contains("王芳 13900000001"), 30));
    }

    @Test
    public void aPaymentCodeIsMadeForTheAmountAndShowsThePayment() throws Exception {
        Activity list = show(fromMine("my_collection"));
        Host.tap(list, "iv_initiate_collection");
        Intent next = nextStarted();
        assertStarted(SetAmountActivity.class, next);
        Activity amount = show(next);
        // Tapping a preset amount fills the amount without typing.
        Host.tap(amount, "1980元"); // a preset amount
        Host.type(amount, "ed_remarks", "峰会门票");
        Host.tap(amount, "btn_subimt");

        next = nextStarted();
        assertStarted(CollectionCodeActivity.class, next);
        // The amount travels as a string under the key "moeny", as spelled in the code.
        assertEquals("1980", next.getStringExtra("moeny"));
        String orderId = next.getStringExtra("orderId");
        Activity code = show(next);
        // The code screen shows the amount, the remark and the signed-in staff number.
        shows(code, "￥1980", "备注：峰会门票", "员工编号：admin");

        // the customer pays: the payment service tells the server
        new OkHttpClient().newCall(new Request.Builder().url(Host.server() + "erp/phone/polypay/updatePayStatus?orderId="
                + orderId + "&payStatus=已付款").header("userPhoneToken", UserManager.instance.getUserToken())
                .post(RequestBody.create(null, new byte[0])).build()).execute().close();
        assertTrue(Host.runUntil(() -> texts(code).contains("收款成功"), 30)); // the code screen asks every 8 s

        // a typed amount reaches the server in fen, exactly: 65536.02 is 6553602
        amount = show(new Intent(list, SetAmountActivity.class));
        Host.type(amount, "tv_moeny", "65536.02");
        Host.tap(amount, "btn_subimt");
        // The order id comes from the Intent the second submit starts, and the detail endpoint
        // returns the order as stored; try-with-resources closes the response.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(Host.server() + "erp/phone/polypay/detail?orderId="
                + nextStarted().getStringExtra("orderId")).header("userPhoneToken", UserManager.instance.getUserToken()).build()).execute()) {
            String stored = r.body().string();
            assertTrue(stored, stored.contains("\"amount\":\"6553602\""));
        }

        // the amount comes first; with an activity (a teach member row's 收款) a project too
        Intent forActivity = new Intent(list, SetAmountActivity.class).putExtra("activityId", "79001")
                .putExtra("customer_Name", "王芳").putExtra("customer_id", "40001");
        amount = show(forActivity);
        Host.tap(amount, "btn_subimt");
        // An empty amount is refused before the project is checked.
        assertEquals("请输入金额", Host.lastToast());
        amount = show(forActivity); // a new screen: its button takes a tap at once
        Host.type(amount, "tv_moeny", "100");
        Host.tap(amount, "btn_subimt");
        // With an amount typed, the missing project is the next thing refused.
        assertEquals("请选择报读项目", Host.lastToast());
    }

    @Test
    public void aCollectionsDetailCopiesItsNumbersAndChangesItsContact() {
        Activity list = show(fromMine("my_collection"));
        Host.runUntil(() -> texts(list).contains("王芳 13900000001"), 30);
        Host.tap(list, "王芳 13900000001");
        Intent next = nextStarted();
        assertStarted(CollectionDetailsActivity.class, next);
        Activity detail = show(next);
        // The detail shows the amount, status, both numbers, the contact, the assignment and the
        // project.
        shows(detail, "1980", "已付款", "PO88501", "4200008850101", "王芳", "已分配", "总裁研修班");
        // Tapping the transaction number copies it; the clipboard then holds that exact text.
        Host.tap(detail, "4200008850101");
        assertEquals("复制流水号成功", Host.lastToast());
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("4200008850101", clip.getPrimaryClip().getItemAt(0).getText().toString());
        reveal(detail, "rl_project_layout");
        Host.tap(detail, "去报名 >");
        // A collection already enrolled in a project is not enrolled again.
        assertEquals("当前费用已报名产品项目", Host.lastToast());

        reveal(detail, "cl_choose_contact");
        Host.tap(detail, "关联客户");
        next = nextStarted();
        // The contact picker is started for the person-in-charge type.
        assertEquals("负责人", next.getStringExtra("serice_people_type"));
        Activity contacts = show(next);
        // Ticks the checkbox on the chosen contact's row; the detail's confirm button then links
        // that contact.
        tapIn(contacts, "赵敏", "cb_choose");
        Host.tap(detail, "确定");
        Host.runUntil(() -> "关联客户成功".equals(Host.lastToast()), 30);
        assertEquals("关联客户成功", Host.lastToast());
    }
}
