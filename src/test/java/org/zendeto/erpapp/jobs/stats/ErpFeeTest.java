package org.zendeto.erpapp.jobs.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;


import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import erpserver.ErpServer;

import org.junit.After;
import org.junit.Test;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.network.ErpRetrofitService;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.erpfee.activity.ClaimFeesListActivity;
import org.zendeto.erpapp.ui.module.erpfee.activity.ErpCollectionCodeActivity;
import org.zendeto.erpapp.ui.module.erpfee.activity.FeeDetailActivity;
import org.zendeto.erpapp.ui.module.erpfee.activity.FeeRechargeMethodActivity;
import org.zendeto.erpapp.ui.module.erpfee.activity.MyCustomersFee;
import org.zendeto.erpapp.ui.module.erpfee.activity.MyCustomersFeeDetailActivity;
import org.zendeto.erpapp.ui.module.erpfee.activity.MyErpCollectionActivity;
import org.zendeto.erpapp.ui.module.erpfee.activity.SearchContactAdvanceChargeActivity;
import org.zendeto.erpapp.ui.module.erpfee.activity.TransactionsDetailActivity;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.widget.wheelpicker.WheelPicker;

/** Customers' prepaid accounts (预收款) on the ERP gateway, which signing in also logs into. */
public class ErpFeeTest extends StatsBase {

    /** What a test stores (a claim raises a balance) reaches no other: the next test starts a fresh stand-in server,
     *  and the app's services are made anew for it. */
    @After
    public void freshServer() {
        ErpServer.stop();
        ErpRetrofitService.getInstance().clearService();
    }

    private Activity customers() {
        Activity list = open(started(MyCustomersFee.class, module("预收款")), 3);
        shows(list, List.of("深圳市前海星河科技有限公司"));
        return list;
    }

    /** The totals over all accounts and one row per customer; a search by name finds one. */
    @Test
    public void listAndSearchPrepaidBalances() {
        Activity list = customers();
        shows(list, List.of("深圳市前海星河科技有限公司", "C0001", "￥5.00万", "东莞市松山湖智造有限公司", "￥8000.00"));
        // the header: totals over the accounts, available (30,000 + 8,000) among them
        Host.runUntil(() -> "38,000.00".equals(((TextView) list.findViewById(R.id.tv_available_balance)).getText().toString()), 30);
        assertEquals("38,000.00", ((TextView) list.findViewById(R.id.tv_available_balance)).getText().toString());
        Host.tap(list, "iv_rignt_menu2");
        Activity search = open(started(SearchContactAdvanceChargeActivity.class), 1);
        Host.tap(search, "tv_search");
        assertEquals(search.getString(R.string.search_no_empty), Host.lastToast());
        Host.type(search, "et_search", "东莞市松山湖智造有限公司");
        Host.tap(search, "tv_search");
        shows(search, List.of("C0003"));
        assertFalse(texts(search).contains("C0001"));
    }

    /** An account's balances, its transactions and its recharges. */
    @Test
    public void viewACustomersAccount() {
        Activity list = customers();
        Host.tap(list, "深圳市前海星河科技有限公司");
        Activity account = open(started(MyCustomersFeeDetailActivity.class), 3);
        Host.runUntil(() -> texts(account).containsAll(List.of("30,000.00", "50,000.00", "23,000.00")), 30);
        List<String> shown = shows(account, List.of("深圳市前海星河科技有限公司", "交易记录", "充值记录", "转出",
                "2024-05-10 15:00:00", "充值"));
        assertEquals("30,000.00", shown.get(shown.indexOf("可用余额") + 1));
        assertEquals("50,000.00", shown.get(shown.indexOf("总计余额") + 1));
        assertEquals("23,000.00", shown.get(shown.indexOf("累计消费") + 1));
        readable(account, "交易记录", "充值记录");
        Host.swipe(account); // 充值记录: the customer's recharges and their total
        Host.runUntil(() -> String.join("|", texts(account)).contains("累计充值|20,000.00"), 30);
        List<String> recharges = shows(account, List.of("银行转账", "+20000.00"));
        assertEquals("20,000.00", recharges.get(recharges.indexOf("累计充值") + 1));
        // another customer's account lists its own transactions: none of 深圳's
        Host.tap(list, "东莞市松山湖智造有限公司");
        Activity other = open(started(MyCustomersFeeDetailActivity.class), 3);
        assertTrue(Host.runUntil(() -> texts(other).containsAll(List.of("8,000.00", "暂无数据")), 30));
        assertFalse(texts(other).contains("2024-05-10 15:00:00"));
    }

