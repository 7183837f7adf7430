package org.zendeto.erpapp.jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.mine.setting.activity.LoginActivity;
import org.zendeto.erpapp.ui.util.UserManager;

/** Signs in against the stand-in server and reaches the 我的 tab's items as a user does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class MineJobsBase {

    protected Intent main;

    @Before
    public void signIn() {
        Host.server();
        signInAs("admin");
    }

    /** Signs in on a fresh login screen; main becomes the Intent of the Main screen it opens. */
    protected void signInAs(String account) {
        UserManager.instance.removeUserInfo();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        if (!((CompoundButton) login.findViewById(R.id.cb_agreement)).isChecked()) { // kept from a former sign-in
            Host.tap(login, "cb_agreement");
        }
        Host.type(login, "et_account", account);
        Host.type(login, "et_pwd", "123456");
        Host.tap(login, "btn_login");
        Host.runUntil(login::isFinishing, 30);
        main = Host.nextStarted();
        assertNotNull("signed in: " + Host.lastToast(), main);
    }

    /** Opens Main, goes to 我的 and taps the item (scrolled into view); returns the Intent it starts. */
    protected Intent fromMine(String item) {
        Activity home = Host.open(main).get();
        Host.run(2);
        Host.tap(home, "我的");
        Host.run(1);
        reveal(home, item);
        Host.tap(home, item);
        Host.run(1);
        return Host.nextStarted();
    }

    /** 我的 ▸ 我的班级, then the button of the class's row; returns the screen it opens. */
    protected Activity classRow(String grade, String button) {
        Activity grades = show(fromMine("miv_class"));
        tapIn(grades, grade, button);
        return show(Host.nextStarted());
    }

    /** Hands the caller what the screen it started for a result gave back. */
    protected static void returnTo(Activity caller, Intent started, Activity callee) {
        Shadows.shadowOf(caller).receiveResult(started, Shadows.shadowOf(callee).getResultCode(),
                Shadows.shadowOf(callee).getResultIntent());
        Host.run(0.5);
    }

    /** Scrolls the screen's scroll views so the view with that id name is in sight. */
    protected static void reveal(Activity a, String id) {
        View v = a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
        int top = 0;
        for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
            top += p.getTop();
            if (p.getParent() instanceof ScrollView) {
                ((ScrollView) p.getParent()).scrollTo(0, top);
            }
        }
        Host.run(0.2);
    }

    /** Scrolls the screen's list until a row shows the text. */
    protected static void row(Activity a, String text) {
        RecyclerView rv = find(a.getWindow().getDecorView(), RecyclerView.class);
        Host.runUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0, 30); // the server's rows
        for (int i = 0; i < rv.getAdapter().getItemCount() && !texts(a).contains(text); i++) {
            rv.scrollToPosition(i);
            Host.run(0.2);
        }
    }

    /** Taps the view with that id name in the list row that shows the text. */
    protected static void tapIn(Activity a, String rowText, String id) {
        row(a, rowText);
        RecyclerView rv = find(a.getWindow().getDecorView(), RecyclerView.class);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View r = rv.getChildAt(i);
            if (Host.texts(r, false).contains(rowText)) {
                r.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName())).performClick();
                Host.run(0.1);
                return;
            }
        }
        throw new IllegalArgumentException("no row showing " + rowText);
    }

    /** Answers the screen's pending permission request as the user would: allow or deny. */
    protected static void answerPermissions(Activity a, boolean allow) {
        Intent request = Host.nextStarted(30);
        while (!String.valueOf(request.getAction()).endsWith("REQUEST_PERMISSIONS")) {
            request = Host.nextStarted(30);
        }
        Host.answerPermissions(a, request, allow);
        Host.run(0.2);
    }

    /** The next Activity Intent the app started, past the system's permission requests. */
    protected static Intent nextStarted() {
        Intent next = Host.nextStarted(30);
        while (next != null && next.getComponent() == null && String.valueOf(next.getAction()).endsWith("REQUEST_PERMISSIONS")) {
            next = Host.nextStarted();
        }
        return next;
    }

    /** Opens the screen the Intent names and lets it load from the server. */
    protected static Activity show(Intent intent) {
        Activity a = Host.open(intent).get();
        Host.run(2);
        return a;
    }

    /** Taps the visible view with that id name showing that text (a row's button, say). */
    protected static void tap(Activity a, String id, String text) {
        View v = view(a.getWindow().getDecorView(), a.getResources().getIdentifier(id, "id", a.getPackageName()), text);
        if (v == null) {
            throw new IllegalArgumentException("no " + id + " showing " + text);
        }
        v.performClick();
        Host.run(0.1);
    }

    private static View view(View v, int id, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id && v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = view(((ViewGroup) v).getChildAt(i), id, text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** Selects the tab with that text in the first TabLayout that has one, as a tap on it does. */
    protected static void tab(Activity a, String text) {
        TabLayout t = find(a.getWindow().getDecorView(), TabLayout.class);
        for (int i = 0; t != null && i < t.getTabCount(); i++) {
            if (text.contentEquals(t.getTabAt(i).getText())) {
                t.getTabAt(i).select();
                Host.run(2);
                return;
            }
        }
        throw new IllegalArgumentException("no tab " + text);
    }

    protected static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v) && v.getVisibility() == View.VISIBLE) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T f = find(((ViewGroup) v).getChildAt(i), type);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** Picks the item with that text in the list of the popup menu now showing. */
    protected static void popup(String text) {
        PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = find(pop.getContentView(), ListView.class);
        for (int i = 0; i < list.getCount(); i++) {
            if (text.equals(String.valueOf(list.getItemAtPosition(i)))) {
                list.performItemClick(list.getChildAt(i), i, i);
                Host.run(0.2);
                return;
            }
        }
        throw new IllegalArgumentException("no menu item " + text);
    }

    /** Types the keyword on a search screen and searches. */
    protected static void search(Activity a, String keyword) {
        Host.type(a, "et_search", keyword);
        Host.tap(a, "tv_search");
        Host.run(2);
    }

    protected static List<String> texts(Activity a) {
        return Host.texts(a.getWindow().getDecorView(), true);
    }

    /** Waits (up to 30 s) until the screen's texts hold all the wanted, as the server's answer brings them; fails
     *  if they never do; returns the texts. */
    protected static List<String> shows(Activity a, String... wanted) {
        Host.runUntil(() -> texts(a).containsAll(Arrays.asList(wanted)), 30);
        assertTrue(texts(a).toString(), texts(a).containsAll(Arrays.asList(wanted)));
        return texts(a);
    }

    /** Waits (up to 30 s) until the check on the screen holds, as the server's answer brings it about. */
    protected static boolean until(Activity a, Predicate<Activity> check) {
        return Host.runUntil(() -> check.test(a), 30);
    }

    protected static void assertStarted(Class<? extends Activity> expected, Intent next) {
        assertNotNull("nothing started, expected " + expected.getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
    }
}
