package org.zendeto.erpapp.jobs.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import erpserver.ErpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.zendeto.erpapp.backend.network.ErpRetrofitService;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.mine.setting.activity.LoginActivity;
import org.zendeto.erpapp.ui.util.UserManager;

/** Signs in as admin against the stand-in server and opens the office screens the way the app does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class OfficeTestBase {
    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();
    /** Who signIn signs in as: admin, unless a test acts as another user. */
    protected static String account;

    @Before
    public void signOut() {
        // a fresh stand-in server per test: what one test stores does not reach the next
        ErpServer.stop();
        Host.server();
        ErpRetrofitService.getInstance().clearService();
        UserManager.instance.removeUserInfo();
        account = "admin";
    }

    /** Closes what the test opened, as the system would: no screen of one test lives on into the next. */
    @After
    public void closeScreens() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                OPENED.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already closed
            }
        }
        OPENED.clear();
    }

    /** Brings up the Activity the Intent names (see Host.open) and keeps it to close at the end. */
    protected static Activity open(Intent intent) {
        ActivityController<? extends Activity> c = Host.open(intent);
        OPENED.add(c);
        return c.get();
    }

    /** Logs in as account and brings up Main; returns it. */
    protected static Activity signIn() {
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
        OPENED.add(c);
        LoginActivity login = c.get();
        if (!((CompoundButton) Host.find(login, "cb_agreement")).isChecked()) { // kept from a former sign-in
            Host.tap(login, "cb_agreement");
        }
        Host.type(login, "et_account", account);
        Host.type(login, "et_pwd", "123456");
        Host.tap(login, "btn_login");
        Host.runUntil(login::isFinishing, 30);
        Activity main = open(Host.nextStarted());
        Host.run(3);
        ShadowToast.reset(); // what Main's own start may toast is not part of the job
        while (Host.nextStarted() != null) {
            // what Main starts by itself (none expected) is not part of the job
        }
        return main;
    }

    /** Signs in, taps 办公 and then the given entry; opens and returns the screen it starts. */
    protected static Activity office(String entry) {
        return office(signIn(), entry);
    }

    /** On Main, taps 办公 and then the given entry; opens and returns the screen it starts. */
    protected static Activity office(Activity main, String entry) {
        Host.tap(main, "办公");
        Host.run(0.5);
        reveal(main, entry);
        Host.tap(main, entry);
        return openNext();
    }

    /** Opens the next started Activity and lets it load from the server. */
    protected static Activity openNext() {
        Intent next = Host.nextStarted(30);
        assertNotNull("nothing started", next);
        Activity a = open(next);
        Host.run(2);
        return a;
    }

    /** Opens the pending request of 张三 from the approval list. */
    protected static Activity detail() {
        Activity list = office("iv_apporve");
        showing(list, "张三的通用申请单");
        Host.tap(list, "张三的通用申请单");
        Activity detail = openNext();
        showing(detail, "参加行业峰会");
        return detail;
    }

    /** Taps the row or cell of a list or grid (an AdapterView) that shows the text, as a finger would. */
    protected static void tapItem(Activity activity, String text) {
        View child = Host.find(activity, text);
        while (!(child.getParent() instanceof AdapterView)) {
            child = (View) child.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) child.getParent();
        int position = list.getPositionForView(child);
        list.performItemClick(child, position, list.getItemIdAtPosition(position));
        Host.run(0.1);
    }

    /** Taps the edit box of the form row whose label is the given text, then types into it. */
    protected static void typeRow(Activity activity, String label, String text) {
        View row = Host.find(activity, label);
        while (Host.edit(row) == null) {
            row = (View) row.getParent();
        }
        Host.type(Host.edit(row), text);
    }

    /** Scrolls the view with the id name into sight, as a finger would, before it is tapped. */
    protected static void reveal(Activity activity, String idName) {
        View v = activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        Host.run(0.1);
    }

    protected static Intent started(Class<? extends Activity> expected) {
        Intent next = Host.nextStarted();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Waits until the screen shows all the texts (what the server's reply brings) and tells whether it does. */
    protected static boolean showing(Activity a, String... texts) {
        return Host.runUntil(() -> screen(a).containsAll(Arrays.asList(texts)), 30);
    }

    protected static List<String> screen(Activity a) {
        return Host.texts(a.getWindow().getDecorView(), false);
    }

    protected static List<String> screen(Dialog d) {
        return Host.texts(d.getWindow().getDecorView(), false);
    }

    /** A small picture in the app's cache, as the gallery or the camera hands one back. */
    protected static Uri picture(String name) {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Uri.fromFile(png);
    }

    /** What the stand-in server answers the signed-in user for an API path (/erp/phone/...). */
    protected static String stored(String path) {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(Host.server() + "erp/phone/" + path)
                .header("userPhoneToken", UserManager.instance.getUserToken()).build()).execute()) {
            return r.body().string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