    /** 聚合收款 needs an amount, then shows a payment QR; once the customer pays it shows
     *  收款成功, and leads to my collections, each of them opening its fee detail. */
    @Test
    public void rechargeByQrCode() throws Exception {
        Activity method = rechargeMethods();
        Host.tap(method, "btn_subimt");
        assertEquals("请输入金额", Host.lastToast());
        Host.type(method, "tv_moeny", "3000");
        Host.tap(method, "btn_subimt");
        Intent code = started(ErpCollectionCodeActivity.class);
        assertEquals("3000", code.getStringExtra("moeny"));
        Activity qr = open(code, 0);
        assertTrue(Host.runUntil(() -> texts(qr).contains("付款码有效期：2030-12-31 23:59:59"), 30));
        assertFalse(texts(qr).contains("收款成功"));
        assertEquals("收款码", texts(qr).get(0)); // the page's title heads it
        assertTrue(texts(qr).contains("员工编号：admin"));

        // the customer scans the code and pays: the payment platform marks that order paid
        String scanned = Host.qrText(qr.findViewById(R.id.imageView2));
        String order = scanned.substring(scanned.lastIndexOf("/PAY") + 4);
        new OkHttpClient().newCall(new Request.Builder().url(Host.server() + "cloud-dev/erp-gateway/pay/update")
                .header("Authorization", UserManager.instance.getNewErpUserToken())
                .post(RequestBody.create(MediaType.parse("application/json"),
                        "{\"id\":\"" + order + "\",\"payStatus\":1}")).build()).execute().close();
        assertTrue(Host.runUntil(() -> texts(qr).contains("收款成功"), 30));
        assertTrue(texts(qr).contains("￥3000"));
        Host.tap(qr, "cl_layout");
        Activity mine = open(started(MyErpCollectionActivity.class), 2);
        // today's claims (the seed's, of this month) and the paid code are listed, and add up to the month's header
        assertTrue(texts(mine).toString(), Host.runUntil(() -> texts(mine).containsAll(List.of("我的收款", "共3笔收款",
                "+1280.0", "+3000.0")), 30));
        Host.runUntil(() -> "7280".equals(((TextView) mine.findViewById(R.id.tv_available_balance)).getText().toString()), 30);
        assertEquals("7280", ((TextView) mine.findViewById(R.id.tv_available_balance)).getText().toString());
        // each row is a fee collected: it opens its 费用详情 (no transaction's detail)
        Host.tap(mine, "聚合收款"); // the paid code's row, scrolled to
        shows(open(started(FeeDetailActivity.class), 2), List.of("+3000.00", "聚合收款", "已认领", "PAY" + order,
                "深圳市前海星河科技有限公司 (C0001)", "李明 (admin)"));
        Host.tap(mine, "+1280.0");
        shows(open(started(FeeDetailActivity.class), 2), List.of("+1280.00", "微信", "已认领"));

        // the paid recharge is the customer's, as a claimed transfer is: in his 充值记录, his balance raised by it
        Host.tap(customers(), "深圳市前海星河科技有限公司");
        Activity account = open(started(MyCustomersFeeDetailActivity.class), 3);
        Host.runUntil(() -> texts(account).contains("33,000.00"), 30);
        List<String> shown = texts(account);
        assertEquals("33,000.00", shown.get(shown.indexOf("可用余额") + 1));
        Host.swipe(account);
        shows(account, List.of("聚合收款", "+3000.00"));
    }

