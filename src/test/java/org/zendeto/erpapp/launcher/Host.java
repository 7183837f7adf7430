package org.zendeto.erpapp.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsSpinner;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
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

    static {
        // a service that the app binds and the manifest declares is created and its onBind binder handed to the
        // caller's ServiceConnection, as Android does (Robolectric's real bound services)
        System.setProperty("robolectric.bindRealServices", "true");
    }

    private Host() {
    }

    /** Starts the stand-in ERP server (once) and points the app at it; returns its URL. */
    public static String server() {
        String url = ErpServer.start();
        System.setProperty("erpapp.server.url", url);
        return url;
    }

    /** Calls the stand-in server as the signed-in app does (a GET without body); the answer's data. */
    public static com.google.gson.JsonArray server(String path, String json) {
        okhttp3.Request.Builder req = new okhttp3.Request.Builder().url(server() + "erp/phone/" + path)
                .header("userPhoneToken", org.zendeto.erpapp.ui.util.UserManager.instance.getUserToken());
        if (json != null) {
            req.post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), json));
        }
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(req.build()).execute()) {
            return com.google.gson.JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonArray("data");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper for the given seconds of its clock, with real time for network threads. */
    public static void run(double seconds) {
        run(() -> false, seconds, 0);
    }

    /** Runs the main looper until the condition holds (true) or the seconds pass (false): the seconds of its
     *  clock, and as many of the wall clock's, for what network and other threads bring in under load. */
    public static boolean runUntil(BooleanSupplier done, double seconds) {
        return run(done, seconds, System.currentTimeMillis() + (long) (seconds * 1000));
    }

    private static boolean run(BooleanSupplier done, double seconds, long end) {
        for (int i = 0; i < seconds * 10 || System.currentTimeMillis() < end; i++) {
            if (i < seconds * 10) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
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

    /** The next Activity Intent the app starts, waited for up to the seconds given (null if none comes). */
    public static Intent nextStarted(double seconds) {
        runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, seconds);
        return nextStarted();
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

    /** Whether the Intent is a permission request (the system's dialog), not a screen. */
    public static boolean asksPermissions(Intent intent) {
        return PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction());
    }

    /**
     * Answers the permission request (the Intent that caller started) as the system's dialog does when the user
     * allows (the permissions are granted) or refuses: the caller, or its fragment, hears onRequestPermissionsResult.
     */
    public static void answerPermissions(Activity caller, Intent request, boolean allow) {
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            shadowOf(caller.getApplication()).grantPermissions(names);
        }
        shadowOf(caller).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        run(0.1);
    }

    /** Hands what the finished callee set (setResult's code and Intent) to the caller, or its fragment, that
     *  started it for a result with request. */
    public static void deliverResult(Activity caller, Intent request, Activity callee) {
        shadowOf(caller).receiveResult(request, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        run(0.1);
    }

    /** Whether the Intent asks the system's gallery, files or camera for a picture, a video or a file (also
     *  through the system's chooser). */
    public static boolean picks(Intent intent) {
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            Intent chosen = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            return chosen != null && picks(chosen);
        }
        return Arrays.asList(Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK, Intent.ACTION_OPEN_DOCUMENT,
                MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_VIDEO_CAPTURE).contains(intent.getAction());
    }

    /** Answers the gallery or camera request that caller started with the file, as the user picks or takes it there. */
    public static void pick(Activity caller, Intent request, File file) {
        shadowOf(caller).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        run(0.1);
    }

    /** A picture (PNG, 400 x 300) made in the app's cache, as the camera or the gallery holds one. */
    public static File picture(String name) {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png;
    }

    /** The showing dialog, or null. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The open PopupWindow that the activity shows (a menu, a list to choose from), or null. */
    public static PopupWindow popup(Activity activity) {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (pop == null || !pop.isShowing() || pop.getContentView() == null) {
            return null;
        }
        Context c = pop.getContentView().getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c == activity ? pop : null;
    }

    /** What a finger reaches on the activity's screen, the topmost first: its popup, the dialog, its window. */
    public static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        if (popup(activity) != null) {
            roots.add(popup(activity).getContentView().getRootView());
        }
        if (dialog() != null) {
            roots.add(dialog().getWindow().getDecorView());
        }
        roots.add(activity.getWindow().getDecorView());
        return roots;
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

    /**
     * The view (in the popup first, then the dialog, then the activity) whose text or id name is key: the first on
     * screen, else the first that scrolling brings into sight. "key#N" is the N-th view called key (from 1, in the
     * layout's order, below the fold too), as forms repeat their fields' ids. A list (RecyclerView, ListView) holds
     * views only for the rows it shows: it is scrolled, as a finger would, to bind its rows in turn, and its views
     * are counted row by row from its first, wherever it was scrolled to.
     */
    public static View find(Activity activity, String key) {
        String name = key;
        int n = 0;
        int hash = key.lastIndexOf('#');
        if (hash > 0 && key.substring(hash + 1).matches("[0-9]+")) {
            name = key.substring(0, hash);
            n = Integer.parseInt(key.substring(hash + 1));
        }
        for (View root : roots(activity)) {
            List<View> found = new ArrayList<>();
            if (n == 0) {
                find(root, name, found, 0, false);
                for (View v : found) {
                    if (onScreen(v)) {
                        return v;
                    }
                }
                if (!found.isEmpty()) {
                    return found.get(0);
                }
            }
            find(root, name, found, Math.max(n, 1), false);
            if (found.size() == Math.max(n, 1)) {
                return found.get(found.size() - 1);
            }
        }
        throw new IllegalArgumentException("nothing on screen called " + key);
    }

    /** The shown views under v called key that are on screen or in a scroll view that is (in a list's bound row: all
     *  of them), in order; up to max of them, the rows of lists on screen bound in turn (0: no end, lists as shown). */
    private static void find(View v, String key, List<View> out, int max, boolean inRow) {
        if (v.getVisibility() != View.VISIBLE || max > 0 && out.size() >= max) {
            return;
        }
        boolean byText = v instanceof TextView && key.equals(((TextView) v).getText().toString().trim());
        if ((byText || key.equals(idName(v))) && (inRow || onScreen(v) || scroller(v) != null && onScreen(scroller(v)))) {
            out.add(v);
        }
        if (max > 0 && (v instanceof RecyclerView || v instanceof AbsListView) && (inRow || onScreen(v))) {
            for (int p = 0; p < count(v) && out.size() < max; p++) {
                View row = row(v, p);
                if (row != null) {
                    find(row, key, out, max, true);
                }
            }
            return;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            find(((ViewGroup) v).getChildAt(i), key, out, max, inRow);
        }
    }

    private static int count(View list) {
        return list instanceof AbsListView ? ((AbsListView) list).getCount()
                : ((RecyclerView) list).getLayoutManager() == null ? 0 : ((RecyclerView) list).getLayoutManager().getItemCount();
    }

    /** The view of the list's row at position p, the list scrolled to bring it to its top when it shows it not. */
    private static View row(View list, int p) {
        for (int tries = 0; ; tries++) {
            View row = list instanceof AbsListView
                    ? ((AbsListView) list).getChildAt(p - ((AbsListView) list).getFirstVisiblePosition())
                    : ((RecyclerView) list).getLayoutManager().findViewByPosition(p);
            if (row != null || tries > 0) {
                return row;
            }
            if (list instanceof AbsListView) {
                ((AbsListView) list).setSelection(p);
            } else if (((RecyclerView) list).getLayoutManager() instanceof LinearLayoutManager) {
                ((LinearLayoutManager) ((RecyclerView) list).getLayoutManager()).scrollToPositionWithOffset(p, 0);
            } else {
                ((RecyclerView) list).scrollToPosition(p);
            }
            run(0.1);
        }
    }

    /** The nearest scroll view (a tab strip too) holding v, or null. */
    private static View scroller(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView) {
                return (View) p;
            }
        }
        return null;
    }

    /** Scrolls v into sight when it lies below (or above) the fold, as a finger would; returns v. */
    public static View reveal(View v) {
        if (!onScreen(v)) {
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            run(0.1);
        }
        return v;
    }

    /**
     * Taps the view called key (see find), scrolled into sight first, as a finger would: the view or its nearest
     * clickable parent; a row or cell of a list or grid (an AdapterView) is clicked as its item. Then lets the
     * main looper run a moment.
     */
    public static void tap(Activity activity, String key) {
        View v = reveal(find(activity, key));
        for (View c = v; !c.isClickable() && c.getParent() instanceof View; c = (View) c.getParent()) {
            if (c.getParent() instanceof AdapterView && !(c.getParent() instanceof AbsSpinner)) {
                AdapterView<?> list = (AdapterView<?>) c.getParent();
                int position = list.getPositionForView(c);
                list.performItemClick(c, position, list.getItemIdAtPosition(position));
                run(0.1);
                return;
            }
        }
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        if (!target.isClickable()) { // a label lying over what takes the touch: the clickable view under the finger
            Rect at = new Rect();
            v.getGlobalVisibleRect(at);
            target = under(v.getRootView(), at.centerX(), at.centerY());
        }
        (target != null ? target : v).performClick();
        run(0.1); // what the click posts (ButterKnife re-enables clicks by a post)
        for (View root : roots(activity)) {
            settle(root);
        }
    }

    /** The topmost clickable view at the screen point (x, y) under v, or null. */
    private static View under(View v, int x, int y) {
        Rect r = new Rect();
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) {
            return null;
        }
        for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
            View u = under(((ViewGroup) v).getChildAt(i), x, y);
            if (u != null) {
                return u;
            }
        }
        return v.isClickable() ? v : null;
    }

    /** Runs a ViewPager's page change that a tap set off (a tab's page) to its end, as the frames a phone
     *  draws do: nothing draws here, and the pager moves only when its computeScroll is called. */
    private static void settle(View v) {
        if (v instanceof ViewPager && v.getWidth() > 0) {
            ViewPager pager = (ViewPager) v;
            int end = pager.getCurrentItem() * (pager.getWidth() + pager.getPageMargin());
            for (int i = 0; i < 20 && pager.getScrollX() != end; i++) {
                run(0.1);
                pager.computeScroll();
            }
            pager.computeScroll(); // the scroll's end: the page is laid out and shown
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            settle(((ViewGroup) v).getChildAt(i));
        }
    }

    /** Draws a stroke across the view called key (a signature pad), as a finger does: down, along, up. */
    public static void draw(Activity activity, String key) {
        View v = reveal(find(activity, key));
        long t = android.os.SystemClock.uptimeMillis();
        float[][] points = {{0.2f, 0.4f}, {0.4f, 0.6f}, {0.6f, 0.4f}, {0.8f, 0.6f}};
        for (int i = 0; i < points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, points[i][0] * v.getWidth(), points[i][1] * v.getHeight(), 0));
        }
        run(0.2);
    }

    /** Touches the view called key at the point (x, y), fractions of its width and height from its top left (0.5,0.5:
     *  its middle), as a finger taps there: down, up. Then lets the main looper run what the tap set off. */
    public static void touch(Activity activity, String key, float x, float y) {
        View v = reveal(find(activity, key));
        long down = SystemClock.uptimeMillis();
        finger(v, down, MotionEvent.ACTION_DOWN, x, y, 80);
        finger(v, down, MotionEvent.ACTION_UP, x, y, 0);
        run(1);
    }

    /** Drags a finger across the view called key from (fromX, fromY) to (toX, toY), fractions as for touch: down, moves
     *  a frame apart for half a second, up at the end. Then lets the main looper run while the view settles (a wheel on
     *  an item, a fling's month). */
    public static void drag(Activity activity, String key, float fromX, float fromY, float toX, float toY) {
        View v = reveal(find(activity, key));
        long down = SystemClock.uptimeMillis();
        int moves = 30;
        finger(v, down, MotionEvent.ACTION_DOWN, fromX, fromY, 16);
        for (int i = 1; i <= moves; i++) {
            finger(v, down, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / moves, fromY + (toY - fromY) * i / moves, 16);
        }
        finger(v, down, MotionEvent.ACTION_UP, toX, toY, 0);
        run(1);
    }

    /** Sends v a touch event of the finger put down at downTime, now, at the point (x, y) (fractions of its size);
     *  then the main looper's clock runs on the milliseconds given, as time passes between a finger's events. */
    private static void finger(View v, long downTime, int action, float x, float y, long millis) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x * v.getWidth(), y * v.getHeight(), 0);
        v.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Presses long on the view called key: its row of a list, or it or its nearest long-clickable parent. */
    public static void longTap(Activity activity, String key) {
        View v = reveal(find(activity, key));
        for (View c = v; !c.isLongClickable() && c.getParent() instanceof View; c = (View) c.getParent()) {
            AdapterView.OnItemLongClickListener l = c.getParent() instanceof AdapterView
                    ? ((AdapterView<?>) c.getParent()).getOnItemLongClickListener() : null;
            if (l != null) {
                AdapterView<?> list = (AdapterView<?>) c.getParent();
                int position = list.getPositionForView(c);
                l.onItemLongClick(list, c, position, list.getItemIdAtPosition(position));
                run(0.1);
                return;
            }
        }
        View target = v;
        while (!target.isLongClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performLongClick();
        run(0.1);
    }

    /** Swipes the first view on screen that scrolls (popup, dialog, then window) a page on, or back when up. */
    public static void scroll(Activity activity, boolean up) {
        int direction = up ? -1 : 1;
        for (View root : roots(activity)) {
            View v = scrollable(root, direction);
            if (v instanceof AbsListView) {
                ((AbsListView) v).scrollListBy(direction * v.getHeight() * 4 / 5);
            } else if (v != null) {
                v.scrollBy(0, direction * v.getHeight() * 4 / 5);
            }
            if (v != null) {
                run(0.2);
                return;
            }
        }
        throw new IllegalArgumentException("nothing on screen scrolls " + (up ? "up" : "down"));
    }

    private static View scrollable(View v, int direction) {
        if (v.getVisibility() != View.VISIBLE || !onScreen(v)) {
            return null;
        }
        if (v.canScrollVertically(direction)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View s = scrollable(((ViewGroup) v).getChildAt(i), direction);
            if (s != null) {
                return s;
            }
        }
        return null;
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

    /** Types into the EditText called key (see find), or the one inside the field called key, scrolled into sight. */
    public static void type(Activity activity, String key, String text) {
        EditText box = edit(reveal(find(activity, key)));
        if (box == null) {
            throw new IllegalArgumentException("no text field called " + key);
        }
        type(box, text);
    }

    /**
     * Types into the text box: a finger on it first, which gives it the focus if it takes the focus in touch; the keys
     * go to the field holding the focus, so a field that the finger leaves without it takes no text.
     */
    public static void type(EditText box, String text) {
        long t = SystemClock.uptimeMillis();
        box.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        box.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        if (!box.isFocused()) {
            throw new IllegalArgumentException("the text field " + idName(box) + " takes no focus, so nothing can be typed into it");
        }
        box.setText(text);
    }

    /** The text box of the field v: v itself, or the first one inside it; null when it holds none. */
    public static EditText edit(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = edit(((ViewGroup) v).getChildAt(i));
            if (e != null) {
                return e;
            }
        }
        return null;
    }

    /** The text of the QR code an image view shows, or null while it shows none (what a phone's camera reads). */
    public static String qrText(ImageView view) {
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[shown.getWidth() * shown.getHeight()];
        shown.getPixels(pixels, 0, shown.getWidth(), 0, 0, shown.getWidth(), shown.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(shown.getWidth(), shown.getHeight(), pixels)));
        try {
            return new MultiFormatReader().decode(image).getText();
        } catch (NotFoundException e) {
            try { // zxing's finder misses about one code in ten drawn alone at some sizes; a phone's scanner reads it
                return new MultiFormatReader().decode(image,
                        java.util.Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
            } catch (NotFoundException alone) {
                return null;
            }
        }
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
