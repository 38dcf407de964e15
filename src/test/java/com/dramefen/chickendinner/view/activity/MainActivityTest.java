/*
 * Robolectric tests of how the app starts, through MainActivity. launch() resolves the launcher
 * intent, checks that it lands on MainActivity, builds the activity from that same intent and
 * waits for server replies. Each test first sets up two things: whether the "islogin" preference
 * is true, and which build publish() registered under the app's fir_id. The tests then check the
 * outcome, which is either a redirect to login, an update dialog whose button opens the install
 * URL, or nothing at all.
 */
package com.dramefen.chickendinner.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.DialogInterface;
import android.net.Uri;

import com.blankj.utilcode.util.SPUtils;
import com.dramefen.chickendinner.AppTestSupport;
import com.dramefen.chickendinner.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class MainActivityTest extends AppTestSupport {
    /**
     * The positive button must pass this URL through unchanged as the data of its VIEW intent, so
     * the test compares against it exactly.
     */
    private static final String INSTALL_URL = "https://download.example/chickendinner-2.0.apk";

    /** Starts the app as the host does: the activity that answers MAIN/LAUNCHER. */
    private MainActivity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's package manager knows an app's icon only when told, as a device knows it.
        shadowOf(app.getPackageManager()).setApplicationIcon(app.getPackageName(), app.getDrawable(R.drawable.ic_launcher));
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        // This fails if the manifest's launcher entry moves off MainActivity. Reusing the launcher
        // intent below means the activity gets exactly what a device launcher would send.
        assertEquals(MainActivity.class.getName(), info.activityInfo.name);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // Waiting after setup means whatever the activity asked the server on start has been
        // answered before the caller asserts.
        awaitReplies();
        return activity;
    }

    private void publish(String versionShort, String token) {
        // The check is answered only when the token equals the app's fir_api_token string. Passing
        // any other token makes the server refuse the request.
        backend.publishBuild(RuntimeEnvironment.getApplication().getString(R.string.fir_id), token, versionShort, INSTALL_URL);
    }

    @Test
    public void withNobodyLoggedInTheStartOpensLogin() throws Exception {
        // Nothing set "islogin", so the first activity the start opens must be the login screen.
        Intent next = shadowOf(launch()).getNextStartedActivity();
        assertEquals(LoginAndRegistActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aNewBuildOffersItsDownload() throws Exception {
        // With "islogin" true, MainActivity stays on screen, so the version check's dialog is what
        // gets tested.
        SPUtils.getInstance().put("islogin", true);
        publish("2.0", RuntimeEnvironment.getApplication().getString(R.string.fir_api_token));
        MainActivity activity = launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("更新提示", shadowOf(dialog).getTitle().toString());
        // A non-cancelable dialog can't be dismissed with back, so the user must answer it.
        assertFalse(shadowOf(dialog).isCancelable());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(INSTALL_URL), view.getData());
    }

    @Test
    public void theSameVersionOrARefusedCheckShowsNothing() throws Exception {
        SPUtils.getInstance().put("islogin", true);
        publish("1.0", RuntimeEnvironment.getApplication().getString(R.string.fir_api_token));
        // Version "1.0" is treated as the installed one, so there must be neither a redirect nor a
        // dialog.
        assertNull(shadowOf(launch()).getNextStartedActivity());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // "2.0" alone would offer an update. Under a wrong token, though, the server refuses the
        // check, and still no dialog may appear.
        publish("2.0", "another-token");
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