    /** Claiming a transfer needs the payer's account name, then the arrival date; the bank
     *  transfer method copies the company account for the customer. */
    @Test
    public void claimAndBankTransferChecks() {
        Activity method = rechargeMethods();
        method(method, "认领费用");
        shows(method, List.of("搜索流水"));
        Host.tap(method, "btn_subimt");
        assertEquals("请填写付款账号名", Host.lastToast());
        Host.type(method, "ed_user_name", "王芳");
        Host.tap(method, "btn_subimt");
        assertEquals("请选择到账日期", Host.lastToast());

        method(method, "银行转账");
        // the form shows the chosen method's fields alone: the company's account, no amount or payer to fill
        shows(method, List.of("开户行", "755900000000001", "复制并发送给客户"));
        assertFalse(method.findViewById(R.id.tv_moeny).isShown() || method.findViewById(R.id.ed_user_name).isShown());
        Host.tap(method, "btn_subimt");
        assertEquals("复制成功", Host.lastToast());
        ClipboardManager clip = (ClipboardManager) method.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().contains("账号：755900000000001"));
    }

    /** A transfer waiting to be claimed is found by its payer and arrival date and claimed for the
     *  customer: it is offered no more, and shows in his 充值记录 with his balances raised by its amount; each of
     *  his transactions opens its own detail. */
    @Test
    public void claimATransfer() {
        Activity method = rechargeMethods();
        method(method, "认领费用");
        Host.type(method, "ed_user_name", "王芳");
        Host.tap(method, "rl_select_date");
        dialogWith("wp_day").findViewById(R.id.tv_sure).performClick(); // the day the picker opens on: today
        Host.tap(method, "btn_subimt");
        Activity claims = open(started(ClaimFeesListActivity.class), 2);
        shows(claims, List.of("6800.00", "待认领"));
        Host.tap(claims, "rl_fee_look");
        Activity pending = open(started(FeeDetailActivity.class), 2);
        shows(pending, List.of("+6800.00", "待认领"));
        // an unclaimed transfer has no payee or payer code yet: the brackets stay empty, not "null"
        assertTrue(texts(pending).stream().noneMatch(t -> t.contains("null")));
        Host.tap(claims, "6800.00");
        Host.tap(claims, "btn_recharge");
        assertTrue(Host.runUntil(() -> dialogWith("成功充值6800.0元") != null, 30));
        // the list searched again: the transfer is claimed, so no longer offered
        assertTrue(Host.runUntil(() -> !texts(claims).contains("6800.00"), 30));

        Host.tap(customers(), "深圳市前海星河科技有限公司");
        Activity account = open(started(MyCustomersFeeDetailActivity.class), 3);
        Host.runUntil(() -> texts(account).containsAll(List.of("36,800.00", "56,800.00")), 30);
        List<String> shown = texts(account);
        assertEquals("36,800.00", shown.get(shown.indexOf("可用余额") + 1));
        assertEquals("56,800.00", shown.get(shown.indexOf("总计余额") + 1));
        Host.tap(account, "+6800.00");
        shows(open(started(FeeDetailActivity.class), 2), List.of("已认领", "王芳", "银行转账", "李明 (admin)"));
        Host.tap(account, "转出");
        shows(open(started(TransactionsDetailActivity.class), 2), List.of("课程名额转给关联公司", "-5000.00"));
        Host.swipe(account);
        shows(account, List.of("+6800.00", "+20000.00"));
    }

    private Activity rechargeMethods() {
        Host.tap(customers(), "深圳市前海星河科技有限公司");
        Activity account = open(started(MyCustomersFeeDetailActivity.class), 2);
        Host.tap(account, "btn_recharge");
        return open(started(FeeRechargeMethodActivity.class), 2);
    }

    /** Picks the recharge method on its wheel, as a finger drags the item to the middle line. */
    private static void method(Activity method, String name) {
        Host.tap(method, "rl_recharge_method");
        Dialog dialog = dialogWith("wp_choose");
        WheelPicker wheel = dialog.findViewById(R.id.wp_choose);
        int steps = wheel.getData().indexOf(name) - wheel.getCurrentItemPosition();
        float item = 40 * wheel.getResources().getDisplayMetrics().density / wheel.getHeight();
        Host.drag(method, "wp_choose", 0.5f, 0.5f + steps * item, 0.5f, 0.5f);
        dialog.findViewById(R.id.tv_sure).performClick();
        Host.run(0.2);
    }

    /** A recharge opens its fee detail, a transfer its transaction detail. */
    @Test
    public void viewAFeeAndATransaction() {
        Host.tap(customers(), "深圳市前海星河科技有限公司");
        Activity account = open(started(MyCustomersFeeDetailActivity.class), 3);
        shows(account, List.of("2024-05-09 10:00:00"));
        Host.tap(account, "2024-05-09 10:00:00");
        Intent fee = started(FeeDetailActivity.class);
        assertEquals("T2024050901", fee.getStringExtra("feeNo"));
        shows(open(fee, 2), List.of("已认领", "T2024050901", "总裁班学费", "银行转账"));

        Host.tap(account, "转出");
        shows(open(started(TransactionsDetailActivity.class), 2), List.of("东莞市松山湖智造有限公司 (C0003)", "课程名额转给关联公司", "-5000.00"));
    }
}
