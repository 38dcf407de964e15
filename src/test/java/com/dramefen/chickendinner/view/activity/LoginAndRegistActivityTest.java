/*
 * Tests LoginAndRegistActivity, whose view animator shows the login page as child 0 and the
 * register page as child 1; the state extra picks which one shows first. requestSmsCode fills the
 * phone and image code on the login page, asks for the SMS code and reads back from BackendStandIn
 * the code that was sent. Later tests type that code to log in or register. Other tests cover the
 * SMS button's countdown, local checks and backend refusals, registering and returning to login,
 * the page links, and the image-code requests.
 */
package com.dramefen.chickendinner.view.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.dramefen.chickendinner.AppTestSupport;
import com.dramefen.chickendinner.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginAndRegistActivityTest extends AppTestSupport {
    private static final String PHONE = "13800138000";

    private LoginAndRegistActivity open(int state) {
        // state picks the first page shown: 0 gives login, and linksSwitchPagesAndStartScreens
        // shows 1 giving register.
        Intent intent = new Intent().putExtra("state", state);
        return Robolectric.buildActivity(LoginAndRegistActivity.class, intent).setup().get();
    }

    private static void type(LoginAndRegistActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Phone and image code on the login page, then 获取验证码; returns the code the phone got. */
    private String requestSmsCode(LoginAndRegistActivity activity) throws Exception {
        type(activity, R.id.edt_phone_login, PHONE);
        type(activity, R.id.edt_imgchecknum, "ab12");
        click(activity.findViewById(R.id.btn_getcheckcode));
        awaitReplies();
        // The first test asserts this is not null to prove the backend received the request.
        return backend.smsCodeOf(PHONE);
    }

    @Test
    public void smsCodeIsSentAndTheButtonCountsDown() throws Exception {
        LoginAndRegistActivity activity = open(0);
        assertNotNull(requestSmsCode(activity));
        assertEquals("短信验证码发送成功!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.mBtnSmsCode.isEnabled());
        // Five seconds of looper time leave a label starting with 5; sixty more seconds bring the
        // button back to enabled.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(activity.mBtnSmsCode.getText().toString().startsWith("5"));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(activity.mBtnSmsCode.isEnabled());
    }

    @Test
    public void smsCodeChecksTheLoginPageAndShowsRefusals() throws Exception {
        LoginAndRegistActivity activity = open(0);
        // With both fields empty the phone check comes first; with a phone typed the image-code
        // check fails next, and neither sends a request.
        click(activity.findViewById(R.id.btn_getcheckcode));
        assertEquals("请输入手机号!", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edt_phone_login, PHONE);
        click(activity.findViewById(R.id.btn_getcheckcode));
        assertEquals("请输入图形验证码!", ShadowToast.getTextOfLatestToast());

        // Eleven characters that include a letter pass the local checks and reach the backend,
        // which refuses the format; the button stays enabled because only a success disables it.
        type(activity, R.id.edt_phone_login, "1380013800x");
        type(activity, R.id.edt_imgchecknum, "ab12");
        click(activity.findViewById(R.id.btn_getcheckcode));
        awaitReplies();
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.mBtnSmsCode.isEnabled());
    }

    @Test
    public void loginWithTheSmsCodeStoresTheUserAndFinishes() throws Exception {
        LoginAndRegistActivity activity = open(0);
        // The SMS code goes into the edt_pwd_login field, and the login with it succeeds.
        type(activity, R.id.edt_pwd_login, requestSmsCode(activity));
        click(activity.findViewById(R.id.btn_login));
        awaitReplies();
        assertTrue(activity.isFinishing());
        SPUtils sp = SPUtils.getInstance();
        assertTrue(sp.getBoolean("islogin"));
        // The backend is new for each test, so the first user it creates has id 1.
        assertEquals("1", sp.getString("user_id"));
        assertEquals(PHONE, sp.getString("user_phone"));
        assertFalse(sp.getString("token").isEmpty());
    }

    @Test
    public void loginWithAWrongCodeShowsTheMessage() throws Exception {
        LoginAndRegistActivity activity = open(0);
        requestSmsCode(activity);
        // Seven characters that are not the sent code: the backend's message is toasted and
        // nothing is stored.
        type(activity, R.id.edt_pwd_login, "000000x");
        click(activity.findViewById(R.id.btn_login));
        awaitReplies();
        assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("islogin"));
    }

    @Test
    public void registerSendsTheRegisterPageAndReturnsToLogin() throws Exception {
        LoginAndRegistActivity activity = open(0);
        String code = requestSmsCode(activity);
        click(activity.findViewById(R.id.tv_regist));
        type(activity, R.id.edt_phone_regist, PHONE);
        type(activity, R.id.edt_verify_img, "cd34");
        type(activity, R.id.edt_checknum, code);
        // Six letters pass the length check but fail the letter-and-digit rule, so no request is
        // sent.
        type(activity, R.id.edt_pwd_regist, "abcdef");
        click(activity.findViewById(R.id.btn_regist));
        assertEquals("密码必须为字母与数字组合!", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.edt_pwd_regist, "abc123");
        click(activity.findViewById(R.id.btn_regist));
        awaitReplies();
        assertEquals("注册成功!", ShadowToast.getTextOfLatestToast());
        // A successful registration switches the animator back to the login page.
        assertEquals(0, activity.mVaContainer.getDisplayedChild());

        // performClick still reaches the register button on the hidden page, and the backend
        // refuses the same phone a second time.
        click(activity.findViewById(R.id.btn_regist));
        awaitReplies();
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedRequestShowsTheErrorToast() throws Exception {
        // The backend stops before the screen opens, so the SMS request fails and the
        // network-failure toast shows.
        backend.stop();
        LoginAndRegistActivity activity = open(0);
        requestSmsCode(activity);
        assertEquals("网络请求失败，请检查网络后重试!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void linksSwitchPagesAndStartScreens() {
        LoginAndRegistActivity activity = open(1);
        assertEquals(1, activity.mVaContainer.getDisplayedChild());
        click(activity.findViewById(R.id.tv_login));
        assertEquals(0, activity.mVaContainer.getDisplayedChild());
        assertEquals("登陆", activity.mTvTitle.getText().toString());
        click(activity.findViewById(R.id.tv_regist));
        assertEquals(1, activity.mVaContainer.getDisplayedChild());
        assertEquals("注册", activity.mTvTitle.getText().toString());

        click(activity.findViewById(R.id.tv_registprotocol));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("注册协议", web.getStringExtra("title"));
        assertEquals("https://service.example/jwcj/jwcj/Api/zcxy", web.getStringExtra("url"));

        click(activity.findViewById(R.id.tv_forgetpwd));
        Intent reset = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResetPasswordActivity.class.getName(), reset.getComponent().getClassName());
        assertFalse(reset.getBooleanExtra("isResetPwd", true));

        click(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void imageCodesAreAskedOfGlide() {
        LoginAndRegistActivity activity = open(0);
        // Glide keeps its request in the view's tag, so a null tag means no image was requested;
        // typing a phone triggers the login image request.
        assertNull(activity.mIvImgCode.getTag());
        type(activity, R.id.edt_phone_login, PHONE);
        assertNotNull(activity.mIvImgCode.getTag());

        assertNull(activity.mIvVerify.getTag());
        // Tapping the register image with no register phone makes no request; once a phone is
        // typed, the tap makes one.
        click(activity.mIvVerify);
        assertNull(activity.mIvVerify.getTag());
        type(activity, R.id.edt_phone_regist, PHONE);
        click(activity.mIvVerify);
        assertNotNull(activity.mIvVerify.getTag());
    }
}
