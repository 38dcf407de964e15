/*
 * Tests ResetPasswordActivity against the test backend. The "isResetPwd" extra picks the title. A
 * full reset requests an SMS code, waits out the resend countdown, enters the server's code and a
 * new password, and then logs in with it. A second test walks the refusals: a missing phone, an
 * unregistered phone, password rules, a wrong code and a network failure. Each one shows its
 * message as a toast.
 */
package com.dramefen.chickendinner.view.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.dramefen.chickendinner.AppTestSupport;
import com.dramefen.chickendinner.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ResetPasswordActivityTest extends AppTestSupport {
    /**
     * The phone has 11 digits, the only format the backend's code sending accepts.
     */
    private static final String PHONE = "13900139000";

    private ResetPasswordActivity open(boolean isResetPwd) {
        Intent intent = new Intent().putExtra("isResetPwd", isResetPwd);
        return Robolectric.buildActivity(ResetPasswordActivity.class, intent).setup().get();
    }

    /**
     * Sets the text directly, without key events. That is enough for the activity, which reads the
     * fields when a button is clicked.
     */
    private static void type(ResetPasswordActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Waits after the click so that the toast checked next is the one from the server's reply, not
     * an earlier one.
     */
    private static void clickAndWait(ResetPasswordActivity activity, int id) throws Exception {
        click(activity.findViewById(id));
        awaitReplies();
    }

    @Test
    public void titleFollowsTheExtra() {
        // false gives 忘记密码 and true gives 重置密码; a new activity is opened for each value.
        assertEquals("忘记密码", ((TextView) open(false).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("重置密码", ((TextView) open(true).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void resetStoresTheNewPasswordForPasswordLogin() throws Exception {
        // The phone must already be registered, because the server refuses reset codes for unknown
        // phones.
        registerUser(PHONE, "old123");
        ResetPasswordActivity activity = open(false);
        type(activity, R.id.edt_phone_reset, PHONE);
        clickAndWait(activity, R.id.btn_getcheckcode_reset);
        assertEquals("短信验证码发送成功!", ShadowToast.getTextOfLatestToast());
        Button sms = activity.findViewById(R.id.btn_getcheckcode_reset);
        // The SMS button stays disabled while its countdown runs. Idling 61 seconds of main-looper
        // time must be enough for it to end and re-enable the button.
        assertFalse(sms.isEnabled());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(sms.isEnabled());

        // This is the code the server stored for the phone, the one its owner would read. The
        // server accepts a code only once.
        type(activity, R.id.edt_checknum_reset, backend.smsCodeOf(PHONE));
        type(activity, R.id.edt_pwd_reset, "new456");
        clickAndWait(activity, R.id.btn_confirm_reset);
        assertEquals("密码重置成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // A fresh login screen using the new password proves that the server kept it. Success
        // shows up as "islogin" turning true.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.mEdtPhoneLogin.setText(PHONE);
        login.mEdtPwdLogin.setText("new456");
        click(login.findViewById(R.id.btn_login));
        awaitReplies();
        assertTrue(SPUtils.getInstance().getBoolean("islogin"));
    }

    @Test
    public void refusalsAndRulesAreShown() throws Exception {
        ResetPasswordActivity activity = open(false);
        // With the phone empty, the request is refused with a toast asking for a number.
        clickAndWait(activity, R.id.btn_getcheckcode_reset);
        assertEquals("请输入手机号!", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edt_phone_reset, PHONE);
        clickAndWait(activity, R.id.btn_getcheckcode_reset);
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());

        // Registering now lets the confirm requests reach the code check.
        registerUser(PHONE, "old123");
        type(activity, R.id.edt_checknum_reset, "123456");
        // Each password below breaks exactly one rule. "12345678" has no letter, and "a1" is
        // shorter than 6. Only "new456" passes, and the server then rejects the code.
        type(activity, R.id.edt_pwd_reset, "12345678");
        clickAndWait(activity, R.id.btn_confirm_reset);
        assertEquals("密码必须为字母与数字组合!", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edt_pwd_reset, "a1");
        clickAndWait(activity, R.id.btn_confirm_reset);
        assertEquals("请输入长度为6-16位的密码!", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edt_pwd_reset, "new456");
        clickAndWait(activity, R.id.btn_confirm_reset);
        assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());
        // A refused reset leaves the screen open.
        assertFalse(activity.isFinishing());

        // With the server stopped, the request fails and the activity shows its network-failure
        // toast instead of a server message.
        backend.stop();
        clickAndWait(activity, R.id.btn_confirm_reset);
        assertEquals("网络请求失败，请检查网络后重试!", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }
}
