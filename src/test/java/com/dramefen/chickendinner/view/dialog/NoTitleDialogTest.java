/*
 * Tests NoTitleDialog and NoTitleDialog2 hosted in a logged-in MainActivity. setParams gives the
 * listener, the content and the left and right texts. Clicking left runs the listener and removes
 * the fragment, while clicking right only removes it. The last test shows a dialog, recreates the
 * activity, and checks that the restored fragment still has its texts and listener. It also checks
 * that getInstance hands out a new object once the old one is closed.
 */
package com.dramefen.chickendinner.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.view.Window;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.dramefen.chickendinner.AppTestSupport;
import com.dramefen.chickendinner.R;
import com.dramefen.chickendinner.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class NoTitleDialogTest extends AppTestSupport {
    /**
     * A one-slot array lets the lambdas record a call. JUnit makes a new test object per test, so
     * the slot starts false in each test.
     */
    private final boolean[] confirmed = new boolean[1];

    private MainActivity screen() {
        // With "islogin" true, MainActivity doesn't move on to the login screen, so it stays on
        // hand as the dialog's host.
        SPUtils.getInstance().put("islogin", true);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String text(DialogFragment dialog, int id) {
        return ((TextView) dialog.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void leftButtonCallsTheListenerAndCloses() {
        MainActivity activity = screen();
        NoTitleDialog dialog = NoTitleDialog.getInstance();
        // The argument order is listener, content, left text, right text, as the assertions below
        // rely on.
        dialog.setParams(() -> confirmed[0] = true, "确定退出登陆吗?", "确定", "取消");
        dialog.show(activity.getSupportFragmentManager(), "notitle");
        // show only schedules a transaction. Running it now makes getDialog() and getView()
        // non-null for the checks.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(dialog.getDialog().getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertEquals("确定退出登陆吗?", text(dialog, R.id.tv_content));
        assertEquals("确定", text(dialog, R.id.tv_left));
        assertEquals("取消", text(dialog, R.id.tv_right));
        click(dialog.getView().findViewById(R.id.tv_left));
        assertTrue(confirmed[0]);
        // The left click must both call the listener and remove the fragment registered under its
        // tag.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("notitle"));
    }

    @Test
    public void rightButtonOnlyCloses() {
        MainActivity activity = screen();
        NoTitleDialog2 dialog = NoTitleDialog2.getInstance();
        dialog.setParams(() -> confirmed[0] = true, "您的认证尚未完成，是否前往认证中心完成认证?", "前往", "以后再说");
        dialog.show(activity.getSupportFragmentManager(), "notitle2");
        activity.getSupportFragmentManager().executePendingTransactions();
        assertEquals("以后再说", text(dialog, R.id.tv_right));
        click(dialog.getView().findViewById(R.id.tv_right));
        // The right button closes the dialog without calling the listener.
        assertFalse(confirmed[0]);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("notitle2"));
    }

    /** Turning the screen while a dialog shows keeps its texts and listener; once closed, it is let go. */
    @Test
    public void aDialogOutlivesRecreationAndIsLetGoOnceClosed() {
        SPUtils.getInstance().put("islogin", true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        int[] calls = new int[1];
        // Both dialogs share one counter, so it must read 1 after the first left click and 2 after
        // the second.
        NoTitleDialog.getInstance().setParams(() -> calls[0]++, "确定退出登陆吗?", "确定", "取消");
        NoTitleDialog2.getInstance().setParams(() -> calls[0]++, "认证尚未完成", "前往", "以后再说");
        // getInstance is called again here and must return the objects configured above. Otherwise
        // the shown dialogs would lack their texts.
        DialogFragment[] dialogs = {NoTitleDialog.getInstance(), NoTitleDialog2.getInstance()};
        String[] leftTexts = {"确定", "前往"};
        for (int i = 0; i < dialogs.length; i++) {
            // Both dialogs can use the tag "dialog" because each is removed before the next one
            // shows.
            dialogs[i].show(controller.get().getSupportFragmentManager(), "dialog");
            // recreate destroys and rebuilds the activity. The dialog must be fetched anew by tag
            // from the new activity's fragment manager, which restores it.
            controller.recreate();
            DialogFragment shown = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("dialog");
            assertEquals(leftTexts[i], text(shown, R.id.tv_left));
            click(shown.getView().findViewById(R.id.tv_left));
            assertEquals(i + 1, calls[0]);
            assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("dialog"));
        }
        // After closing, getInstance must build a new object rather than keep the closed one.
        assertNotSame(dialogs[0], NoTitleDialog.getInstance());
        assertNotSame(dialogs[1], NoTitleDialog2.getInstance());
    }
}
