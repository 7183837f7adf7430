package org.zendeto.erpapp.jobs.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.mine.setting.activity.LoginActivity;
import org.zendeto.erpapp.ui.util.UserManager;

/** Sign-in and screen helpers shared by the sales area's job tests. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp-xhdpi") // a tall screen: list rows stay laid out
public abstract class SalesBase {

    @Before
    public void signIn() {
        Host.server();
        UserManager.instance.removeUserInfo();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Host.tap(login, "cb_agreement");
        Host.type(login, "et_account", "admin");
        Host.type(login, "et_pwd", "123456");
        Host.tap(login, "btn_login");
        Host.runUntil(login::isFinishing, 30);
        assertNotNull(Host.nextStarted()); // MainActivity
    }

    /** Opens Main and taps the home grid tile named tile; returns the Intent it starts. */
    protected static Intent fromHomeTile(String tile) {
        Activity main = Host.open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                org.zendeto.erpapp.ui.module.other.activity.MainActivity.class)).get();
        Host.runUntil(() -> texts(main).contains(tile), 30);
        while (Host.nextStarted() != null) {
            continue; // Main's permission request
        }
        tapItem(main, tile);
        return Host.nextStarted();
    }

    /** Taps the list or grid row that shows text, as a finger would (the AdapterView's item click). */
    protected static void tapItem(Activity a, String text) {
        View v = Host.find(a, text);
        while (!(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) v.getParent();
        int position = list.getPositionForView(v);
        list.performItemClick(v, position, list.getItemIdAtPosition(position));
        Host.run(0.1);
    }

    protected static <T extends Activity> T open(Intent intent) {
        @SuppressWarnings("unchecked")
        T a = (T) Host.open(intent).get();
        return a;
    }

    /** Waits until the screen shows text (or the time passes) and tells whether it does. */
    protected static boolean shows(Activity a, String text, double seconds) {
        return Host.runUntil(() -> texts(a).contains(text), seconds);
    }

    protected static List<String> texts(Activity a) {
        return Host.texts(a.getWindow().getDecorView(), false); // a user scrolls to see the rest
    }

    protected static Intent started(Class<? extends Activity> expected) {
        Intent next = Host.nextStarted();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Taps key on the screen and brings up the screen that tap starts. */
    protected static <T extends Activity> T tapTo(Activity a, String key) {
        tap(a, key);
        Intent next = Host.nextStarted();
        assertNotNull("tapping " + key + " started nothing", next);
        return open(next);
    }

    /** Hands the finished picker's result back to the screen that started it for a result. */
    protected static void returnResult(Activity caller, Activity picker) {
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        Host.run(0.2);
    }

    /** A finger's tap on a wheel picker below its middle: it turns on to a later item. */
    protected static void spin(Activity a, String wheel) {
        Host.touch(a, wheel, 0.5f, 0.99f);
    }

    /** Taps key as a user would: scrolling it into view first when it lies off screen. */
    protected static void tap(Activity a, String key) {
        reveal(a, key);
        Host.tap(a, key);
    }

    /** Types into the field called key (an EditText, or the one inside a labelled field). */
    protected static void type(Activity a, String key, String text) {
        reveal(a, key);
        View v = Host.find(a, key);
        while (!(v instanceof android.widget.EditText)) {
            v = ((android.view.ViewGroup) v).getChildAt(((android.view.ViewGroup) v).getChildCount() - 1);
        }
        Host.type((android.widget.EditText) v, text);
    }

    /** Scrolls the shown view whose text or id name is key into view (a user's scroll). */
    protected static void reveal(Activity a, String key) {
        View root = Host.dialog() != null ? Host.dialog().getWindow().getDecorView() : a.getWindow().getDecorView();
        View v = seek(root, key);
        if (v == null && root != a.getWindow().getDecorView()) {
            v = seek(a.getWindow().getDecorView(), key);
        }
        if (v != null) {
            v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
            Host.run(0.1);
        }
    }

    private static View seek(View v, String key) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = seek(((android.view.ViewGroup) v).getChildAt(i), key);
                if (f != null) {
                    return f;
                }
            }
        }
        String id = "";
        try {
            id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        } catch (RuntimeException e) {
            id = "";
        }
        boolean text = v instanceof android.widget.TextView && key.equals(((android.widget.TextView) v).getText().toString().trim());
        return key.equals(id) || text ? v : null;
    }

    /** Taps the row showing text in the popup list on screen (a ListPopWindow). */
    protected static void tapPopup(String text) {
        android.widget.PopupWindow pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View v = seek(pop.getContentView(), text);
        while (!(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) v.getParent();
        int position = list.getPositionForView(v);
        list.performItemClick(v, position, list.getItemIdAtPosition(position));
        Host.run(0.5);
    }

    /** Ticks the checkbox in the list row that shows text. */
    protected static void check(Activity a, String text) {
        View row = Host.find(a, text);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        box(row).performClick();
        Host.run(0.2);
    }

    private static View box(View v) {
        if (v instanceof android.widget.CheckBox) {
            return v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View b = box(((android.view.ViewGroup) v).getChildAt(i));
            if (b != null) {
                return b;
            }
        }
        return null;
    }

    /** A long press on the list row that shows text. */
    protected static void longPress(Activity a, String text) {
        View v = Host.find(a, text);
        while (!v.isLongClickable()) {
            v = (View) v.getParent();
        }
        v.performLongClick();
        Host.run(0.2);
    }

    /** Waits for the dialog that a tap opens once the server answers with its choices (a wheel: no texts). */
    protected static boolean awaitDialog() {
        return Host.runUntil(() -> Host.dialog() != null, 30);
    }

    /** The next screen the app starts, waiting for the server's answer that leads to it. */
    protected static Intent awaitStarted() {
        Host.runUntil(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 30);
        return Host.nextStarted();
    }
}
