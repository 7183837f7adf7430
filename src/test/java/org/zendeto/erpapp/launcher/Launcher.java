package org.zendeto.erpapp.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import erpserver.ErpServer;

/**
 * Starts the program: the stand-in ERP server on a loopback port (erpapp.server.url points the app at
 * it), then the app in Robolectric as a device boots it: the Application, then the manifest's launcher
 * Activity; activities the app starts are brought up in turn, finished ones are closed and their result
 * handed to the screen that started them for one. Permission requests are answered as the system's
 * dialog is, the user allowing (or refusing, after "refuse"). It runs the first seconds, prints the
 * texts on screen (and the last toast) and saves a screenshot PNG.
 *
 * Optional steps (system property erpapp.steps, separated by ';') act as the user's hand:
 * "wait SECONDS", "tap X" (X: a view's text or its id name; "X#N": the N-th view called X, a list's counted from its
 * first row; a view below the fold, in a list too, is scrolled to),
 * "longtap X", "type X TEXT", "swipe" (a ViewPager's pages on), "scroll" / "scroll up", "back",
 * "touch X AT" (a finger's tap at the point AT of the view called X), "drag X FROM TO" (a finger put down at FROM,
 * moved, lifted at TO; points are "x,y", fractions of the view's width and height from its top left),
 * "pick [PATH]" (answers the last gallery or camera request with a picture made here, or the file),
 * "refuse" / "allow" (how later permission requests are answered), "show" (print and screenshot now).
 * Screenshots go to target/launcher/.
 */
public class Launcher {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Device.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Device {
        /** A screen brought up: what started it, and who asked for its result (null: nobody). */
        private static final class Screen {
            final ActivityController<? extends Activity> controller;
            final Intent intent;
            final Activity caller;

            Screen(ActivityController<? extends Activity> controller, Intent intent, Activity caller) {
                this.controller = controller;
                this.intent = intent;
                this.caller = caller;
            }
        }

        private final List<Screen> stack = new ArrayList<>();
        private int shots;
        private boolean refuse;
        /** The last gallery or camera request, and the screen that made it. */
        private Intent picker;
        private Activity pickerCaller;

