package org.zendeto.erpapp.jobs.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.zendeto.erpapp.launcher.Host.server;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.home.contact.activity.ContactDetailActivity;
import org.zendeto.erpapp.ui.module.mine.setting.activity.LoginActivity;
import org.zendeto.erpapp.ui.module.other.activity.MainActivity;
import org.zendeto.erpapp.ui.util.UserManager;

/** Signed in against the stand-in server; opens screens the way the app opens them and acts as a user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class Base {

    private final List<ActivityController<? extends Activity>> opened = new java.util.ArrayList<>();

    @Before
    public void signIn() {
        signIn("admin");
    }

    protected void signIn(String account) {
        Host.server();
        UserManager.instance.removeUserInfo();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        if (!((android.widget.CompoundButton) Host.find(login, "cb_agreement")).isChecked()) {
            Host.tap(login, "cb_agreement");
        }
        Host.type(login, "et_account", account);
        Host.type(login, "et_pwd", "123456");
        Host.tap(login, "btn_login");
        Host.runUntil(login::isFinishing, 30);
        Host.nextStarted(); // Main
    }

    /** Main's home tab: taps the module tile and opens the screen it starts. */
    protected Activity module(String tile) {
        Activity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        if (!texts(main).contains(tile)) { // the grid shows nine: the others are under 更多
            main = tapTo(main, "更多", null);
        }
        return tapTo(main, tile, null);
    }

    protected Activity open(Intent intent) {
        ActivityController<? extends Activity> c = Host.open(intent);
        opened.add(c);
        Host.run(1.5);
        return c.get();
    }

    /** Closes the screens a test opened, so none of them hears a later test's events. */
    @After
    public void closeScreens() {
        for (ActivityController<? extends Activity> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished and destroyed
            }
        }
    }

    /** The next Activity the app started (checked to be cls when given). */
    protected static Intent started(Class<? extends Activity> cls) {
        Intent intent = Host.nextStarted(30);
        while (intent != null && intent.getComponent() == null) {
            intent = Host.nextStarted(30); // permission requests, the gallery
        }
        assertNotNull("nothing started", intent);
        if (cls != null) {
            assertEquals(cls.getName(), intent.getComponent().getClassName());
        }
        return intent;
    }

    /** Opens the next started Activity and lets it load. */
    protected Activity next(Class<? extends Activity> cls) {
        return open(started(cls));
    }

    /** Taps key (a text on screen or a view's id name), then opens the Activity the tap started. */
    protected Activity tapTo(Activity a, String key, Class<? extends Activity> cls) {
        tap(a, key);
        return next(cls);
    }

    /** The view called key (see Host.find, which scrolls a list to it), brought into sight as a finger would; null
     *  when there is none. */
    protected static View reveal(Activity a, String key) {
        try {
            return Host.reveal(Host.find(a, key));
        } catch (IllegalArgumentException none) {
            return null;
        }
    }

    private static AdapterView<?> adapterView(View v) {
        for (int i = 0; !(v instanceof AdapterView) && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            AdapterView<?> a = adapterView(((ViewGroup) v).getChildAt(i));
            if (a != null) {
                return a;
            }
        }
        return v instanceof AdapterView ? (AdapterView<?>) v : null;
    }

    /** Taps key (a text on screen or a view's id name); a cell of a list or grid is tapped as its item. A row that
     *  the server's reply brings is waited for. */
    protected static void tap(Activity a, String key) {
        if (!there(a, key)) {
            Host.runUntil(() -> there(a, key), 30);
        }
        Host.tap(a, key);
    }

    private static boolean there(Activity a, String key) {
        try {
            return Host.find(a, key) != null;
        } catch (IllegalArgumentException notYet) {
            return false;
        }
    }

    /** Taps the view called key (id name) in the list row that shows rowText. */
    protected static void tapIn(Activity a, String rowText, String key) {
        View row = reveal(a, rowText);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(a.getResources().getIdentifier(key, "id", a.getPackageName())).performClick();
        Host.run(0.3);
    }

    /** Types into the EditText called key, or the one inside the field called key. */
    protected static void type(Activity a, String key, String text) {
        Host.type(a, key, text);
    }

    /** Taps the row saying text in the drop-down list that is showing. */
    protected static void pick(String text) {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AdapterView<?> list = adapterView(pop.getContentView());
        for (int i = 0; i < list.getCount(); i++) {
            if (text.equals(String.valueOf(list.getItemAtPosition(i)))) {
                list.performItemClick(null, i, i);
            }
        }
        Host.run(0.3);
    }

    /** Shows the detail page whose tab is titled title, as a finger's swipes would. */
    protected static void tab(Activity a, String title) {
        TabLayout tabs = a.findViewById(R.id.tl_detail);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                ((ViewPager) a.findViewById(R.id.vp_detail)).setCurrentItem(i, false);
            }
        }
        Host.run(1.5);
    }

    /** Hands the finished screen's result back to the screen that started it. */
    protected static void returnResult(Activity caller, Intent request, Activity callee) {
        shadowOf(caller).receiveResult(request, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        Host.run(1.5);
    }

    /** A new clue stored on the server as the app's create sends it (fields: name, mobile, ...); its id. */
    protected static String newContact(String... fields) {
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        String[] all = {"channel", "线上活动", "position", "总经理", "sex", "男", "intentionProject", "总裁班",
            "contactNature", "企业", "contactCompany", "深圳市前海星河科技有限公司", "contactAddress", "深圳市南山区科苑路15号",
            "addressLat", "22.5405", "addressLong", "113.9461"};
        for (String[] f : new String[][] {all, fields}) {
            for (int i = 0; i + 1 < f.length; i += 2) {
                body.addProperty(f[i], f[i + 1]);
            }
        }
        return server("contact/create", body.toString()).get(0).getAsJsonObject().get("contactId").getAsString();
    }

    /** The contact's detail screen as the list's row opens it. */
    protected Activity detail(String id, String type, String name) {
        return open(new Intent(RuntimeEnvironment.getApplication(), ContactDetailActivity.class).putExtra("contact_id", id)
                .putExtra("contact_type", type).putExtra("contact_name", name).putExtra("showClassification", "Y"));
    }

    /** The detail screen's tab titles. */
    protected static List<String> tabs(Activity a) {
        TabLayout tabs = a.findViewById(R.id.tl_detail);
        List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            out.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return out;
    }

    protected static List<String> texts(Activity a) {
        return Host.texts(a.getWindow().getDecorView(), true);
    }

    /** Waits until the screen (or its dialog) shows the texts. */
    protected static boolean shows(Activity a, String... text) {
        List<String> all = java.util.Arrays.asList(text);
        return Host.runUntil(() -> texts(a).containsAll(all)
                || Host.dialog() != null && Host.texts(Host.dialog().getWindow().getDecorView(), true).containsAll(all), 30);
    }

    /** Whether a list on the screen holds a row showing text (scrolling the lists as a finger would). */
    protected static boolean listed(Activity a, String text) {
        Host.runUntil(() -> texts(a).contains(text), 2);
        return reveal(a, text) != null;
    }

    /** Waits (30 s at most) until a list on the screen holds a row showing text, as the server's reply brings it. */
    protected static boolean appears(Activity a, String text) {
        return Host.runUntil(() -> listed(a, text), 30);
    }

    protected static String title(Activity a) {
        return Host.texts(a.findViewById(R.id.tv_title), false).get(0);
    }
}
