package org.zendeto.erpapp.jobs.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import erpserver.ErpServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.network.ErpRetrofitService;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.mine.setting.activity.LoginActivity;
import org.zendeto.erpapp.ui.module.other.activity.MainActivity;
import org.zendeto.erpapp.ui.util.UserManager;

/** Signs in (admin) against the stand-in server before each test; opens screens as the app does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class CoreBase {

    protected String server;

    @Before
    public void signIn() {
        // a fresh stand-in server per test: what one test stores does not reach the next
        ErpServer.stop();
        ErpRetrofitService.getInstance().clearService();
        signIn("admin");
    }

    protected void signIn(String account) {
        server = Host.server();
        UserManager.instance.removeUserInfo();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CompoundButton) login.findViewById(R.id.cb_agreement)).setChecked(true);
        Host.type(login, "et_account", account);
        Host.type(login, "et_pwd", "123456");
        Host.tap(login, "btn_login");
        Host.runUntil(login::isFinishing, 30);
        assertNotNull(UserManager.instance.getUserInfo());
        Host.nextStarted(); // Main
    }

    /** Opens Main on the tab, as MainActivity.start does; with grant, the permissions it asks are given. */
    protected static Activity main(int tab, boolean grant) {
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        Activity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("pageIndex", tab), 3);
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (asked != null && asked.getComponent() == null) {
            Host.nextStarted(); // the system's permission prompt, left unanswered
        }
        return main;
    }

    /** Opens the screen the Intent names and runs the seconds its server answers take. */
    protected static Activity open(Intent intent, double seconds) {
        Activity a = Host.open(intent).get();
        Host.run(seconds);
        return a;
    }

    /** The texts of the showing dialog, else of the screen. */
    protected static List<String> texts(Activity a) {
        return Host.texts(Host.dialog() != null ? Host.dialog().getWindow().getDecorView()
                : a.getWindow().getDecorView(), true);
    }

    /** Waits (up to 30 s) until texts(a) hold all the wanted, as the server's answer brings them; fails if they never do. */
    protected static void shows(Activity a, String... wanted) {
        Host.runUntil(() -> texts(a).containsAll(List.of(wanted)), 30);
        assertTrue(texts(a).toString(), texts(a).containsAll(List.of(wanted)));
    }

    /** All texts of the screen, on screen or scrolled away. */
    protected static List<String> allTexts(Activity a) {
        return Host.texts(a.getWindow().getDecorView(), false);
    }

    /** Scrolls the view whose text or id name is key into sight, as a finger would, then taps it. */
    protected static void scrollTap(Activity a, String key) {
        scrollTap(a, a.getWindow().getDecorView(), key);
    }

    /** The same, for the view under root. */
    protected static void scrollTap(Activity a, View root, String key) {
        View v = find(root, key);
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        Host.run(0.1);
        for (View t = v; t.getParent() instanceof View; t = (View) t.getParent()) {
            if (t.isClickable()) {
                t.performClick();
                break;
            } else if (t.getParent() instanceof AdapterView) { // a row of a list or grid
                AdapterView<?> list = (AdapterView<?>) t.getParent();
                int position = list.getPositionForView(t);
                list.performItemClick(t, position, list.getItemIdAtPosition(position));
                break;
            }
        }
        Host.run(0.1);
    }

    /** Taps the home page notice called title once the notice flipper shows it. */
    protected static void tapNotice(Activity main, String title) {
        ViewFlipper flipper = main.findViewById(R.id.vf_notice);
        Host.runUntil(() -> flipper.getChildCount() > 0, 30); // the notices come with the server's answer
        for (int i = 0; i < flipper.getChildCount() && find(flipper, title) == null; i++) {
            flipper.showNext(); // the notices take turns (the host's window does not tick the flipper)
        }
        scrollTap(main, flipper, title);
    }

    /** The shown view under v whose text or id name is key, on screen or not, or null. */
    protected static View find(View v, String key) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && key.equals(((TextView) v).getText().toString().trim())
                || v.getId() > 0 && key.equals(v.getResources().getResourceEntryName(v.getId()))) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), key);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** The showing dialog of the class, or null. */
    protected static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return type.cast(d);
            }
        }
        return null;
    }

    /** Hands what the screen opened for a result set on finishing back to the screen that asked. */
    protected static void deliver(Activity to, Intent request, Activity from) {
        shadowOf(to).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        Host.run(2);
    }

    protected static Intent started(Class<? extends Activity> expected) {
        Intent next = Host.nextStarted(30);
        assertNotNull("nothing started, expected " + expected.getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Calls the stand-in server as the signed-in user (e.g. an admin publishing data); returns the body. */
    protected String api(String method, String path, String contentType, byte[] body) throws IOException {
        RequestBody rb = body == null ? null : RequestBody.create(MediaType.parse(contentType), body);
        Request.Builder req = new Request.Builder().url(server + path).method(method, rb);
        req.header("userPhoneToken", UserManager.instance.getUserToken());
        try (Response r = new OkHttpClient().newCall(req.build()).execute()) {
            return r.body().string();
        }
    }

    protected String post(String path, String json) throws IOException {
        return api("POST", "erp/phone/" + path, "application/json", json.getBytes("UTF-8"));
    }
}
