/*
 * Signs a user in with phone and password. A tap on the login button runs loginCheck and sends
 * userLogin, and the handler parses the reply as LoginDTO. On code "1000" the handler saves the
 * user's fields in preferences, records a stats event and closes the screen; otherwise it toasts
 * the backend's msg. The saved user_id is what AuthCenterActivity later sends with its requests.
 */
package com.dramefen.chickendinner.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SPUtils;
import com.dramefen.chickendinner.R;
import com.dramefen.chickendinner.conpoment.constants.BaiDuMtjConstEvent;
import com.dramefen.chickendinner.conpoment.constants.RequestWhatI;
import com.dramefen.chickendinner.entity.LoginDTO;
import com.dramefen.chickendinner.request.Api;
import com.dramefen.chickendinner.request.RequestErrorUtils;

/** 密码登陆
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionBar;
    @BindView(R.id.edt_phone_login)
    EditText mEdtPhoneLogin;
    @BindView(R.id.edt_pwd_login)
    EditText mEdtPwdLogin;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Network failures stop here, before obj, which is null on failure, can be parsed.
            if (msg.arg1 == -1) {
                RequestErrorUtils.showError(LoginActivity.this, msg.what);
                return;
            }
            LoginDTO loginDto = mGson.fromJson(msg.obj.toString(), LoginDTO.class);
            if (loginDto.getCode().equals("1000")) {
                LoginDTO.DataBean user = loginDto.getData();
                SPUtils sp = SPUtils.getInstance();
                sp.put("islogin", true);
                sp.put("user_id", user.getUser_id());
                // The phone and password are read from the fields when the reply arrives, not when
                // the request was sent, so edits made in between are what get saved.
                sp.put("user_phone", mEdtPhoneLogin.getText().toString());
                sp.put("user_pwd", mEdtPwdLogin.getText().toString());
                // Wall-clock time in milliseconds of this successful login.
                sp.put("user_latest_logintime", System.currentTimeMillis());
                sp.put("user_name", user.getReal_name());
                sp.put("user_idcard", user.getCard_id());
                sp.put("token", user.getToken());
                sp.put("user_createtime", user.getAdd_time());
                // The same constant serves as both the event id and its label.
                StatService.onEvent(LoginActivity.this, BaiDuMtjConstEvent.EVENT_USER_LOGIN, BaiDuMtjConstEvent.EVENT_USER_LOGIN);
                // Closing returns to whichever screen opened this one, and nothing is passed back.
                finish();
            } else {
                Toast.makeText(LoginActivity.this, loginDto.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("登陆");
        mApi = new Api(handler, this);
    }

    @OnClick({R.id.btn_login, R.id.tv_forgetpwd, R.id.iv_back})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                if (loginCheck()) {
                    // Sends the raw field text, untrimmed, exactly as loginCheck saw it.
                    mApi.userLogin(RequestWhatI.REQUEST_WHAT_USERLOGIN, mEdtPhoneLogin.getText().toString(), mEdtPwdLogin.getText().toString());
                }
                break;
            case R.id.tv_forgetpwd:
                Intent resetIntent = new Intent(this, ResetPasswordActivity.class);
                resetIntent.putExtra("isResetPwd", false);
                startActivity(resetIntent);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * The checks run in order and only the first failure is shown. Example: an empty phone shows
     * "请输入手机号!" even when the password is empty too, and a ten-character phone shows the length
     * message without the password being checked.
     */
    private boolean loginCheck() {
        String phone = mEdtPhoneLogin.getText().toString();
        String error = null;
        if (phone.isEmpty()) {
            error = "请输入手机号!";
        } else if (phone.length() != 11) {
            error = "手机号长度不正确!";
        } else if (EmptyUtils.isEmpty(mEdtPwdLogin.getText())) {
            error = "密码不能为空!";
        }
        if (error != null) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        }
        return error == null;
    }
}
