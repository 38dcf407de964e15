/*
 * Attaches the views of LoginAndRegistActivity's layout to the activity's fields and sets their
 * click listeners, then undoes both in unbind. The constructor looks up each required view by id
 * under one root view. Where the activity has a field for the view, the view is cast and stored
 * there. Each clickable view is also kept in a field of this binding so unbind can detach its
 * listener later. The constructor must run first, and unbind may run only once after it, on the UI
 * thread.
 */
package com.dramefen.chickendinner.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramefen.chickendinner.R;

public class LoginAndRegistActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null marks the bindings as already cleared, which
   * unbind checks before doing anything.
   */
  private LoginAndRegistActivity target;

  /**
   * These fields hold every view given a click listener, including ones the activity has no field
   * for, such as btn_login and iv_back. This lets unbind reach them again.
   */
  private View ivImgverifyView;

  private View ivGetimgcheckcodeView;

  private View btnGetcheckcodeView;

  private View btnLoginView;

  private View tvForgetpwdView;

  private View btnRegistView;

  private View tvRegistprotocolView;

  private View tvRegistView;

  private View tvLoginView;

  private View ivBackView;

  @UiThread
  public LoginAndRegistActivity_ViewBinding(LoginAndRegistActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window. The
    // activity's content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAndRegistActivity_ViewBinding(final LoginAndRegistActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable lookup. Each result is copied into its own field
    // before the next lookup overwrites it.
    View view;
    target.mVaContainer = Utils.findRequiredViewAsType(source, R.id.va_container, "field 'mVaContainer'", ViewAnimator.class);
    target.mEdtPhoneLogin = Utils.findRequiredViewAsType(source, R.id.edt_phone_login, "field 'mEdtPhoneLogin'", EditText.class);
    target.mEdtPwdLogin = Utils.findRequiredViewAsType(source, R.id.edt_pwd_login, "field 'mEdtPwdLogin'", EditText.class);
    // Uses findRequiredView followed by castView, not findRequiredViewAsType. The same instance is
    // needed both typed, for the activity field, and untyped, for listener bookkeeping. The
    // description string names both the field and the handler in the error raised when the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.iv_imgverify, "field 'mIvVerify' and method 'onClicked'");
    target.mIvVerify = Utils.castView(view, R.id.iv_imgverify, "field 'mIvVerify'", ImageView.class);
    ivImgverifyView = view;
    // The listener is built with both this binding and the activity.
    view.setOnClickListener(new LoginAndRegistIvImgverifyClickListener(this, target));
    target.mEdtPhoneRegist = Utils.findRequiredViewAsType(source, R.id.edt_phone_regist, "field 'mEdtPhoneRegist'", EditText.class);
    target.mEdtPwdRegist = Utils.findRequiredViewAsType(source, R.id.edt_pwd_regist, "field 'mEdtPwdRegist'", EditText.class);
    target.mEdtCheckNum = Utils.findRequiredViewAsType(source, R.id.edt_checknum, "field 'mEdtCheckNum'", EditText.class);
    target.mEdtImgVerify = Utils.findRequiredViewAsType(source, R.id.edt_verify_img, "field 'mEdtImgVerify'", EditText.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_getimgcheckcode, "field 'mIvImgCode' and method 'onClicked'");
    target.mIvImgCode = Utils.castView(view, R.id.iv_getimgcheckcode, "field 'mIvImgCode'", ImageView.class);
    ivGetimgcheckcodeView = view;
    view.setOnClickListener(new LoginAndRegistIvGetimgcheckcodeClickListener(this, target));
    target.mEdtImgCheckNum = Utils.findRequiredViewAsType(source, R.id.edt_imgchecknum, "field 'mEdtImgCheckNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_getcheckcode, "field 'mBtnSmsCode' and method 'onClicked'");
    target.mBtnSmsCode = Utils.castView(view, R.id.btn_getcheckcode, "field 'mBtnSmsCode'", Button.class);
    btnGetcheckcodeView = view;
    view.setOnClickListener(new LoginAndRegistBtnGetcheckcodeClickListener(this, target));
    // From here on, views are bound only for clicks and get no activity field. The binding's own
    // field is the only reference kept to each of them.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClicked'");
    btnLoginView = view;
    view.setOnClickListener(new LoginAndRegistBtnLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_forgetpwd, "method 'onClicked'");
    tvForgetpwdView = view;
    view.setOnClickListener(new LoginAndRegistTvForgetpwdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_regist, "method 'onClicked'");
    btnRegistView = view;
    view.setOnClickListener(new LoginAndRegistBtnRegistClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_registprotocol, "method 'onClicked'");
    tvRegistprotocolView = view;
    view.setOnClickListener(new LoginAndRegistTvRegistprotocolClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_regist, "method 'onClicked'");
    tvRegistView = view;
    view.setOnClickListener(new LoginAndRegistTvRegistClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClicked'");
    tvLoginView = view;
    view.setOnClickListener(new LoginAndRegistTvLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
    ivBackView = view;
    view.setOnClickListener(new LoginAndRegistIvBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local first so the field can be nulled at once while the activity is
    // still reachable for clearing its fields.
    LoginAndRegistActivity target = this.target;
    // A second call throws instead of silently doing nothing, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the activity drop its references to the views.
    target.mVaContainer = null;
    target.mEdtPhoneLogin = null;
    target.mEdtPwdLogin = null;
    target.mIvVerify = null;
    target.mEdtPhoneRegist = null;
    target.mEdtPwdRegist = null;
    target.mEdtCheckNum = null;
    target.mEdtImgVerify = null;
    target.mTvTitle = null;
    target.mRlActionBar = null;
    target.mIvImgCode = null;
    target.mEdtImgCheckNum = null;
    target.mBtnSmsCode = null;

    // Each listener is detached before the reference to its view is dropped. This is done so the
    // view no longer holds the listener that was constructed with this binding and the activity.
    ivImgverifyView.setOnClickListener(null);
    ivImgverifyView = null;
    ivGetimgcheckcodeView.setOnClickListener(null);
    ivGetimgcheckcodeView = null;
    btnGetcheckcodeView.setOnClickListener(null);
    btnGetcheckcodeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvForgetpwdView.setOnClickListener(null);
    tvForgetpwdView = null;
    btnRegistView.setOnClickListener(null);
    btnRegistView = null;
    tvRegistprotocolView.setOnClickListener(null);
    tvRegistprotocolView = null;
    tvRegistView.setOnClickListener(null);
    tvRegistView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
