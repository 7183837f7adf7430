/*
 * Fixes ValidationUtil's emptiness checks and ValidatorUtil's format checks for phones, email,
 * money, plain numbers and URLs. Each case sits on a border one of the rules draws. The last
 * assert ties CommonUtil.formatFloatNumber's output to the money check.
 */
package org.zendeto.erpapp.ui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;

/**
 * The input checks the create and edit forms rely on.
 */
public class ValidationRulesTest {

    @Test
    public void emptinessCoversTextCollectionsMapsAndArrays() {
        // Text made only of blanks counts as empty. Empty collections, empty maps and zero-length
        // arrays also count, but a filled array or any other object does not.
        assertTrue(ValidationUtil.isEmpty(null));
        assertTrue(ValidationUtil.isEmpty("  "));
        assertTrue(ValidationUtil.isEmpty(new ArrayList<String>()));
        assertTrue(ValidationUtil.isEmpty(Collections.emptyMap()));
        assertTrue(ValidationUtil.isEmpty(new String[0]));
        assertFalse(ValidationUtil.isEmpty(new String[]{"本月"}));
        assertFalse(ValidationUtil.isEmpty(new Object()));
        // isEmptyText turns null into empty text rather than passing the null on.
        assertEquals("", ValidationUtil.isEmptyText(null));
    }

    @Test
    public void phoneRules() {
        assertTrue(ValidatorUtil.isMobile("13812345678"));
        // isMobile rejects the 12 prefix and a number with only ten digits. isMobileB accepts that
        // same 12 prefix, and isMobileC allows a leading +86.
        assertFalse(ValidatorUtil.isMobile("12812345678"));
        assertFalse(ValidatorUtil.isMobile("1381234567"));
        assertTrue(ValidatorUtil.isMobileB("12812345678"));
        assertTrue(ValidatorUtil.isMobileC("+8613812345678"));
        assertTrue(ValidatorUtil.IsTelephone("010-12345678"));
        assertFalse(ValidatorUtil.IsTelephone("abc"));
        // A null number gives false rather than an exception.
        assertFalse(ValidatorUtil.isMobile(null));
    }

    @Test
    public void emailMoneyNumberAndUrlRules() {
        assertTrue(ValidatorUtil.isEmail("li.lei@corp.example.cn"));
        // An email domain needs a dot-separated top-level part after the host.
        assertFalse(ValidatorUtil.isEmail("li.lei@corp"));
        assertTrue(ValidatorUtil.isMoney("120.5"));
        // Money allows at most two decimals and no sign, while isNumber accepts a negative
        // decimal.
        assertFalse(ValidatorUtil.isMoney("1.234"));
        assertFalse(ValidatorUtil.isMoney("-3"));
        assertTrue(ValidatorUtil.isNumber("-20.5"));
        assertFalse(ValidatorUtil.isNumber("abc"));
        assertTrue(ValidatorUtil.isUrl("https://host.example/a?b=1"));
        // Text with no scheme is not taken as a URL.
        assertFalse(ValidatorUtil.isUrl("host.example"));
        // What formatFloatNumber writes passes the money check the operate forms make.
        assertTrue(ValidatorUtil.isMoney(CommonUtil.formatFloatNumber(120.456)));
    }
}
