/*
 * Exercises the sales module's order screens: the list and its search, creating an order and
 * splitting its commission, and the fee detail with its invoice, payment and protocol QR screens.
 * It also covers adding, deleting and claiming fees, and the discount form the detail starts.
 * `detail` opens `OrderFeeDetailActivity` by order id and waits until the order code is filled,
 * and `code()` builds on it to name orders created during a test. `order` fills a new order's
 * contact and product, and `share` fills one numbered row of the shares screen. Server replies
 * arrive after each screen opens, so checks wait on visible text or a toast.
 */
package org.zendeto.erpapp.jobs.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.home.order.activity.CreateOrderActivity;
import org.zendeto.erpapp.ui.module.home.order.activity.OrderFeeDetailActivity;
import org.zendeto.erpapp.ui.module.home.order.activity.OrderListActivity;
import org.zendeto.erpapp.ui.module.home.order.activity.RelevanceFeeActivity;
import org.zendeto.erpapp.ui.module.mine.achievement.activity.AchievementAssignActivity;
import org.zendeto.erpapp.ui.module.office.approval.activity.ApplyCreateActivity;

/** Orders, their fees and commission shares. */
public class OrderTest extends SalesBase {

    private static Intent list() {
        return new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class);
    }

    /**
     * Passes the id as the `order_id` extra, then polls until `tv_order_code` has text, a sign the
     * detail reply has been applied. A timeout is not asserted here; the screen is returned either
     * way.
     */
    private static Activity detail(String orderId) {
        Activity d = open(new Intent(RuntimeEnvironment.getApplication(), OrderFeeDetailActivity.class).putExtra("order_id", orderId));
        Host.runUntil(() -> ((android.widget.TextView) d.findViewById(R.id.tv_order_code)).length() > 0, 30); // its detail
        return d;
    }

    @Test
    public void listOrdersFromTheHomeTile() {
        Activity list = open(fromHomeTile("订单"));
        assertTrue(list instanceof OrderListActivity);
        assertTrue(texts(list).toString(), shows(list, "DD2024001", 30));
        // Beyond the code, one row must show its product, contact, both amounts, payment state,
        // and phone with region.
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("总裁商业模式研修班", "刘洋", "19800元", "14800元",
                "部分交费", "13900000003(广东东莞)", "DD2024002")));
    }

    @Test
    public void searchOrders() {
        Activity search = tapTo(open(list()), "iv_rignt_menu2");
        tap(search, "tv_search");
        // An empty keyword is refused before any query.
        assertEquals(search.getString(R.string.search_no_empty), Host.lastToast());
        type(search, "et_search", "陈刚");
        tap(search, "tv_search");
        // Searching by contact name returns that contact's order only.
        assertTrue(shows(search, "DD2024002", 30));
        assertFalse(texts(search).contains("DD2024001"));
    }

    @Test
    public void createAnOrderThenAssignItsCommission() {
        Activity list = open(list());
        shows(list, "DD2024001", 30);
        Activity create = order(list, "王芳(王总)", "总裁商业模式研修班");
        // The picked contact and product, and the product's price, are already in the form before
        // saving.
        assertTrue(texts(create).containsAll(java.util.Arrays.asList("王芳", "总裁商业模式研修班", "19800")));
        tap(create, "保存");
        assertTrue(Host.runUntil(create::isFinishing, 30));
        assertEquals(create.getString(R.string.create_order_successful), Host.lastToast());
        // Saving an order starts the shares screen, which is opened from the Intent it was started
        // with.
        Activity shares = open(started(AchievementAssignActivity.class));
        tap(shares, "保存");
        // Saving with no share rows is refused.
        assertEquals(shares.getString(R.string.please_assign_achievement), Host.lastToast());
        // two people: the first row keeps what was typed in it when the second is added
        Activity two = open(shares.getIntent());
        // A second shares screen is opened from the same Intent, and its rows are added one at a
        // time; row 1 is filled before `tv_add` makes row 2.
        share(two, 1, "张三", "60");
        share(two, 2, "李明", "40");
        tap(two, "保存");
        // The last toast is the failure message, so a refused save shows its reason.
        assertTrue(Host.lastToast(), Host.runUntil(two::isFinishing, 30));
        returnResult(list, create);
        // The order's id comes from the shares screen's Intent; `code()` opens that order's detail
        // and reads the code it shows.
        String code = code(shares.getIntent());
        assertTrue(shows(list, code, 30));
        android.view.View row = Host.find(list, code);
        // Climbs from the code text to the direct child of the RecyclerView, so the phone check
        // below applies to this order's row alone.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (android.view.View) row.getParent();
        }
        assertTrue(Host.texts(row, false).toString(), Host.texts(row, false).contains("13900000001(广东深圳)"));
        // its detail, and the shares saved on its 业绩 page and in 业绩分配 opened from there
        Activity d = tapTo(list, code);
        assertTrue(shows(d, "总裁商业模式研修班", 30));
        assertTrue(texts(d).toString(), texts(d).containsAll(java.util.Arrays.asList("未交费", "王芳", code, "收款", "业绩")));
        // Swipes the detail to its shares page.
        Host.swipe(d);
        assertTrue(shows(d, "张三", 30));
        assertTrue(texts(d).toString(), texts(d).containsAll(java.util.Arrays.asList("李明", "60%", "40%")));
        // `iv_add` on the shares page reopens the shares screen with the saved rows filled in.
        Activity again = tapTo(d, "iv_add");
        assertTrue(shows(again, "张三(zhangsan)", 30));
        assertTrue(texts(again).contains("李明(admin)"));
        // a second new order is numbered anew: both are listed, each with its own code
        Activity next = order(list, "刘洋(刘总)", "总裁商业模式研修班");
        tap(next, "保存");
        assertTrue(Host.runUntil(next::isFinishing, 30));
        // `started` asserts that the save started the shares screen again; its `order_id` gives
        // the second order's code.
        String other = code(started(AchievementAssignActivity.class));
        returnResult(list, next);
        // Two new orders must not share a code.
        assertNotEquals(code, other);
        assertTrue(shows(list, other, 30) && texts(list).contains(code));
    }

    /** A new order from the list's + with the contact and the product picked, not yet saved. */
    public static Activity order(Activity list, String contact, String product) {
        // `iv_rignt_menu1` opens the create screen. The contact is checked on its list and the
        // product tapped on its own, each after its list has loaded.
        Activity create = tapTo(list, "iv_rignt_menu1");
        Activity contacts = tapTo(create, "tiv_contact");
        shows(contacts, contact, 30);
        check(contacts, contact);
        Activity products = tapTo(create, "tiv_product");
        shows(products, product, 30);
        tap(products, product);
        return create;
    }

    /** The code of the order whose shares the intent opens, as its detail shows it. */
    private static String code(Intent shares) {
        // Opens another detail screen only to read the code, without touching the caller's
        // screens.
        return ((android.widget.TextView) detail(shares.getStringExtra("order_id")).findViewById(R.id.tv_order_code)).getText().toString();
    }

    /** Adds the n-th row of the shares: the person, 助教, and the percent typed into both of its fields. */
    public static void share(Activity shares, int n, String who, String percent) {
        // `tv_add` must make row n before the fields suffixed #n can be found.
        tap(shares, "tv_add");
        Activity people = tapTo(shares, "tiv_user#" + n);
        shows(people, who, 30);
        tap(people, who);
        // Opens the post picker for that row, picks 助教 and confirms.
        tap(shares, "tiv_service_post#" + n);
        tap(shares, "助教");
        tap(shares, "确定");
        // The same percent goes into both percent fields of the row.
        Host.type(shares, "et_ache_percent#" + n, percent);
        Host.type(shares, "et_perform_percent#" + n, percent);
    }

    @Test
    public void orderNeedsAContactThenAProduct() {
        // Opened with no extras, so nothing is picked.
        Activity create = open(new Intent(RuntimeEnvironment.getApplication(), CreateOrderActivity.class));
        tap(create, "保存");
        // The contact is checked first on save.
        assertEquals(create.getString(R.string.choose_contact_no_empty), Host.lastToast());
        tap(create, "tiv_pre_class");
        // The preview-class field refuses to open before a product is chosen, and neither refusal
        // closes the form.
        assertEquals("请先选择产品", Host.lastToast());
        assertFalse(create.isFinishing());
    }

    @Test
    public void viewAnOrdersFeesAndDeleteAnOrderWithout() {
        Activity list = open(list());
        shows(list, "DD2024001", 30);
        Activity d = tapTo(list, "DD2024001");
        assertTrue(shows(d, "定金", 30));
        assertTrue(texts(d).containsAll(java.util.Arrays.asList("19800 元", "5000 元", "WX20240512001", "未确认")));
        // An order with fees offers no 删除 action.
        assertFalse(texts(d).contains("删除")); // an order with fees stays
        // Order 45003 has no fees, so its detail offers 删除.
        d = detail("45003");
        assertTrue(shows(d, "删除", 30));
        tap(d, "删除");
        tap(d, "tv_sure");
        assertTrue(Host.runUntil(d::isFinishing, 30));
        assertEquals(d.getString(R.string.delete_order_successful), Host.lastToast());
    }

    @Test
    public void showTheInvoiceQrCode() {
        Activity d = detail("45001");
        Activity qr = tapTo(d, "ib_ticket_code");
        assertTrue(texts(qr).contains("刘洋开票二维码"));
        android.widget.ImageView code = qr.findViewById(R.id.iv_qrcode);
        // The QR image is set after the screen opens, so this waits for a drawable.
        assertTrue(Host.runUntil(() -> code.getDrawable() != null, 30));
    }

    /** The 交费 code of an unpaid order: the server draws the QR of the order's payment link. */
    @Test
    public void showThePaymentQrCode() {
        Activity qr = tapTo(detail("45002"), "ib_urcode");
        assertTrue(texts(qr).contains("陈刚交费二维码"));
        android.widget.ImageView code = qr.findViewById(R.id.iv_qrcode);
        // `Host.qrText` reads the text encoded in the image; it must equal the server's base
        // address plus the order's pay path.
        assertTrue(Host.runUntil(() -> (Host.server() + "pay/DD2024002").equals(Host.qrText(code)), 30));
    }

    /** 合同: a signed protocol says so; an order without one gets a protocol made and its signing code. */
    @Test
    public void showAnOrdersProtocol() {
        tap(detail("45001"), "ib_contract");
        // An order with a signed protocol only toasts that fact.
        assertTrue(Host.runUntil(() -> "协议已签署".equals(Host.lastToast()), 30));
        tap(detail("45002"), "ib_contract");
        // An order without one makes a protocol and then starts its QR screen.
        Activity qr = open(awaitStarted());
        assertTrue(Host.runUntil(() -> "成功生成协议".equals(Host.lastToast()), 30));
        assertTrue(texts(qr).contains("陈刚合同二维码"));
        // The prompt shows the contact's phone with its middle digits masked.
        assertTrue(texts(qr).stream().anyMatch(t -> t.startsWith("请用139****0002")));
    }

    @Test
    public void addAFeeByHandAndSeeItListed() {
        Activity d = detail("45001");
        shows(d, "定金", 30);
        tap(d, "iv_add");
        tap(d, "手动录入");
        Activity fee = open(awaitStarted());
        tap(fee, "保存");
        // With no bank account chosen, saving is refused with this message first.
        assertEquals("请选择开户行账号", Host.lastToast());
        Activity banks = tapTo(fee, "tiv_company_bank");
        shows(banks, "招商银行深圳科技园支行", 30);
        tap(banks, "招商银行深圳科技园支行");
        // The chosen bank goes back to the fee form as a result.
        returnResult(fee, banks);
        tap(fee, "tiv_pay_type");
        awaitDialog();
        tap(fee, "tv_sure"); // the middle one: 银行转账
        type(fee, "etv_payer_name", "刘洋");
        // Every other field is filled, so the zero amount is what is refused with `money_no_0`.
        type(fee, "etv_pay", "0");
        tap(fee, "tiv_tran_date");
        tap(fee, "tv_sure");
        type(fee, "et_remark", "第二期");
        tap(fee, "保存");
        assertEquals(fee.getString(R.string.money_no_0), Host.lastToast());
        type(fee, "etv_pay", "6000");
        tap(fee, "保存");
        assertTrue(Host.runUntil(fee::isFinishing, 30));
        assertEquals(fee.getString(R.string.create_fee_successful), Host.lastToast());
        returnResult(d, fee);
        assertTrue(shows(d, "第二期", 30));
        // The payer and the amount appear as one text in the new fee row.
        assertTrue(texts(d).contains("刘洋6000"));
    }

    @Test
    public void deleteAFeeByALongPress() {
        Activity d = detail("45002");
        assertTrue(shows(d, "资料费", 30));
        // A long press on the fee row asks to delete it, and `tv_sure` confirms.
        longPress(d, "资料费");
        tap(d, "tv_sure");
        Host.runUntil(() -> !texts(d).contains("资料费"), 30);
        assertFalse(texts(d).contains("资料费"));
    }

    @Test
    public void claimACustomersPaymentOntoAnOrder() {
        Activity d = detail("45002");
        tap(d, "iv_add");
        tap(d, "认领费用");
        // Order 45002 has no commission set, so claiming a payment is refused with this toast.
        assertTrue(Host.runUntil(() -> "该笔订单未配置提成，请配置后再认领费用".equals(Host.lastToast()), 30));
        // Order 45001 has shares, so the claim screen opens.
        d = detail("45001");
        shows(d, "定金", 30);
        tap(d, "iv_add");
        tap(d, "认领费用");
        Activity claim = open(awaitStarted());
        assertTrue(claim instanceof RelevanceFeeActivity);
        assertTrue(shows(claim, "YH20240520001", 30));
        tap(claim, "YH20240520001");
        tap(claim, "btn_sure");
        // A picked payment with no amount is refused.
        assertEquals("请输入认领费用", Host.lastToast());
        type(claim, "et_content", "3000");
        tap(claim, "btn_sure");
        // A valid claim closes the claim screen at once, with no reply to wait for.
        assertTrue(claim.isFinishing());
        returnResult(d, claim);
        assertTrue(shows(d, "YH20240520001", 30));
        // After the result comes back, the detail lists the claimed payment and its amount.
        assertTrue(texts(d).contains("3000 元"));
    }

    @Test
    public void applyForADiscountOpensTheApprovalForm() {
        Activity d = detail("45001");
        tap(d, "iv_add");
        tap(d, "申请优惠");
        // Checks the started Intent before opening it: it must name the approval form and carry
        // the application type and the order code.
        Intent apply = awaitStarted();
        assertEquals(ApplyCreateActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals("优惠申请单", apply.getStringExtra("apply_type"));
        assertEquals("DD2024001", apply.getStringExtra("order_code"));
        Activity form = open(apply);
        // The form opens as the signed-in user's application and shows the order's code, contact
        // and product.
        assertTrue(shows(form, "李明提交的优惠申请单", 30));
        assertTrue(texts(form).toString(), texts(form).containsAll(java.util.Arrays.asList("订单编号", "DD2024001", "刘洋",
                "总裁商业模式研修班", "优惠金额")));
    }

    @Test
    public void assignAnOrdersCommissionFromItsSharesTab() {
        Activity d = detail("45001");
        Host.swipe(d); // on to the shares (业绩) page
        Host.run(1);
        assertTrue(shows(d, "李明", 30));
        // The saved shares of order 45001 must show their role and percents.
        assertTrue(texts(d).toString(), texts(d).containsAll(java.util.Arrays.asList("负责人", "100%", "60%")));
        Activity shares = tapTo(d, "iv_add");
        assertTrue(shows(shares, "李明(admin)", 30));
        tap(shares, "保存");
        assertTrue(Host.runUntil(shares::isFinishing, 30));
        // Saving unchanged shares finishes with `RESULT_OK`.
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(shares).getResultCode());
        // a share with no one named is refused
        shares = open(new Intent(RuntimeEnvironment.getApplication(), AchievementAssignActivity.class).putExtra("order_id", "45001"));
        shows(shares, "李明(admin)", 30);
        tap(shares, "tv_add");
        // An added row with no person picked makes the save fail with `user_no_empty`.
        tap(shares, "保存");
        assertEquals(shares.getString(R.string.user_no_empty), Host.lastToast());
    }
}
