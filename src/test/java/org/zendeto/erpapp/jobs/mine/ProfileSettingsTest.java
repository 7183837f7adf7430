/*
 * Tests the 我的 items for the user's own profile and settings, each starting from the account that
 * the base signs in. The password test runs a table of field entries against one form and waits
 * for each step's toast. It then changes the password back, so the account again has the 123456
 * that signInAs types. The two logout tests check that the stored user is cleared. They also check
 * that a screen opened afterwards from the still-open 我的 ends in the expired-login toast.
 */
package org.zendeto.erpapp.jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.mine.contract.activity.MineContractActivity;
import org.zendeto.erpapp.ui.module.mine.setting.activity.LoginActivity;
import org.zendeto.erpapp.ui.module.mine.setting.activity.SettingActivity;
import org.zendeto.erpapp.ui.module.mine.setting.activity.UpdatePwdActivity;
import org.zendeto.erpapp.ui.module.mine.setting.activity.UserAgreementActivity;
import org.zendeto.erpapp.ui.module.mine.user.activity.UserActivity;
import org.zendeto.erpapp.ui.module.mine.user.activity.UserEditActivity;
import org.zendeto.erpapp.ui.util.UserManager;

/** My profile, changing the password, clearing the cache, the user agreement, logging out. */
public class ProfileSettingsTest extends MineJobsBase {

    @Test
    public void profileShowsMeAndItsEditSavesTheMail() {
        Intent next = fromMine("civ_avater");
        assertStarted(UserActivity.class, next);
        Activity user = show(next);
        // The profile loads from the server; shows waits until every field has arrived.
        shows(user, "李明", "销售经理", "销售一部", "13800000001", "admin");

        Host.tap(user, "编辑");
        next = Host.nextStarted();
        assertStarted(UserEditActivity.class, next);
        Activity edit = show(next);
        Host.type(edit, "et_email", "li.ming@example.com");
        Host.tap(edit, "保存");
        Host.runUntil(edit::isFinishing, 30);
        // The toast is compared with the app's own string resource, so the check holds whatever
        // that text says.
        assertEquals(edit.getString(R.string.save_successful), Host.lastToast());
        Host.run(4); // the profile reloads the current user 3 s after the save
        shows(user, "li.ming@example.com");
    }

    @Test
    public void changePasswordChecksItsFieldsThenTheServerStoresIt() {
        Activity settings = show(fromMine("miv_setting"));
        Host.tap(settings, "tiv_update_pwd");
        Intent next = Host.nextStarted();
        assertStarted(UpdatePwdActivity.class, next);
        Activity pwd = show(next);
        // Each step is {old, new, repeat, expected toast}: empty old password, empty repeat, a
        // mismatching repeat, a wrong old password, and then a valid change.
        String[][] steps = {{"", "654321", "654321", pwd.getString(R.string.old_pwd_no_empty)},
                {"123456", "654321", "", pwd.getString(R.string.pwd_no_empty)},
                {"123456", "654321", "654320", pwd.getString(R.string.pwd_no_same)},
                {"000000", "654321", "654321", "原密码错误"},
                {"123456", "654321", "654321", pwd.getString(R.string.update_pwd_successful)}};
        for (String[] s : steps) {
            Host.type(pwd, "et_old_pwd", s[0]);
            Host.type(pwd, "et_psw_first", s[1]);
            Host.type(pwd, "et_psw_second", s[2]);
            Host.tap(pwd, "btn_finish");
            Host.runUntil(() -> s[3].equals(Host.lastToast()), 30);
            assertEquals(s[3], Host.lastToast());
        }
        // The successful last step closes the form.
        assertTrue(pwd.isFinishing());
        // the server took the new one: it is now the old password to change back from
        pwd = show(new Intent(settings, UpdatePwdActivity.class));
        Host.type(pwd, "et_old_pwd", "654321");
        Host.type(pwd, "et_psw_first", "123456");
        Host.type(pwd, "et_psw_second", "123456");
        Host.tap(pwd, "btn_finish");
        // Changing back restores the password that signInAs uses, which every test's sign-in
        // depends on.
        assertTrue(Host.runUntil(pwd::isFinishing, 30));
    }

    @Test
    public void userAgreementShowsItsText() {
        Activity settings = show(fromMine("miv_setting"));
        Host.tap(settings, "用户协议");
        Intent next = Host.nextStarted();
        assertStarted(UserAgreementActivity.class, next);
        Activity agreement = show(next);
        // The text loads asynchronously and is matched only by its opening words, with startsWith.
        Host.runUntil(() -> texts(agreement).stream().anyMatch(t -> t.startsWith("欢迎使用智慧ERP")), 30);
        assertTrue(texts(agreement).toString(), texts(agreement).stream().anyMatch(t -> t.startsWith("欢迎使用智慧ERP")));
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws IOException {
        Activity settings = show(fromMine("miv_setting"));
        File cached = new File(settings.getCacheDir(), "picked.jpg"); // as a picked picture is copied there
        // createNewFile returns false if the file already exists, so this also checks that it was
        // created fresh.
        assertTrue(cached.createNewFile());
        Host.tap(settings, "清除缓存");
        // The file is checked with no wait after the tap, so the folder must already be empty once
        // the tap returns.
        assertFalse(cached.exists());
    }

    @Test
    public void logoutClearsTheUserAndOpensLogin() {
        Intent next = fromMine("miv_setting");
        assertStarted(SettingActivity.class, next);
        Activity settings = show(next);
        Host.tap(settings, "退出登录");
        assertStarted(LoginActivity.class, Host.nextStarted(30));
        // Logout leaves no stored user, so getUserInfo returns null.
        assertNull(UserManager.instance.getUserInfo());
    }

    @Test
    public void afterLogoutMyContractsAskToLogInAgain() {
        // Main is opened by hand instead of through fromMine, so the same home screen stays at
        // hand and can be used again after the logout.
        Activity home = Host.open(main).get();
        Host.run(2);
        Host.tap(home, "我的");
        Host.run(1);
        reveal(home, "miv_setting");
        Host.tap(home, "miv_setting");
        Activity settings = show(nextStarted());
        Host.tap(settings, "退出登录");
        assertStarted(LoginActivity.class, Host.nextStarted(30));
        // back from the login screen and the settings to 我的, without logging in again
        settings.finish();
        // 我的 is scrolled again, because the contracts item may lie outside the visible area.
        reveal(home, "miv_mine_contract");
        Host.tap(home, "miv_mine_contract");
        Intent next = nextStarted();
        assertStarted(MineContractActivity.class, next);
        show(next);
        // Once logged out, the contracts screen's load is expected to end in this toast instead of
        // a list.
        Host.runUntil(() -> "登录已失效，请重新登录".equals(Host.lastToast()), 30);
        assertEquals("登录已失效，请重新登录", Host.lastToast());
    }
}
