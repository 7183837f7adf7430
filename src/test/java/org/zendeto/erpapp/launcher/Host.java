package org.zendeto.erpapp.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import erpserver.ErpServer;

/** The host's part, shared by the launcher and the tests: server, main looper, started activities, screen. */
public final class Host {

    private Host() {
    }

    /** Starts the stand-in ERP server (once) and points the app at it; returns its URL. */
    public static String server() {
        String url = ErpServer.start();
        System.setProperty("erpapp.server.url", url);
        return url;
    }

    /** Runs the main looper for the given seconds of its clock, with real time for network threads. */
    public static void run(double seconds) {
        runUntil(() -> false, seconds);
    }

    /** Runs the main looper until the condition holds (true) or the seconds pass (false). */
    public static boolean runUntil(BooleanSupplier done, double seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** The next Activity Intent the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Brings up the Activity the Intent names, as the system would (create, start, resume, first frames). */
    @SuppressWarnings("unchecked")
    public static ActivityController<? extends Activity> open(Intent intent) {
        if (intent == null || intent.getComponent() == null) {
            throw new IllegalArgumentException("no Activity of the app named by " + intent);
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            run(0.2); // its first frames: layout and drawing
            return controller;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The showing dialog, or null. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The text of the latest toast (the app's toasts carry their text in a custom view), or null. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return String.join(" ", texts(toast.getView(), false));
    }

    /** The visible view (in the dialog first, then the activity) whose text or id name is key. */
    public static View find(Activity activity, String key) {
        List<View> roots = new ArrayList<>();
        if (dialog() != null) {
            roots.add(dialog().getWindow().getDecorView());
        }
        roots.add(activity.getWindow().getDecorView());
        for (View root : roots) {
            View v = find(root, key);
            if (v != null) {
                return v;
            }
        }
        throw new IllegalArgumentException("nothing on screen called " + key);
    }

    private static View find(View v, String key) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), key);
                if (f != null) {
                    return f;
                }
            }
        }
        boolean byText = v instanceof TextView && key.equals(((TextView) v).getText().toString().trim());
        return (byText || key.equals(idName(v))) && onScreen(v) ? v : null;
    }

    /** Taps the view called key (the view or its nearest clickable parent, as a finger would), then lets
     *  the main looper run a moment. */
    public static void tap(Activity activity, String key) {
        View v = find(activity, key);
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        (target.isClickable() ? target : v).performClick();
        run(0.1); // what the click posts (ButterKnife re-enables clicks by a post)
    }

    /** Swipes the first ViewPager on screen one page on (a finger's swipe to the left). */
    public static void swipe(Activity activity) {
        ViewPager pager = pager(activity.getWindow().getDecorView());
        if (pager == null) {
            throw new IllegalArgumentException("no ViewPager on screen");
        }
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
    }

    private static ViewPager pager(View v) {
        if (v instanceof ViewPager && onScreen(v)) {
            return (ViewPager) v;
        }
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewPager p = pager(((ViewGroup) v).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }

    /** Types into the EditText called key. */
    public static void type(Activity activity, String key, String text) {
        ((EditText) find(activity, key)).setText(text);
    }

    /** The texts on screen under root, in order (EditTexts in [], unchecked/checked boxes as [ ]/[x]). */
    public static List<String> texts(View root, boolean marked) {
        List<String> out = new ArrayList<>();
        collect(root, marked, out);
        return out;
    }

    private static void collect(View v, boolean marked, List<String> out) {
        if (v.getVisibility() != View.VISIBLE || (marked && !onScreen(v))) {
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String text = t.getText().toString().trim().replace('\n', ' ');
            if (marked && text.isEmpty() && t.getHint() != null) {
                text = "(" + t.getHint() + ")";
            }
            if (marked && v instanceof CompoundButton) {
                text = (((CompoundButton) v).isChecked() ? "[x] " : "[ ] ") + text;
            } else if (marked && v instanceof EditText) {
                text = "[" + text + "]";
            }
            if (!text.isEmpty()) {
                out.add(text);
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), marked, out);
            }
        }
    }

    private static String idName(View v) {
        try {
            return v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static boolean onScreen(View v) {
        return v.getGlobalVisibleRect(new Rect());
    }
}
