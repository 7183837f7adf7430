/*
 * Registers and pays for an activity through its fee form and checks the form's validation. Each
 * test reaches the activity detail through ExerciseTest.openDetail, then opens the form from its
 * register-and-pay button. The main test fills every field, confirms the pickers, chooses a bank
 * on a separate screen and saves. It then opens the sign-up list of the same detail to find the
 * new paid entry.
 */
package org.zendeto.erpapp.jobs.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.home.exercise.activity.ExerciseAddFeeActivity;
import org.zendeto.erpapp.ui.module.home.exercise.activity.ExerciseSignUpActivity;
import org.zendeto.erpapp.ui.module.home.order.activity.QueryBankActivity;

/** Register a participant and record the payment (报名缴费). */
public class ExerciseFeeTest extends JobBase {

    @Test
    public void registerAndPayForAnActivity() {
        Activity detail = ExerciseTest.openDetail(this, "阿米巴经营沙龙");
        tap(detail, "报名缴费");
        Activity form = open(ExerciseAddFeeActivity.class);
        type(form, "etv_sign_name", "赵敏");
        type(form, "etv_sign_phone", "13600000009");
        // Once the phone is typed, the free salon's amount shows as zero.
        assertTrue("the sign amount (a free salon)", shows(form, "0.0"));
        type(form, "etv_company_name", "深圳示例科技有限公司");
        tap(form, "tiv_position");
        // The dialog appears only once its choices arrive, so confirm is tapped after polling for
        // it and takes the preset choice.
        Host.runUntil(() -> Host.dialog() != null, 30); // the choices, from the server
        Host.tap(form, "确定");
        tap(form, "tiv_pay_type");
        Host.runUntil(() -> Host.dialog() != null, 30);
        Host.tap(form, "确定");
        type(form, "etv_payer_name", "赵敏");
        // 交易序号 is the app's own for 银行转账 (locked: payer and amount), nothing to type
        tap(form, "tiv_company_bank");
        Activity banks = open(QueryBankActivity.class);
        tap(banks, "招商银行深圳科技园支行");
        back(banks, form);
        tap(form, "tiv_tran_date");
        Host.tap(form, "确定");
        type(form, "et_remark", "现场转账");
        // The form now holds the confirmed position and payment type, the bank and its masked
        // account number.
        assertTrue(texts(form).containsAll(Arrays.asList("总经理", "银行转账", "招商银行深圳科技园支行", "62258800****5678")));
        Host.tap(form, "保存");
        assertTrue(Host.runUntil(form::isFinishing, 30));
        assertEquals("报名缴费成功", Host.lastToast());

        tap(detail, "报名人员");
        Activity signUps = open(ExerciseSignUpActivity.class);
        // The new sign-up is listed with its phone and company and as paid.
        assertTrue(shows(signUps, "赵敏", "13600000009", "深圳示例科技有限公司", "已付款"));
    }

    /** On a phone's screen the form opens at its top, where its first fields are. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theFormOpensAtItsTop() {
        Activity detail = ExerciseTest.openDetail(this, "阿米巴经营沙龙");
        tap(detail, "报名缴费");
        Activity form = open(ExerciseAddFeeActivity.class);
        shows(form, "活动名称", "阿米巴经营沙龙", "报名姓名");
        // The check goes through the shown texts, so the form's first fields must be visible
        // without scrolling.
        assertTrue(texts(form).toString(), texts(form).containsAll(Arrays.asList("活动名称", "阿米巴经营沙龙", "报名姓名")));
    }

    @Test
    public void theFormChecksItsFieldsAndThePhoneForTheAmount() {
        Activity detail = ExerciseTest.openDetail(this);
        tap(detail, "报名缴费");
        Activity form = open(ExerciseAddFeeActivity.class);
        // Saving an empty form reports the first required field, the name.
        Host.tap(form, "保存");
        assertEquals("报名姓名不能为空", Host.lastToast());
        tap(form, "识别账单");
        assertEquals("请先填写手机号获取报名金额", Host.lastToast());
        // Seven digits are refused as a phone for the amount lookup, with a different message from
        // the empty case.
        type(form, "etv_sign_phone", "1360000");
        tap(form, "识别账单");
        assertEquals("请先填写正确的手机号获取报名金额", Host.lastToast());
    }
}
