package org.zendeto.erpapp.jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.adapter.mine.CollectionDetailsActivity;
import org.zendeto.erpapp.ui.module.erpfee.activity.FeeRechargeMethodActivity;
import org.zendeto.erpapp.ui.module.other.activity.CollectionCodeActivity;
import org.zendeto.erpapp.ui.module.other.activity.MyCollectionActivity;
import org.zendeto.erpapp.ui.module.other.activity.SearchCollectionActivity;
import org.zendeto.erpapp.ui.module.other.activity.SetAmountActivity;
import org.zendeto.erpapp.ui.util.UserManager;

/** Jobs 204-206: my collections, a payment QR code for a customer, a collection's detail. */
public class CollectionTest extends MineJobsBase {

    @Test
    public void collectionsShowTheirTotalsAndAreSearched() {
        Intent next = fromMine("my_collection");
        assertStarted(MyCollectionActivity.class, next);
        Activity list = show(next);
        shows(list, "1980元", "300元", "王芳 13900000001", "微信支付收款", "支付成功", "+1980");
        row(list, "退款中");
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("待付款", "陈刚 13900000002", "退款中")));
        Host.tap(list, "iv_rignt_menu2");
        next = nextStarted();
        assertStarted(SearchCollectionActivity.class, next);
        Activity search = show(next);
        search(search, "陈刚");
        assertTrue(Host.runUntil(() -> texts(search).contains("陈刚 13900000002") && !texts(search).contains("王芳 13900000001"), 30));
    }

    @Test
    public void aPaymentCodeIsMadeForTheAmountAndShowsThePayment() throws Exception {
        Activity list = show(fromMine("my_collection"));
        Host.tap(list, "iv_initiate_collection");
        Intent next = nextStarted();
        assertStarted(SetAmountActivity.class, next);
        Activity amount = show(next);
        Host.tap(amount, "1980元"); // a preset amount
        Host.type(amount, "ed_remarks", "峰会门票");
        Host.tap(amount, "btn_subimt");

        next = nextStarted();
        assertStarted(CollectionCodeActivity.class, next);
        assertEquals("1980", next.getStringExtra("moeny"));
        String orderId = next.getStringExtra("orderId");
        Activity code = show(next);
        shows(code, "￥1980", "备注：峰会门票", "员工编号：admin");

        // the customer pays: the payment service tells the server
        new OkHttpClient().newCall(new Request.Builder().url(Host.server() + "erp/phone/polypay/updatePayStatus?orderId="
                + orderId + "&payStatus=已付款").header("userPhoneToken", UserManager.instance.getUserToken())
                .post(RequestBody.create(null, new byte[0])).build()).execute().close();
        assertTrue(Host.runUntil(() -> texts(code).contains("收款成功"), 30)); // the code screen asks every 8 s

        // the amount comes first; with an activity (a teach member row's 收款) a project too
        Intent forActivity = new Intent(list, SetAmountActivity.class).putExtra("activityId", "79001")
                .putExtra("customer_Name", "王芳").putExtra("customer_id", "40001");
        amount = show(forActivity);
        Host.tap(amount, "btn_subimt");
        assertEquals("请输入金额", Host.lastToast());
        amount = show(forActivity); // a new screen: its button takes a tap at once
        Host.type(amount, "tv_moeny", "100");
        Host.tap(amount, "btn_subimt");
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
        shows(detail, "1980", "已付款", "PO88501", "4200008850101", "王芳", "已分配", "总裁研修班");
        Host.tap(detail, "4200008850101");
        assertEquals("复制流水号成功", Host.lastToast());
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("4200008850101", clip.getPrimaryClip().getItemAt(0).getText().toString());
        reveal(detail, "rl_project_layout");
        Host.tap(detail, "去报名 >");
        assertEquals("当前费用已报名产品项目", Host.lastToast());

        reveal(detail, "cl_choose_contact");
        Host.tap(detail, "关联客户");
        next = nextStarted();
        assertEquals("负责人", next.getStringExtra("serice_people_type"));
        Activity contacts = show(next);
        tapIn(contacts, "赵敏", "cb_choose");
        Host.tap(detail, "确定");
        Host.runUntil(() -> "关联客户成功".equals(Host.lastToast()), 30);
        assertEquals("关联客户成功", Host.lastToast());
    }

    /** Jobs 145, 148: a QR recharge the customer paid is one of my collections (我的收款) on its day, counted in its sums. */
    @Test
    public void aPaidQrRechargeIsListedInMyCollections() throws Exception {
        Activity method = show(new Intent(RuntimeEnvironment.getApplication(), FeeRechargeMethodActivity.class)
                .putExtra("customerName", "深圳市前海星河科技有限公司").putExtra("customerId", "40001").putExtra("customerNo", "C0001"));
        Host.type(method, "tv_moeny", "3000");
        Host.tap(method, "btn_subimt");
        Activity qr = show(nextStarted());
        shows(qr, "员工编号：admin");
        String scanned = Host.qrText(qr.findViewById(R.id.imageView2));
        new OkHttpClient().newCall(new Request.Builder().url(Host.server() + "cloud-dev/erp-gateway/pay/update")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"id\":\""
                        + scanned.substring(scanned.lastIndexOf("/PAY") + 4) + "\",\"payStatus\":1}")).build()).execute().close();
        shows(qr, "收款成功");
        Host.tap(qr, "cl_layout");
        Activity mine = show(nextStarted());
        shows(mine, "共3笔收款"); // the day's count, and the month's sum: the seed's 1280 and 3000 with it
        assertTrue(until(mine, a -> "7280".equals(((TextView) a.findViewById(R.id.tv_available_balance)).getText().toString())));
        row(mine, "聚合收款");
        shows(mine, "聚合收款", "+3000.0");
    }
}
