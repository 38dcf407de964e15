/*
 * Runs one screen that flips between a login page and a registration page held in a ViewAnimator,
 * checking input locally before it sends requests through Api. Api gets the handler below, and
 * each reply comes back through it keyed by its RequestWhatI code. The handler parses the JSON
 * there and then switches the page, starts the SMS countdown, or stores the session in SPUtils and
 * closes the screen. Both phone fields share one TextWatcher that loads a fresh image code once a
 * full number is typed. The phone check used for login, registration and SMS sending requires that
 * image code.
 */
package com.dramefen.chickendinner.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dramefen.chickendinner.R;
import com.dramefen.chickendinner.conpoment.constants.BaiDuMtjConstEvent;
import com.dramefen.chickendinner.conpoment.constants.RequestWhatI;
import com.dramefen.chickendinner.conpoment.utils.CountDownTimerUtils;
import com.dramefen.chickendinner.conpoment.utils.PlantformUtil;
import com.dramefen.chickendinner.conpoment.utils.PwdCheckUtil;
import com.dramefen.chickendinner.conpoment.utils.StringUtil;
import com.dramefen.chickendinner.entity.LoginDTO;
import com.dramefen.chickendinner.entity.RegistDTO;
import com.dramefen.chickendinner.entity.SendCheckNumDTO;
import com.dramefen.chickendinner.request.Api;
import com.dramefen.chickendinner.request.RequestErrorUtils;

public class LoginAndRegistActivity extends BaseActivity implements TextWatcher{

