/*
 * Tests LoginActivity's password login against BackendStandIn. A registered user logs in and is
 * stored in SPUtils, bad input and refusals show toasts, and the links start the reset screen or
 * close the screen. login fills both fields, taps login and waits for the reply, so each toast
 * checked after it comes from that attempt, either the local checks or the backend.
 */
package com.dramefen.chickendinner.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.dramefen.chickendinner.AppTestSupport;
import com.dramefen.chickendinner.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestSupport {
    private static final String PHONE = "13700137000";

    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void login(LoginActivity activity, String phone, String pwd) throws Exception {
        activity.mEdtPhoneLogin.setText(phone);
        activity.mEdtPwdLogin.setText(pwd);
        click(activity.findViewById(R.id.btn_login));
        awaitReplies();
    }

    @Test
    public void passwordLoginStoresTheUserAndFinishes() throws Exception {
        // The user is registered through AppTestSupport before the screen opens, and the returned
        // id is compared with the stored one.
        String userId = registerUser(PHONE, "abc123");
        LoginActivity activity = open();
        assertEquals("登陆", activity.mTvTitle.getText().toString());
        login(activity, PHONE, "abc123");
        assertTrue(activity.isFinishing());
        SPUtils sp = SPUtils.getInstance();
        assertTrue(sp.getBoolean("islogin"));
        assertEquals(userId, sp.getString("user_id"));
        // The password is stored in SPUtils exactly as typed.
        assertEquals("abc123", sp.getString("user_pwd"));
    }

    @Test
    public void inputChecksRefusalsAndFailuresAreShown() throws Exception {
        registerUser(PHONE, "abc123");
        LoginActivity activity = open();
        // The local checks run in order: empty phone, phone length, then empty password, and each
        // stops the request. The 10-digit phone below gets the length toast.
        login(activity, "", "abc123");
        assertEquals("请输入手机号!", ShadowToast.getTextOfLatestToast());
        login(activity, "1370013700", "abc123");
        assertEquals("手机号长度不正确!", ShadowToast.getTextOfLatestToast());
        login(activity, PHONE, "");
        assertEquals("密码不能为空!", ShadowToast.getTextOfLatestToast());
        // A well-formed but wrong password reaches the backend; its refusal message is toasted and
        // the screen stays open.
        login(activity, PHONE, "abc124");
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        backend.stop();
        login(activity, PHONE, "abc123");
        assertEquals("网络请求失败，请检查网络后重试!", ShadowToast.getTextOfLatestToast());
        // The failed request leaves islogin false, so nothing is stored when login fails.
        assertFalse(SPUtils.getInstance().getBoolean("islogin"));
    }

    @Test
    public void forgetPasswordAndBack() {
        LoginActivity activity = open();
        click(activity.findViewById(R.id.tv_forgetpwd));
        Intent reset = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResetPasswordActivity.class.getName(), reset.getComponent().getClassName());
        // The read defaults to true, so this passes only if the extra was sent as false.
        assertFalse(reset.getBooleanExtra("isResetPwd", true));
        click(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }
}
