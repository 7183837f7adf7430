package org.zendeto.erpapp.jobs.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.mine.setting.activity.LoginActivity;
import org.zendeto.erpapp.ui.module.other.activity.CustomPageActivity;
import org.zendeto.erpapp.ui.util.UserManager;

/** Signs in against the stand-in server and opens screens as the app does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp-xhdpi")
public abstract class JobBase {

    @Before
    public void signIn() {
        Host.server();
        UserManager.instance.removeUserInfo();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Host.tap(login, "cb_agreement");
        Host.type(login, "et_account", "admin");
        Host.type(login, "et_pwd", "123456");
        Host.tap(login, "btn_login");
        assertTrue(Host.runUntil(login::isFinishing, 30));
        Host.nextStarted(); // Main
    }

    /** Taps the module tile on 首页 ▸ 更多 (CustomPageActivity, opened as HomeFragment opens it) and opens
     *  what the tile starts. */
    protected Activity openModule(String tile) {
        Activity more = Host.open(new Intent(RuntimeEnvironment.getApplication(), CustomPageActivity.class)).get();
        Host.runUntil(() -> findIn(more.findViewById(R.id.rv_all), tile) != null, 30); // the modules, from the server
        tapIn(more.findViewById(R.id.rv_all), tile);
        return open();
    }

    /** Opens the next Activity the app started. */
    protected static Activity open() {
        Intent next = Host.nextStarted(30);
        assertNotNull("nothing started", next);
        Activity a = Host.open(next).get();
        Host.run(1);
        return a;
    }

    protected static Activity open(Class<? extends Activity> expected) {
        Intent next = Host.nextStarted(30);
        assertNotNull("nothing started, expected " + expected.getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        Activity a = Host.open(next).get();
        Host.run(1);
        return a;
    }

    /** Hands the result the finished child set back to the parent that started it for a result. */
    protected static void back(Activity child, Activity parent) {
        assertTrue("still open: " + child.getClass().getSimpleName(), child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        Host.run(1);
    }

    /** Taps what is called key as Host.tap does, or, inside a list or grid, its row as a finger would. */
    protected static void tap(Activity activity, String key) {
        View v;
        try {
            v = Host.find(activity, key);
        } catch (IllegalArgumentException offScreen) {
            // scrolled out of sight, or not there until the server's reply brings it: the finger scrolls to it first
            Host.runUntil(() -> findIn(activity.getWindow().getDecorView(), key) != null, 30);
            v = findIn(activity.getWindow().getDecorView(), key);
            assertNotNull("nothing called " + key, v);
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            Host.run(0.1);
        }
        click(v);
    }

    /** Types into the text field of the form row called key (an EditText or a widget holding one). */
    protected static void type(Activity activity, String key, String text) {
        View v = findIn(activity.getWindow().getDecorView(), key);
        assertNotNull("nothing called " + key, v);
        while (!(v instanceof EditText)) {
            View row = v;
            v = null;
            for (int i = 0; v == null && i < ((ViewGroup) row).getChildCount(); i++) {
                View child = ((ViewGroup) row).getChildAt(i);
                v = child instanceof EditText || child instanceof ViewGroup ? child : null;
            }
        }
        Host.type((EditText) v, text);
        Host.run(0.1);
    }

    /** Taps the row called key in the drop-down list (PopupWindow) the app shows last. */
    protected static void tapPopup(String key) {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("no popup", pop != null && pop.isShowing());
        tapIn(pop.getContentView(), key);
    }

    /** The list row (of a RecyclerView) showing the text, waited for as the server's reply brings it. */
    protected static View row(Activity activity, String text) {
        View[] found = new View[1];
        Host.runUntil(() -> (found[0] = showing(activity, text)) != null, 30);
        View v = found[0];
        assertNotNull("no row shows " + text, v);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static View showing(Activity activity, String text) {
        View v = findIn(activity.getWindow().getDecorView(), text);
        List<androidx.recyclerview.widget.RecyclerView> lists = new java.util.ArrayList<>();
        lists(activity.getWindow().getDecorView(), lists);
        for (androidx.recyclerview.widget.RecyclerView list : lists) {
            // not laid out yet: the finger scrolls the list down to it
            for (int i = 0; v == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                Host.run(0.1);
                v = findIn(list, text);
            }
        }
        return v;
    }

    private static void lists(View v, List<androidx.recyclerview.widget.RecyclerView> out) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView && v.getVisibility() == View.VISIBLE) {
            out.add((androidx.recyclerview.widget.RecyclerView) v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            lists(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The same, for the view under root whose text is key. */
    protected static void tapIn(View root, String key) {
        View v = findIn(root, key);
        assertNotNull("nothing called " + key, v);
        click(v);
    }

    private static void click(View v) {
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View) {
            View parent = (View) target.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                Host.run(0.1);
                return;
            }
            target = parent;
        }
        (target.isClickable() ? target : v).performClick();
        Host.run(0.1);
    }

    private static View findIn(View v, String key) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && key.equals(((TextView) v).getText().toString().trim()) || key.equals(idName(v))) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = findIn(((ViewGroup) v).getChildAt(i), key);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    private static String idName(View v) {
        try {
            return v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        } catch (RuntimeException e) {
            return "";
        }
    }

    protected static List<String> texts(Activity a) {
        return Host.texts(a.getWindow().getDecorView(), true);
    }

    /** Waits (30 s at most) until the screen shows all the texts, as the server's reply brings them; whether it does. */
    protected static boolean shows(Activity a, String... shown) {
        return Host.runUntil(() -> texts(a).containsAll(Arrays.asList(shown)), 30);
    }

    /** Waits (30 s at most) until the list row showing text holds all the texts, as the server's reply brings them. */
    protected static boolean rowShows(Activity a, String text, String... shown) {
        return Host.runUntil(() -> Host.texts(row(a, text), false).containsAll(Arrays.asList(shown)), 30);
    }

    /** Whether the view called key starts on a phone's first screen (640dp high), with no scrolling. */
    protected static boolean onFirstScreen(Activity a, String key) {
        int[] at = new int[2];
        Host.find(a, key).getLocationOnScreen(at);
        return at[1] < 640 * a.getResources().getDisplayMetrics().density;
    }

    protected static List<String> texts(android.app.Dialog d) {
        assertNotNull("no dialog", d);
        return Host.texts(d.getWindow().getDecorView(), true);
    }

    /** The texts of the dialog showing on top (the latest shown that still shows), as a user reads them. */
    protected static List<String> dialogTexts() {
        List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return texts(shown.get(i));
            }
        }
        throw new AssertionError("no dialog");
    }

    /** Waits (30 s at most) until the dialog on top shows all the texts, as the server's reply brings it. */
    protected static boolean dialogShows(String... shown) {
        return Host.runUntil(() -> {
            try {
                return dialogTexts().containsAll(Arrays.asList(shown));
            } catch (AssertionError noDialogYet) {
                return false;
            }
        }, 30);
    }
}
