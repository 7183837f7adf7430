/*
 * Walks the contact list that the home grid's 客户 tile opens. rb_contact and rb_intent switch the
 * contact type. The title's drop-down switches the scope. 选择 opens a filter screen whose result is
 * handed back with returnResult, iv_rignt_menu2 opens search, and iv_rignt_menu1's 公海认领 opens the
 * high seas. Presence is checked with appears and absence with listed; both scroll the lists
 * before deciding, so a row that is only off-screen is not counted as missing.
 */
package org.zendeto.erpapp.jobs.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.home.contact.activity.ContactDetailActivity;
import org.zendeto.erpapp.ui.module.home.contact.activity.ContactListActivity;
import org.zendeto.erpapp.ui.module.home.contact.activity.ContactSelect1Activity;
import org.zendeto.erpapp.ui.module.home.contact.activity.HighSeaActivity;
import org.zendeto.erpapp.ui.module.home.contact.activity.SearchContactActivity;

/** The contact list from the home grid: types, scope, filter, search, and claiming from the high seas. */
public class ContactListTest extends Base {

    @Test
    public void listSwitchesTypeAndScopeAndOpensAContact() {
        Activity list = module("客户");
        assertEquals(ContactListActivity.class, list.getClass());
        // The title starts with the type and scope; startsWith ignores whatever follows the
        // bracket.
        assertTrue(title(list), title(list).startsWith("线索客户-我负责("));
        assertTrue(appears(list, "陈刚(陈经理)"));
        // listed waits only 2 s before deciding, which is enough here because appears on the line
        // before has already waited for the list.
        assertFalse(listed(list, "王芳(王总)"));
        tap(list, "rb_contact");
        assertTrue(appears(list, "王芳(王总)"));
        assertFalse(listed(list, "陈刚(陈经理)"));
        tap(list, "rb_intent"); // 张三's 刘洋, whom admin serves as 协助人: not his, yet he takes part
        assertFalse(listed(list, "刘洋(刘总)"));
        tap(list, "tv_title");
        // 我参与 widens the scope to contacts admin takes part in, which brings 刘洋 in.
        pick("我参与");
        assertTrue(appears(list, "刘洋(刘总)"));
        tap(list, "rb_contact");
        // The 我参与 scope stays in force when the type changes, so 王芳 is absent until 全部 is picked.
        assertFalse(listed(list, "王芳(王总)"));
        tap(list, "tv_title");
        pick("全部");
        assertTrue(title(list), title(list).startsWith("成交客户-全部("));
        tap(list, "王芳(王总)");
        Intent detail = started(ContactDetailActivity.class);
        // The row's Intent carries the contact's id and its type, as detail() in Base sends them.
        assertEquals("40001", detail.getStringExtra("contact_id"));
        assertEquals("成交客户", detail.getStringExtra("contact_type"));
    }

    @Test
    public void filterNarrowsTheList() {
        Activity list = module("客户");
        assertTrue(appears(list, "陈刚(陈经理)"));
        tap(list, "选择");
        // The request is kept so that the filter's result can be handed back to this list.
        Intent request = started(ContactSelect1Activity.class);
        Activity filter = open(request);
        tap(filter, "A类");
        tap(filter, "确定");
        returnResult(list, request, filter);
        // The absence check is repeated until it holds, because the list reloads after the filter
        // result; each try can wait 2 s inside listed.
        assertTrue(Host.runUntil(() -> !listed(list, "陈刚(陈经理)"), 30));
        // the filter screen reopens with the earlier choice, and 重置 clears it
        tap(list, "选择");
        request = started(ContactSelect1Activity.class);
        filter = open(request);
        tap(filter, "重置");
        tap(filter, "确定");
        returnResult(list, request, filter);
        // After 重置 the clue is back, which shows that the cleared filter reached the list.
        assertTrue(appears(list, "陈刚(陈经理)"));
    }

    @Test
    public void searchFindsByKeywordAndRefusesBlank() {
        Activity list = module("客户");
        Activity search = tapTo(list, "iv_rignt_menu2", SearchContactActivity.class);
        tap(search, "tv_search");
        // A blank search is refused with a toast, and no search is made.
        assertEquals(search.getString(R.string.search_no_empty), Host.lastToast());
        type(search, "et_search", "13900000002");
        tap(search, "tv_search");
        // Searching by the mobile number 13900000002 finds 陈刚.
        assertTrue(shows(search, "陈刚(陈经理)"));
        assertFalse(texts(search).contains("王芳(王总)"));
    }

    @Test
    public void claimAContactFromTheHighSeas() {
        Activity list = module("客户");
        tap(list, "iv_rignt_menu1");
        pick("公海认领");
        Activity sea = next(HighSeaActivity.class);
        assertTrue(shows(sea, "郑凯"));
        // 陈刚, who was listed as admin's clue in the other tests, must not show on the high seas.
        assertFalse(texts(sea).contains("陈刚(陈经理)"));
        tap(sea, "认领");
        assertTrue(shows(sea, "确定要认领郑凯"));
        tap(sea, "tv_sure");
        // The claim goes to the server first, so the success toast is waited for.
        assertTrue(Host.runUntil(() -> sea.getString(R.string.claim_contact_successfully).equals(Host.lastToast()), 30));
        assertTrue(Host.runUntil(() -> !texts(sea).contains("郑凯"), 30)); // the list, reloaded
        // now it is the user's clue
        list = open(new Intent(list, ContactListActivity.class));
        // In a newly opened list, the claimed contact is among the user's clues.
        assertTrue(appears(list, "郑凯"));
    }
}
