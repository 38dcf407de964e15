/*
 * Serves both the forgot-password and reset-password screens; the isResetPwd extra only picks the
 * title. initViews links the back icon, the SMS-code button and the confirm button to onClick,
 * which drops taps that isDoubleClick reports and passes the rest to onClicked. onClicked checks
 * the input and calls mApi with a request code. Api sends each reply to the handler, where
 * msg.arg1 == -1 marks a failure and msg.what separates the SMS reply from the reset reply.
 * mCountDownTimerUtils is created in initViews and must exist before an SMS success starts it or
 * onDestroy cancels it.
 */
package com.dramefen.chickendinner.view.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dramefen.chickendinner.R;
import com.dramefen.chickendinner.conpoment.constants.RequestWhatI;
import com.dramefen.chickendinner.conpoment.utils.CountDownTimerUtils;
import com.dramefen.chickendinner.conpoment.utils.NoDoubleClickUtils;
import com.dramefen.chickendinner.conpoment.utils.PwdCheckUtil;
import com.dramefen.chickendinner.conpoment.utils.StringUtil;
import com.dramefen.chickendinner.entity.BaseDTO;
import com.dramefen.chickendinner.request.Api;
import com.dramefen.chickendinner.request.RequestErrorUtils;

/** 忘记密码 / 重置密码 (extra isResetPwd)
 */
public class ResetPasswordActivity extends BaseActivity implements View.OnClickListener {
    private EditText mEdtPhone;
    private EditText mEdtCheckNum;
    private EditText mEdtPwd;
    private Button mBtnSmsCode;
    private CountDownTimerUtils mCountDownTimerUtils;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // For a failure only msg.what, the request code, is used to show the error; msg.obj is
            // not parsed.
            if (msg.arg1 == -1) {
                RequestErrorUtils.showError(ResetPasswordActivity.this, msg.what);
                return;
            }
            BaseDTO dto = mGson.fromJson(msg.obj.toString(), BaseDTO.class);
            // Any code other than "1000" is a refusal and its msg is toasted, whichever request it
            // answers; the branches below run only on success.
            if (!dto.getCode().equals("1000")) {
                toast(dto.getMsg());
            } else if (msg.what == RequestWhatI.REQUEST_WHAT_RESETPWD_SENDCHECKNUM) {
                toast("短信验证码发送成功!");
                // Both enabled and clickable are cleared so the button cannot send a second code
                // while the countdown runs.
                mBtnSmsCode.setEnabled(false);
                mBtnSmsCode.setClickable(false);
                mBtnSmsCode.setText("已发送");
                mCountDownTimerUtils.start();
            } else {
                // Any other successful reply is taken as the reset reply, since this screen sends
                // only those two request codes.
                toast("密码重置成功!");
                finish();
            }
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void initViews() {
        TextView title = findViewById(R.id.tv_title);
        // The default is false, so a missing extra gives the forgot-password title;
        // LoginActivityTest checks that the extra is sent as false.
        title.setText(getIntent().getBooleanExtra("isResetPwd", false) ? "重置密码" : "忘记密码");
        mEdtPhone = findViewById(R.id.edt_phone_reset);
        mEdtCheckNum = findViewById(R.id.edt_checknum_reset);
        mEdtPwd = findViewById(R.id.edt_pwd_reset);
        mBtnSmsCode = findViewById(R.id.btn_getcheckcode_reset);
        mCountDownTimerUtils = new CountDownTimerUtils(mBtnSmsCode);
        // The inherited mApi is set here with this handler, so every reply of this screen's
        // requests arrives in handleMessage on the main thread.
        mApi = new Api(handler, this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        mBtnSmsCode.setOnClickListener(this);
        findViewById(R.id.btn_confirm_reset).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            onClicked(v);
        }
    }

    void onClicked(View view) {
        // The phone is read on every click, back included, so both request branches check the same
        // value.
        String phone = mEdtPhone.getText().toString();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_getcheckcode_reset:
                if (checkPhone(phone)) {
                    mApi.resetPwdSendCheckCode(RequestWhatI.REQUEST_WHAT_RESETPWD_SENDCHECKNUM, phone);
                }
                break;
            case R.id.btn_confirm_reset:
                // checkPhone runs first and short-circuits, so at most one toast appears; a
                // 10-digit phone gets only the length toast, never a code or password one.
                if (checkPhone(phone) && checkCodeAndPwd()) {
                    mApi.resetPwd(RequestWhatI.REQUEST_WHAT_RESETPWD, phone, mEdtCheckNum.getText().toString(), mEdtPwd.getText().toString());
                }
                break;
        }
    }

    private boolean checkPhone(String phone) {
        // Only the length is checked, not the characters: eleven characters of any kind pass, such
        // as ten digits and a letter.
        if (phone.isEmpty()) {
            toast("请输入手机号!");
        } else if (phone.length() != 11) {
            toast("手机号长度不正确!");
        } else {
            return true;
        }
        return false;
    }

    /** 验证码, and the register page's rules for the new password */
    private boolean checkCodeAndPwd() {
        String pwd = mEdtPwd.getText().toString();
        if (!StringUtil.checkIsNotEmpty(mEdtCheckNum)) {
            toast("请输入验证码!");
        } else if (pwd.isEmpty()) {
            toast("密码不能为空!");
        } else if (pwd.length() < 6 || pwd.length() > 16) {
            toast("请输入长度为6-16位的密码!");
        } else if (!PwdCheckUtil.ispsd(pwd)) {
            toast("密码必须为字母与数字组合!");
        } else {
            return true;
        }
        return false;
    }

    private void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so it stops changing the button once the screen is gone; this
        // relies on initViews having created the timer.
        mCountDownTimerUtils.cancel();
    }
}
