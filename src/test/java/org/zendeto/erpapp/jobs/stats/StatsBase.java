package org.zendeto.erpapp.jobs.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.mine.setting.activity.LoginActivity;
import org.zendeto.erpapp.ui.module.other.activity.CustomPageActivity;
import org.zendeto.erpapp.ui.util.UserManager;

/** Signs in against the stand-in server and opens screens as the app does, for the stats area's tests. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
public abstract class StatsBase {

    /** The Intent of Main that signing in started (not yet shown). */
    Intent main;
    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    @Before
    public void signIn() throws ReflectiveOperationException {
        signIn("admin");
    }

    /** Signs in as the account (password 123456) on a fresh login screen. */
    void signIn(String account) throws ReflectiveOperationException {
        // ButterKnife ignores clicks until a post it made runs: one left over from a test that
        // stopped mid-click would drop every click of this one
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        Host.server();
        // the user lets the app use the camera and storage when it asks
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserManager.instance.removeUserInfo();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        if (!((CompoundButton) Host.find(login, "cb_agreement")).isChecked()) {
            Host.tap(login, "cb_agreement");
        }
        Host.type(login, "et_account", account);
        Host.type(login, "et_pwd", "123456");
        Host.tap(login, "btn_login");
        Host.runUntil(login::isFinishing, 30);
        main = Host.nextStarted();
        assertNotNull("not signed in: " + Host.lastToast(), main);
        while (Host.nextStarted() != null) {
            continue;
        }
    }

    /** Closes what the test opened, so no screen of it hears the next test's events. */
    @After
    public void closeScreens() {
        for (ActivityController<? extends Activity> c : OPENED) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already gone
            }
        }
        OPENED.clear();
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Taps the module tile called name in the 全部 grid of the home page's 更多 screen; returns what it started. */
    static Intent module(String name) {
        Activity page = open(new Intent(RuntimeEnvironment.getApplication(), CustomPageActivity.class), 1);
        RecyclerView all = page.findViewById(R.id.rv_all);
        View tile = inside(all, name);
        for (int i = 0; tile == null && i < 5; i++) {
            all.scrollBy(0, all.getHeight()); // a finger scrolls the grid on to the tile
            Host.run(0.2);
            tile = inside(all, name);
        }
        assertNotNull("no module " + name, tile);
        tile.performClick();
        Host.run(0.1); // ButterKnife takes clicks again after a post
        return Host.nextStarted(30);
    }

    /** The clickable view holding the text under root, or null. */
    static View inside(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            View v = root;
            while (!v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            return v;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View f = inside(((ViewGroup) root).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The next started Activity's Intent (waited for up to 30 s), checked to name the class when one is given. */
    static Intent started(Class<?> expected) {
        return started(expected, Host.nextStarted(30));
    }

    static Intent started(Class<?> expected, Intent next) {
        assertNotNull("nothing started", next);
        if (expected != null) {
            assertEquals(expected.getName(), next.getComponent().getClassName());
        }
        return next;
    }

    /** Opens the Intent and lets the screen talk to the server for the given seconds. */
    static Activity open(Intent intent, double seconds) {
        ActivityController<? extends Activity> c = Host.open(intent);
        OPENED.add(c);
        Activity a = c.get();
        Host.run(seconds);
        return a;
    }

    static List<String> texts(Activity a) {
        return Host.texts(a.getWindow().getDecorView(), false);
    }

    /** The screen's texts, once they hold all those wanted (the server's replies bring them), waited for up to 30 s. */
    static List<String> shows(Activity a, List<String> wanted) {
        Host.runUntil(() -> texts(a).containsAll(wanted), 30);
        List<String> shown = texts(a);
        assertTrue(shown.toString(), shown.containsAll(wanted));
        return shown;
    }

    /** The texts the view draws, once they hold all those wanted (the server's replies bring them), waited for up to 30 s. */
    static List<String> drawn(View v, List<String> wanted) {
        Host.runUntil(() -> drawn(v).containsAll(wanted), 30);
        List<String> table = drawn(v);
        assertTrue(table.toString(), table.containsAll(wanted));
        return table;
    }

    /** Taps the view called key until what it opens is there: the tap does nothing until the server's reply it
     *  needs has come (a list of types, the figures); for up to 30 s. */
    static void tapUntil(Activity a, String key, BooleanSupplier opened) {
        Host.runUntil(() -> {
            if (!opened.getAsBoolean()) {
                Host.tap(a, key);
            }
            return opened.getAsBoolean();
        }, 30);
    }

    /** Taps the option called key in a list or grid (an AdapterView hears its item, as under a finger). */
    static void choose(Activity a, String key) {
        View v = Host.find(a, key);
        while (v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) v.getParent();
        int position = list.getPositionForView(v);
        list.performItemClick(v, position, list.getItemIdAtPosition(position));
        Host.run(0.2);
    }

    /** The showing dialog holding the text or the view of that id name (a later loading dialog may
     *  have come and gone), or null. */
    static Dialog dialogWith(String key) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(key, "id", "org.zendeto.erpapp");
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && (Host.texts(d.getWindow().getDecorView(), false).contains(key)
                    || id != 0 && d.findViewById(id) != null)) {
                return d;
            }
        }
        return null;
    }

    /** Answers the picker the caller opened last (gallery, album, camera) with one picture file, as a user picks it. */
    static void pickPicture(Activity caller) throws IOException {
        pick(caller, picture(".png"));
    }

    /** A small picture file of the given suffix. */
    static File picture(String suffix) throws IOException {
        File file = File.createTempFile("picked", suffix);
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Answers the picker the caller opened last with the file. */
    static void pick(Activity caller, File file) {
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        assertNotNull("no picker opened", request);
        Intent result = new Intent();
        result.setClipData(ClipData.newRawUri("", Uri.fromFile(file)));
        shadowOf(caller).receiveResult(request.intent, Activity.RESULT_OK, result);
        Host.run(1);
    }

    /** Hands the picker's result back to the caller that started it with request. */
    static void deliver(Activity caller, Intent request, Activity picker) {
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Host.run(2);
    }

    /** Picks the line called text in the showing list popup. */
    static void pick(String text) {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", pop);
        ListView list = pop.getContentView().findViewById(R.id.lv_pop_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                Host.run(2);
                return;
            }
        }
        throw new AssertionError("no " + text + " in the popup");
    }

    /** The texts a view draws itself (a drawn table, say), in order. */
    static List<String> drawn(View v) {
        List<String> out = new ArrayList<>();
        v.draw(new Canvas(Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                out.add(text.subSequence(start, end).toString());
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                out.add(text);
            }
        });
        return out;
    }

    /** The tab titles are drawn in a colour one can read on the white page, not in white. */
    static void readable(Activity a, String... tabs) {
        for (String tab : tabs) {
            assertNotEquals(tab, 0xFFFFFF, ((TextView) Host.find(a, tab)).getCurrentTextColor() & 0xFFFFFF);
        }
    }
}
