/*
 * Covers start-up behaviour against the test server: the login page's agreement links, the version
 * dialog's download-and-install path and its forced variant, automatic clock-in once permissions
 * are granted, and exit on a second back press. publish creates a version record through the
 * server API and returns its id, so each version test can delete it in finally and later tests are
 * not offered the update. exits swaps in a SecurityManager that turns System.exit into a caught
 * exception, so a test can observe an exit without the JVM ending.
 */
package org.zendeto.erpapp.jobs.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.launcher.Host;
import org.zendeto.erpapp.ui.module.common.activity.AdLinkActivity;
import org.zendeto.erpapp.ui.module.mine.setting.activity.LoginActivity;
import org.zendeto.erpapp.ui.module.mine.setting.activity.UserAgreementActivity;
import org.zendeto.erpapp.ui.module.other.activity.MainActivity;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.sharepreference.SharePreferenceUtil;
import org.zendeto.erpapp.ui.util.version.UpdataConstant;
import org.zendeto.erpapp.ui.util.version.UpdataService;
import org.zendeto.erpapp.ui.widget.dialog.ClockInDialog;
import org.zendeto.erpapp.ui.widget.dialog.VersionDialog;

/** Agreements, version check and update, auto clock-in, double back. */
public class StartJobsTest extends CoreBase {