    @BindView(R.id.edt_phone_regist)
    EditText mEdtPhoneRegist;
    @BindView(R.id.edt_pwd_regist)
    EditText mEdtPwdRegist;
    @BindView(R.id.edt_checknum)
    EditText mEdtCheckNum;
    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.edt_phone_login)
    EditText mEdtPhoneLogin;
    @BindView(R.id.edt_pwd_login)
    EditText mEdtPwdLogin;
    /**
     * Child 0 is the login page and child 1 is the registration page, and initState and the click
     * handlers switch between them by these indexes.
     */
    @BindView(R.id.va_container)
    ViewAnimator mVaContainer;
    /**
     * After the server accepts an SMS send, this button is disabled and relabelled, and the
     * countdown below takes it over.
     */
    @BindView(R.id.btn_getcheckcode)
    Button mBtnSmsCode;
    /**
     * Shows the image code for the login phone, while mIvVerify shows the one for the registration
     * phone.
     */
    @BindView(R.id.iv_getimgcheckcode)
    ImageView mIvImgCode;
    /**
     * Paired with mEdtPhoneLogin by checkPhoneIsCorrect, while mEdtImgVerify is paired with
     * mEdtPhoneRegist.
     */
    @BindView(R.id.edt_imgchecknum)
    EditText mEdtImgCheckNum;
    @BindView(R.id.iv_imgverify)
    ImageView mIvVerify;
    @BindView(R.id.edt_verify_img)
    EditText mEdtImgVerify;
    /**
     * Created in initViews around mBtnSmsCode and started only from the SMS-success branch of the
     * handler.
     */
    private CountDownTimerUtils mCountDownTimerUtils;
    /**
     *  返回主线程更新数据
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        // Messages carry the request code in what and the response JSON in obj. An arg1 of -1
        // sends the message to the error display instead of being parsed.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.arg1 != -1) {

                // A what value not listed here is dropped without any feedback.
                switch (msg.what) {
                    case RequestWhatI.REQUEST_WHAT_SENDCHECKNUM: //短信验证码
                        SendCheckNumDTO checkNumDto = mGson.fromJson(msg.obj.toString(), SendCheckNumDTO.class);
                        // A code of "1000" counts as success here and in the two cases below; any
                        // other code shows the server's msg text as a toast.
                        if (checkNumDto.getCode().equals("1000")) {
                            Toast.makeText(LoginAndRegistActivity.this, "短信验证码发送成功!", Toast.LENGTH_SHORT).show();
                            mBtnSmsCode.setEnabled(false);
                            mBtnSmsCode.setClickable(false);
                            mBtnSmsCode.setText("已发送");
                            mCountDownTimerUtils.start();
                        } else {
                            Toast.makeText(LoginAndRegistActivity.this, checkNumDto.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case RequestWhatI.REQUEST_WHAT_USERREGIST: //注册
                        RegistDTO registDto = mGson.fromJson(msg.obj.toString(), RegistDTO.class);
                        if (registDto.getCode().equals("1000")) {
                            Toast.makeText(LoginAndRegistActivity.this, "注册成功!", Toast.LENGTH_SHORT).show();
                            // After a successful registration, the screen goes back to the login
                            // page, and the login fields are not filled in.
                            mVaContainer.setDisplayedChild(0);
                        } else {
                            Toast.makeText(LoginAndRegistActivity.this, registDto.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        break;

                    case RequestWhatI.REQUEST_WHAT_USERLOGIN: //登陆
                        LoginDTO loginDto = mGson.fromJson(msg.obj.toString(), LoginDTO.class);
                        if (loginDto.getCode().equals("1000")) {
                            // The stored phone and password are read from the login fields when
                            // the reply arrives, not when the request was sent. The activity
                            // closes right after saving them.
                            SPUtils.getInstance().put("islogin",true);
                            SPUtils.getInstance().put("user_id",loginDto.getData().getUser_id());
                            SPUtils.getInstance().put("user_phone",mEdtPhoneLogin.getText().toString());
                            SPUtils.getInstance().put("user_pwd",mEdtPwdLogin.getText().toString());
                            SPUtils.getInstance().put("user_latest_logintime",System.currentTimeMillis());
                            SPUtils.getInstance().put("user_name",loginDto.getData().getReal_name());
                            SPUtils.getInstance().put("user_idcard",loginDto.getData().getCard_id());
                            SPUtils.getInstance().put("token",loginDto.getData().getToken());
                            SPUtils.getInstance().put("user_createtime",loginDto.getData().getAdd_time());
                            StatService.onEvent(LoginAndRegistActivity.this, BaiDuMtjConstEvent.EVENT_USER_LOGIN, BaiDuMtjConstEvent.EVENT_USER_LOGIN);
                            LoginAndRegistActivity.this.finish();
                        } else {
                            Toast.makeText(LoginAndRegistActivity.this, loginDto.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            } else {
                RequestErrorUtils.showError(LoginAndRegistActivity.this, msg.what);
            }
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_regist_and_login;
    }

    @Override
    protected void initViews() {
        // The status bar is made translucent, so the action bar is grown by the status bar height
        // and pushed down by the same top padding. For example, with a 72px status bar, a 144px
        // bar becomes 216px with 72px of padding. The cast requires the bar's parent to be a
        // LinearLayout.
        BarUtils.setStatusBarAlpha(this, 60);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mRlActionBar.getLayoutParams();
        lp.height += BarUtils.getStatusBarHeight();
        mRlActionBar.setLayoutParams(lp);
        mRlActionBar.setPadding(mRlActionBar.getPaddingLeft(),
                mRlActionBar.getPaddingTop() + BarUtils.getStatusBarHeight(),
                mRlActionBar.getPaddingRight(),
                mRlActionBar.getPaddingBottom());
        mTvTitle.setText("登陆");
        // Api must exist before any click can send a request, and the countdown must exist before
        // an SMS reply can start it.
        mApi = new Api(handler, this);
        mEdtPhoneRegist.addTextChangedListener(this);
        mCountDownTimerUtils = new CountDownTimerUtils(mBtnSmsCode);
        mEdtPhoneLogin.addTextChangedListener(this);


        initState();
    }

    private void initState(){
        // A missing "state" extra reads as 0 and opens the login page, while any other value opens
        // the registration page.
        int state = getIntent().getIntExtra("state",0);
        if(state == 0){
            mVaContainer.setDisplayedChild(0);
        }else{
            mVaContainer.setDisplayedChild(1);
            mTvTitle.setText("注册");

        }
    }

    @OnClick({R.id.btn_login, R.id.tv_regist, R.id.tv_forgetpwd, R.id.btn_getcheckcode, R.id.btn_regist, R.id.tv_registprotocol,R.id.tv_login,R.id.iv_back,R.id.iv_getimgcheckcode,R.id.iv_imgverify})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                if (loginCheck()) {
                    // The request code passed is REQUEST_WHAT_USERLOGIN, so the handler treats the
                    // reply as a login. The platform id is sent as a string.
                    mApi.userRegist(RequestWhatI.REQUEST_WHAT_USERLOGIN, mEdtPhoneLogin.getText().toString(), mEdtPwdLogin.getText().toString(), String.valueOf(PlantformUtil.getPlantformId(this)), "1");
                }
                break;
            case R.id.tv_regist:
                mVaContainer.setDisplayedChild(1);
                mTvTitle.setText("注册");
                break;
            case R.id.tv_forgetpwd:
                Intent resetIntent = new Intent(this, ResetPasswordActivity.class);
                resetIntent.putExtra("isResetPwd",false);
                startActivity(resetIntent);
                break;
            case R.id.btn_getcheckcode:
                // The code goes to the number in the login phone field, and checkPhoneIsCorrect
                // has already required the image code typed under it.
                if (checkPhoneIsCorrect(mEdtPhoneLogin)) {
                    mApi.sendCheckCode(RequestWhatI.REQUEST_WHAT_SENDCHECKNUM, mEdtPhoneLogin.getText().toString(), mEdtImgCheckNum.getText().toString());
                }
                break;

            case R.id.btn_regist:
                if (registCheck()) {
                    mApi.regist(RequestWhatI.REQUEST_WHAT_USERREGIST, mEdtPhoneRegist.getText().toString(), mEdtPwdRegist.getText().toString(), mEdtCheckNum.getText().toString());
                }
                break;

            case R.id.tv_registprotocol:
                Intent intent = new Intent(this,WebViewActivity.class);
                intent.putExtra("title","注册协议");
                intent.putExtra("url","https://service.example/jwcj/jwcj/Api/zcxy");
                startActivity(intent);
                break;
            case R.id.tv_login:
                mVaContainer.setDisplayedChild(0);
                mTvTitle.setText("登陆");
                break;
            case R.id.iv_back:
                LoginAndRegistActivity.this.finish();
                break;
            case  R.id.iv_getimgcheckcode:
                // Glide caching is off in loadImgCheckNum, so each tap fetches a new image for the
                // current login number.
                loadImgCheckNum("https://service.example/jwcj/Api/imgCode?phone="+ mEdtPhoneLogin.getText().toString()+"");
                break;
            case R.id.iv_imgverify:
                // The registration image code loads only when the phone field holds exactly 11
                // characters. Otherwise the tap does nothing.
                if(!EmptyUtils.isEmpty(mEdtPhoneRegist.getText())&& mEdtPhoneRegist.getText().toString().length() ==11){
                    Glide.with(this).load("https://service.example/jwcj/Api/imgCode?phone="+ mEdtPhoneRegist.getText().toString()+"").skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(mIvVerify);
                }
                break;
        }
    }

    /**
     * 注册验证
     */
    private boolean registCheck() {
        boolean valid = false;
        // Checks run in order and stop at the first failure, which shows its own toast.
        // checkPwdIsCorrect shows its own messages as well.
        if (!checkPhoneIsCorrect(mEdtPhoneRegist)) {
            Toast.makeText(this, "请输入正确的手机号!", Toast.LENGTH_SHORT).show();
        } else if (!StringUtil.checkIsNotEmpty(mEdtCheckNum)) {
            Toast.makeText(this, "请输入验证码!", Toast.LENGTH_SHORT).show();
        }
        else if(checkPwdIsCorrect()){
            valid = true;
        }
        return valid;
    }

    private boolean checkPwdIsCorrect() {
        boolean valid = false;
        if (EmptyUtils.isEmpty(mEdtPwdRegist.getText())) {
            Toast.makeText(this, "密码不能为空!", Toast.LENGTH_SHORT).show();
        } else if (mEdtPwdRegist.getText().toString().length() < 6 || mEdtPwdRegist.getText().toString().length() > 16) {
            Toast.makeText(this, "请输入长度为6-16位的密码!", Toast.LENGTH_SHORT).show();
        } else if (!PwdCheckUtil.ispsd(mEdtPwdRegist.getText().toString())) {
            Toast.makeText(this, "密码必须为字母与数字组合!", Toast.LENGTH_SHORT).show();
        }else{
            valid = true;
        }
        return valid;
    }

    /**
     * 校验是否为有效手机号
     */
    private boolean checkPhoneIsCorrect(EditText edtPhone) {
        boolean valid = false;
        if (EmptyUtils.isEmpty(edtPhone.getText()) || edtPhone.getText().length() <= 0) {
            Toast.makeText(this, "请输入手机号!", Toast.LENGTH_SHORT).show();
        } else if (edtPhone.getText().toString().length() != 11) {
            Toast.makeText(this, "手机号长度不正确!", Toast.LENGTH_SHORT).show();
        }else if(EmptyUtils.isEmpty((edtPhone == mEdtPhoneLogin ? mEdtImgCheckNum : mEdtImgVerify).getText())){
            Toast.makeText(this, "请输入图形验证码!", Toast.LENGTH_SHORT).show();
        }else {
            valid = true;
        }
        return valid;
    }

    /**
     * 登陆验证
     */
    private boolean loginCheck() {
        boolean valid = false;
        // The phone check also requires the login image code, so login cannot proceed until that
        // field has text.
        if (checkPhoneIsCorrect(mEdtPhoneLogin)) {
            if (!StringUtil.checkIsNotEmpty(mEdtPwdLogin)) {
                Toast.makeText(this, "请输入短信验证码!", Toast.LENGTH_SHORT).show();
            } else {
                valid = true;
            }
        }
        return valid;
    }

    @Override
    public void onBackPressed() {

        // When opened with "fromReset" set to true, back ends the whole process instead of
        // returning to the previous screen.
        if(getIntent().getBooleanExtra("fromReset",false)){
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }else{
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers destruction that happens before initViews created the timer.
        if(mCountDownTimerUtils != null){
            mCountDownTimerUtils.cancel();
        }
    }

    private void loadImgCheckNum(String url){
        Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(mIvImgCode);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both phone fields report here, and they are told apart by whether s is the registration
        // field's Editable. Every edit at 11 or more characters reloads the image, so typing the
        // 11th digit triggers one load, and trimming back to 10 triggers none.
        if(!EmptyUtils.isEmpty(s)) {
            if (s.toString().length() >= 11 ) {
                if (s == mEdtPhoneRegist.getText()) {
                    Glide.with(this).load("https://service.example/jwcj/Api/imgCode?phone=" + s.toString() + "").skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(mIvVerify);
                } else {
                    loadImgCheckNum("https://service.example/jwcj/Api/imgCode?phone=" + mEdtPhoneLogin.getText().toString() + "");
                }
            }
        }
    }
}