        @Test
        public void boot() throws Exception {
            // started inside Robolectric's sandbox, whose class loader the app's classes come from
            System.out.println("stand-in ERP server: " + Host.server());
            Application app = RuntimeEnvironment.getApplication();
            open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), null);
            run(3);
            show();
            String steps = System.getProperty("erpapp.steps", "");
            for (String step : steps.split(";")) {
                step = step.trim();
                if (step.isEmpty() || stack.isEmpty()) {
                    continue;
                }
                System.out.println("> " + step);
                String[] p = step.split(" ", 3);
                switch (p[0]) {
                    case "wait":
                        run(Double.parseDouble(p[1]));
                        break;
                    case "tap":
                        Host.tap(top(), step.substring(4).trim());
                        run(1);
                        break;
                    case "longtap":
                        Host.longTap(top(), step.substring(8).trim());
                        run(1);
                        break;
                    case "type":
                        Host.type(top(), p[1], p.length > 2 ? p[2] : "");
                        break;
                    case "draw":
                        Host.draw(top(), step.substring(5).trim());
                        break;
                    case "touch":
                    case "drag": {
                        // the view's name, then its points: "x,y" fractions of its width and height
                        String[] w = step.split(" ");
                        int points = p[0].equals("drag") ? 2 : 1;
                        String view = String.join(" ", Arrays.copyOfRange(w, 1, w.length - points));
                        float[] at = point(w[w.length - points]);
                        float[] to = point(w[w.length - 1]);
                        if (points == 1) {
                            Host.touch(top(), view, at[0], at[1]);
                        } else {
                            Host.drag(top(), view, at[0], at[1], to[0], to[1]);
                        }
                        run(1);
                        break;
                    }
                    case "scroll":
                        Host.scroll(top(), p.length > 1 && p[1].equals("up"));
                        break;
                    case "pick":
                        pick(p.length > 1 ? new File(step.substring(5).trim()) : null);
                        break;
                    case "refuse":
                    case "allow":
                        refuse = p[0].equals("refuse");
                        break;
                    case "swipe":
                        Host.swipe(top());
                        run(1);
                        break;
                    case "back":
                        top().onBackPressed();
                        run(1);
                        break;
                    case "show":
                        show();
                        break;
                    default:
                        throw new IllegalArgumentException("unknown step: " + step);
                }
            }
            if (!steps.trim().isEmpty() && !stack.isEmpty()) {
                show();
            }
            ErpServer.stop();
        }

        /** "x,y": a point of a view as fractions of its width and height from its top left. */
        private static float[] point(String xy) {
            String[] c = xy.split(",");
            return new float[] {Float.parseFloat(c[0]), Float.parseFloat(c[1])};
        }

        private Activity top() {
            return stack.get(stack.size() - 1).controller.get();
        }

        private void open(Intent intent, Activity caller) {
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).controller.pause().stop();
            }
            System.out.println("[start " + intent.getComponent().getShortClassName() + "]");
            stack.add(new Screen(Host.open(intent), intent, caller));
        }

        /** The user picks the picture (a new one when file is null) in the gallery or camera that was opened last. */
        private void pick(File file) {
            if (picker == null || pickerCaller.isDestroyed()) {
                throw new IllegalStateException("no gallery or camera open");
            }
            Intent request = picker;
            picker = null;
            File picked = file != null ? file : Host.picture("picked-" + System.currentTimeMillis());
            System.out.println("[picked " + picked + "]");
            Host.pick(pickerCaller, request, picked);
            run(1);
        }

        /** Runs the app; brings up what it starts, answers its permission requests, closes what it finishes and
         *  hands their results on. */
        private void run(double seconds) {
            long start = System.currentTimeMillis();
            for (int i = 0; i < seconds * 10 && !stack.isEmpty(); i++) {
                Host.run(0.1);
                ShadowActivity.IntentForResult started;
                while ((started = shadowOf(top()).getNextStartedActivityForResult()) != null) {
                    Host.nextStarted(); // the same start, in the plain list
                    Intent next = started.intent;
                    Activity caller = started.requestCode >= 0 ? top() : null;
                    if (next.getComponent() != null) {
                        open(next, caller);
                    } else if (Host.asksPermissions(next)) {
                        System.out.println("[permissions " + String.join(", ", next.getStringArrayExtra(
                                "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")) + (refuse ? ": refused]" : ": allowed]"));
                        Host.answerPermissions(top(), next, !refuse);
                    } else if (Host.picks(next) && caller != null) {
                        System.out.println("[the system's picker is open: " + next.getAction() + "; step pick answers it]");
                        picker = next;
                        pickerCaller = caller;
                    } else {
                        System.out.println("[not here: " + next + "]");
                    }
                }
                Activity shown = top();
                List<Screen> done = new ArrayList<>();
                for (int j = stack.size() - 1; j >= 0; j--) {
                    if (stack.get(j).controller.get().isFinishing()) {
                        done.add(stack.remove(j));
                    }
                }
                for (Screen d : done) {
                    System.out.println("[finish " + d.controller.get().getClass().getSimpleName() + "]");
                    d.controller.pause();
                }
                Screen back = !done.isEmpty() && shown.isFinishing() && !stack.isEmpty() ? stack.get(stack.size() - 1) : null;
                if (back != null) {
                    back.controller.restart();
                }
                for (Screen d : done) {
                    if (d.caller != null && !d.caller.isFinishing()) {
                        Host.deliverResult(d.caller, d.intent, d.controller.get());
                    }
                }
                if (back != null) {
                    back.controller.resume();
                }
                for (Screen d : done) {
                    d.controller.stop().destroy();
                }
                // the wall clock that the app reads (System.currentTimeMillis) keeps pace with the looper's
                long ahead = start + (i + 1) * 100L - System.currentTimeMillis();
                try {
                    Thread.sleep(Math.max(0, ahead));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            if (stack.isEmpty()) {
                System.out.println("[the app has no activity left]");
            }
        }

        private void show() throws Exception {
            Activity activity = top();
            System.out.println("== screen: " + activity.getClass().getSimpleName() + " ==");
            for (String text : Host.texts(activity.getWindow().getDecorView(), true)) {
                System.out.println("  " + text);
            }
            PopupWindow pop = Host.popup(activity);
            if (pop != null) {
                System.out.println("== popup ==");
                for (String text : Host.texts(pop.getContentView().getRootView(), true)) {
                    System.out.println("  " + text);
                }
            }
            Dialog d = Host.dialog();
            if (d != null) {
                System.out.println("== dialog: " + d.getClass().getSimpleName() + " ==");
                for (String text : Host.texts(d.getWindow().getDecorView(), true)) {
                    System.out.println("  " + text);
                }
            }
            if (Host.lastToast() != null) {
                System.out.println("== last toast: " + Host.lastToast());
            }
            screenshot(activity, d, pop);
        }

        private void screenshot(Activity activity, Dialog d, PopupWindow pop) throws Exception {
            View decor = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            decor.draw(canvas);
            if (d != null) {
                View dv = d.getWindow().getDecorView();
                canvas.drawColor(Color.argb(0x80, 0, 0, 0));
                canvas.translate((bitmap.getWidth() - dv.getWidth()) / 2f, (bitmap.getHeight() - dv.getHeight()) / 2f);
                dv.draw(canvas);
            }
            if (pop != null) {
                View pv = pop.getContentView().getRootView();
                int[] at = new int[2];
                pv.getLocationOnScreen(at);
                canvas.setMatrix(null);
                canvas.translate(at[0], at[1]);
                pv.draw(canvas);
            }
            File dir = new File("target/launcher");
            dir.mkdirs();
            File file = new File(dir, "screen-" + (++shots) + "-" + activity.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file.getAbsolutePath());
        }
    }
}