    @Test
    public void loginAgreementLinksOpenTheAgreementAndThePrivacyPage() {
        // Clears the stored user so LoginActivity is built as for a signed-out user.
        UserManager.instance.removeUserInfo();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView agreement = login.findViewById(R.id.tv_agreement);
        Spanned text = (Spanned) agreement.getText();
        // The test relies on index 0 being the agreement link and index 1 the privacy link.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        links[0].onClick(agreement);
        Activity page = open(started(UserAgreementActivity.class), 0.2);
        assertTrue(texts(page).contains("用户协议"));
        links[1].onClick(agreement);
        Intent privacy = started(AdLinkActivity.class);
        page = open(privacy, 0.2);
        assertTrue(texts(page).contains("隐私政策"));
        WebView web = page.findViewById(R.id.wv_detail);
        // The privacy page is a WebView, and its last loaded URL must equal the url extra it was
        // started with.
        assertEquals(privacy.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void mainOffersANewerVersionDownloadsItAndInstalls() throws Exception {
        // The bytes are arbitrary; they are uploaded at the same path the published version's
        // appUrl points to, so the download can be compared byte for byte.
        byte[] apk = "new package".getBytes("UTF-8");
        api("PUT", "files/erpapp-9.1.0.apk", "application/octet-stream", apk);
        String id = publish("9.1.0", "28");
        try {
            Activity main = main(0, true);
            Host.runUntil(() -> shown(VersionDialog.class) != null, 30);
            VersionDialog dialog = shown(VersionDialog.class);
            assertNotNull("version dialog", dialog);
            List<String> shown = Host.texts(dialog.getWindow().getDecorView(), true);
            assertTrue(shown.toString(), shown.contains("V9.1.0") && shown.contains("新版说明"));
            dialog.findViewById(R.id.tv_update).performClick();
            assertEquals("下载中...", ((TextView) dialog.findViewById(R.id.tv_update)).getText().toString());
            // Robolectric records started services but does not run them, so the test takes the
            // intent and runs UpdataService's handleIntent itself.
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            Robolectric.buildIntentService(UpdataService.class, service).create().handleIntent();
            Host.run(0.5);
            assertArrayEquals(apk, Files.readAllBytes(UpdataConstant.getApkFile().toPath()));
            assertEquals(Intent.ACTION_VIEW, Host.nextStarted().getAction()); // the installer, when done
            TextView button = dialog.findViewById(R.id.tv_update);
            assertEquals("立即安装", button.getText().toString());
            button.performClick();
            Intent install = Host.nextStarted();
            assertEquals("application/vnd.android.package-archive", install.getType());
            // a content: Uri the installer may read (a file: one handed to it throws on Android 7+)
            assertEquals("content", install.getData().getScheme());
            // Reading the Uri back through the content resolver shows the provider serves exactly
            // the downloaded file.
            try (InputStream in = main.getContentResolver().openInputStream(install.getData())) {
                assertArrayEquals(apk, in.readAllBytes());
            }
            // an optional update, dismissed, is not offered again
            dialog.findViewById(R.id.tv_cancle).performClick();
            // Cancel stores the offered version under new_version, which is why the second main(0,
            // true) shows no dialog.
            assertEquals("9.1.0", SharePreferenceUtil.get(main, "new_version", ""));
            main(0, true);
            assertNull(shown(VersionDialog.class));
        } finally {
            // Deleted in finally, even on failure, so no later test sees this version.
            post("version/delete", "{\"versionId\":\"" + id + "\"}");
        }
    }

    @Test
    public void aForcedUpdateCannotBeDismissedAndItsCancelExits() throws Exception {
        // Published with state "30" where the optional update above uses "28".
        String id = publish("9.2.0", "30");
        try {
            main(0, true);
            Host.runUntil(() -> shown(VersionDialog.class) != null, 30);
            VersionDialog dialog = shown(VersionDialog.class);
            assertNotNull(dialog);
            // With the cancel listener cleared, any exit seen below comes from the tv_cancle click
            // itself.
            dialog.setOnCancelListener(null);
            assertTrue(exits(() -> dialog.findViewById(R.id.tv_cancle).performClick()));
        } finally {
            post("version/delete", "{\"versionId\":\"" + id + "\"}");
        }
    }

    @Test
    public void mainClocksInByItselfOnceTheUserAllowsItsPermissions() {
        Activity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class), 1);
        Intent asked = Host.nextStarted();
        // The first thing MainActivity starts must be a permission request.
        assertTrue(String.valueOf(asked), asked != null && Host.asksPermissions(asked));
        assertNull(shown(ClockInDialog.class)); // nothing before the user answers the system's dialog
        // Granting the permissions is what sets off the clock-in; the dialog's first text must
        // name on or off duty and either success or late.
        Host.answerPermissions(main, asked, true);
        assertTrue("clock-in result", Host.runUntil(() -> shown(ClockInDialog.class) != null, 30));
        ClockInDialog dialog = shown(ClockInDialog.class);
        List<String> shown = Host.texts(dialog.getWindow().getDecorView(), true);
        assertTrue(shown.toString(), shown.get(0).matches("[上下]班·自动打卡(成功|迟到)"));
        Host.tap(main, "好的");
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backTwiceWithinThreeSecondsExits() throws Exception {
        Activity main = Host.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        // The first press must not exit but show the toast; the second, straight after and so
        // within three seconds, reaches System.exit, which exits intercepts.
        assertFalse(exits(main::onBackPressed));
        assertFalse(main.isFinishing());
        assertEquals("再点击一下，退出应用", Host.lastToast());
        assertTrue(exits(main::onBackPressed));
    }

    private String publish(String version, String state) throws Exception {
        String answer = post("version/create", "{\"appType\":\"Android\",\"appVersion\":\"" + version
                + "\",\"appState\":\"" + state + "\",\"appDesc\":\"新版说明\",\"appUrl\":\"" + server
                + "files/erpapp-" + version + ".apk\"}");
        // The greedy leading .* makes the capture the last "id":"<digits>" in the reply, e.g.
        // {"data":{"id":"7"}} gives "7"; if nothing matches, the whole reply is returned
        // unchanged.
        return answer.replaceFirst(".*\"id\":\"(\\d+)\".*", "$1");
    }

    /** Whether the action ends the process (System.exit is caught, not done). */
    @SuppressWarnings("removal")
    private static boolean exits(Runnable action) {
        // The previous manager is restored in finally, so later tests run with it back in place
        // even if the action throws something else.
        SecurityManager before = System.getSecurityManager();
        // A one-element array lets the anonymous subclass record the exit, since captured locals
        // must be effectively final.
        boolean[] exited = {false};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Throwing stops System.exit before the JVM halts; the catch below swallows it.
                exited[0] = true;
                throw new SecurityException("exit");
            }
        });
        try {
            action.run();
        } catch (SecurityException e) {
            // the process would end here
        } finally {
            System.setSecurityManager(before);
        }
        // True only if checkExit was reached while the action ran.
        return exited[0];
    }
}
