package org.zendeto.erpapp.launcher;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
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

import erpserver.ErpServer;

/**
 * Starts the program: the stand-in ERP server on a loopback port (erpapp.server.url points the app at
 * it), then the app in Robolectric as a device boots it: the Application, then the manifest's launcher
 * Activity; activities the app starts are brought up in turn, finished ones are closed. It runs the
 * first seconds, prints the texts on screen (and the last toast) and saves a screenshot PNG.
 *
 * Optional steps (system property erpapp.steps, separated by ';') act as the user's hand:
 * "wait SECONDS", "tap TEXT_OR_ID" (a view's text, or its id name), "type ID TEXT", "swipe" (the
 * guide's pages on), "back",
 * "show" (print and screenshot now). Screenshots go to target/launcher/.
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
        private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
        private int shots;

        @Test
        public void boot() throws Exception {
            // started inside Robolectric's sandbox, whose class loader the app's classes come from
            System.out.println("stand-in ERP server: " + Host.server());
            Application app = RuntimeEnvironment.getApplication();
            open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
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
                    case "type":
                        Host.type(top(), p[1], p.length > 2 ? p[2] : "");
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

        private Activity top() {
            return stack.get(stack.size() - 1).get();
        }

        private void open(Intent intent) {
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause().stop();
            }
            System.out.println("[start " + intent.getComponent().getShortClassName() + "]");
            stack.add(Host.open(intent));
        }

        /** Runs the app; brings up what it starts and closes what it finishes. */
        private void run(double seconds) {
            for (int i = 0; i < seconds * 10 && !stack.isEmpty(); i++) {
                Host.run(0.1);
                Intent next;
                while ((next = Host.nextStarted()) != null) {
                    if (next.getComponent() != null) {
                        open(next);
                    }
                }
                boolean topFinished = false;
                for (int j = stack.size() - 1; j >= 0; j--) {
                    if (stack.get(j).get().isFinishing()) {
                        topFinished |= j == stack.size() - 1;
                        ActivityController<? extends Activity> done = stack.remove(j);
                        System.out.println("[finish " + done.get().getClass().getSimpleName() + "]");
                        done.pause().stop().destroy();
                    }
                }
                if (topFinished && !stack.isEmpty()) {
                    stack.get(stack.size() - 1).restart().resume();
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
            screenshot(activity, d);
        }

        private void screenshot(Activity activity, Dialog d) throws Exception {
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
