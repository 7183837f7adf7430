/*
 * Runs the app's start path under Robolectric on a small phone configuration. The launcher Intent
 * opens the splash screen. A first start shows an agreement dialog and a four-page guide, while
 * later starts go straight on to login or main. The login screen is driven through its widgets by
 * the Host helper, which is called with id names such as btn_login and with visible texts such as
 * a tab title. Each step is checked by the next started activity and by the values left in
 * preferences and UserManager.
 */
package org.zendeto.erpapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.mine.setting.activity.ForgetPwdFirstActivity;
import org.zendeto.erpapp.ui.module.mine.setting.activity.LoginActivity;
import org.zendeto.erpapp.ui.module.other.activity.MainActivity;
import org.zendeto.erpapp.ui.module.other.activity.SplashActivity;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.sharepreference.SharePreferenceUtil;

/** The start path as a user meets it: splash, login, main, and the way back to login. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartPathTest {

    /**
     * Base URL of the server the app talks to, read from Host before each test and used to send a
     * second login directly over HTTP.
     */
    private String server;

    @Before
    public void setUp() {
        server = Host.server();
        // the user cache is a process-wide singleton: each test starts signed out
        UserManager.instance.removeUserInfo();
    }

    @Test
    public void firstStartShowsAgreementAndGuideThenLogin() {
        // No preference marks the agreement as accepted yet, so a fresh splash must show the
        // agreement dialog.
        Activity splash = launch();
        assertNotNull("agreement dialog", Host.dialog());
        Host.tap(splash, "btn_agree");
        // The default passed here is true, so the check passes only if agreeing wrote false.
        assertFalse((boolean) SharePreferenceUtil.get(splash, "first_login_and_agree", true));
        assertNull(Host.dialog());
        // The titles come from resources, so the check follows whatever the string array holds.
        // Page 0 shows first, and each swipe followed by half a second of running must reveal the
        // next page, up to page 3.
        String[] titles = splash.getResources().getStringArray(R.array.splash_titles);
        assertTrue(Host.texts(splash.getWindow().getDecorView(), true).contains(titles[0]));
        for (int page = 1; page < 4; page++) {
            Host.swipe(splash);
            Host.run(0.5);
            assertTrue(titles[page], Host.texts(splash.getWindow().getDecorView(), true).contains(titles[page]));
        }
        // The guide's last button leads on to login once 2.5 s have run. first_login then reads
        // no_first.
        Host.tap(splash, "inhome_btn");
        Host.run(2.5);
        assertEquals("no_first", SharePreferenceUtil.get(splash, "first_login", ""));
        assertStarted(LoginActivity.class);
    }

    @Test
    public void laterStartGoesStraightOnToLoginOrMain() {
        // Writing both flags by hand puts the app in the state a finished first start leaves
        // behind.
        SharePreferenceUtil.put(RuntimeEnvironment.getApplication(), "first_login_and_agree", false);
        SharePreferenceUtil.put(RuntimeEnvironment.getApplication(), "first_login", "no_first");
        Activity splash = launch();
        assertNull(Host.dialog());
        // With both flags set, the guide container stays gone and no dialog appears.
        assertEquals(View.GONE, splash.findViewById(R.id.rl_startup).getVisibility());
        Host.run(2.5);
        assertStarted(LoginActivity.class);

        // setUp clears the stored user, and logging in stores one. With that user stored, a second
        // launch must start MainActivity instead of login.
        login("admin", "123456");
        assertStarted(MainActivity.class);
        launch();
        Host.run(2.5);
        assertStarted(MainActivity.class);
    }

    @Test
    public void loginStoresTheUserAndOpensMain() {
        login("admin", "123456");
        assertStarted(MainActivity.class);
        // Both the user record for the typed account and a non-empty token must be stored after
        // the login.
        assertEquals("admin", UserManager.instance.getUserInfo().getUserCode());
        assertFalse(UserManager.instance.getUserToken().isEmpty());
    }

    @Test
    public void loginChecksTheAgreementThenTheFields() {
        // Without ticking cb_agreement, a fully filled form is refused with the agreement toast.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Host.type(login, "et_account", "admin");
        Host.type(login, "et_pwd", "123456");
        Host.tap(login, "btn_login");
        assertEquals("请先阅读并勾选《使用协议》和《隐私协议》", Host.lastToast());

        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A password of a single space is treated as empty, so the fields toast appears instead.
        Host.tap(login, "cb_agreement");
        Host.type(login, "et_account", "admin");
        Host.type(login, "et_pwd", " ");
        Host.tap(login, "btn_login");
        assertEquals(login.getString(R.string.account_and_pwd_and_company_no_empty), Host.lastToast());
        // peekNextStartedActivity leaves the queue as it is. Null means neither attempt opened
        // another screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsTheServersError() {
        // The server's message is shown as a toast, no user is stored and nothing is started.
        login("admin", "wrong");
        assertEquals("账号或密码错误", Host.lastToast());
        assertNull(UserManager.instance.getUserInfo());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void forgotPasswordOpensItsFirstStep() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Host.tap(login, "tv_forget_pwd");
        assertStarted(ForgetPwdFirstActivity.class);
    }

    @Test
    public void mainShowsTheFiveTabsAndTheUsersModules() {
        login("admin", "123456");
        // Opens the MainActivity Intent the login started. The module texts appear only after
        // loading, so the test waits for 客户 before reading all the texts.
        Activity main = Host.open(Host.nextStarted()).get();
        Host.runUntil(() -> Host.texts(main.getWindow().getDecorView(), true).contains("客户"), 30);
        List<String> texts = Host.texts(main.getWindow().getDecorView(), true);
        for (String tab : new String[] {"首页", "任务", "消息", "办公", "我的"}) {
            assertTrue(tab, texts.contains(tab));
        }
        assertTrue(texts.toString(), texts.contains("客户"));
        // The 我的 tab is tapped by its text, and its page must come to show the signed-in user's
        // name.
        Host.tap(main, "我的");
        assertTrue(Host.runUntil(() -> Host.texts(main.getWindow().getDecorView(), true).contains("李明"), 30));
    }

    @Test
    public void loggedInElsewhereSendsTheUserBackToLogin() throws Exception {
        login("admin", "123456");
        // The started Intent is kept but not opened, so main first runs after the token has been
        // replaced.
        Intent main = Host.nextStarted();
        // the same account signs in on another device: this device's token is replaced
        String json = "{\"userCode\":\"admin\",\"userPwd\":\"123456\"}";
        // Posts the same credentials straight to the login endpoint with OkHttp. The response is
        // closed unread.
        new OkHttpClient().newCall(new Request.Builder().url(server + "erp/phone/user/login")
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().close();
        Host.open(main);
        // Opening main with the replaced token must in time start LoginActivity and leave no
        // stored user.
        assertTrue(Host.runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 30));
        assertStarted(LoginActivity.class);
        assertNull(UserManager.instance.getUserInfo());
    }

    /** Starts the app from the launcher as a device does. */
    private Activity launch() {
        // getLaunchIntentForPackage gives the Intent a launcher would use, so the manifest decides
        // which activity opens.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        return Host.open(intent).get();
    }

    /** Logs in on a fresh login screen, agreement checked, and waits for the server's answer. */
    private void login(String account, String pwd) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Host.tap(login, "cb_agreement");
        Host.type(login, "et_account", account);
        Host.type(login, "et_pwd", pwd);
        Host.tap(login, "btn_login");
        // The wait ends when the login screen finishes or any toast appears, which covers both a
        // success and a server error.
        Host.runUntil(() -> login.isFinishing() || Host.lastToast() != null, 30);
    }

    private static void assertStarted(Class<? extends Activity> expected) {
        // Compares the started Intent's fully qualified target class name with the expected class.
        Intent next = Host.nextStarted();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
    }
}
