/*
 * Binds a LoginActivity to its views. The constructor writes the title, action bar and both login
 * text fields straight into the activity's fields. It also attaches click listeners to the login
 * button, the forgot-password text and the back icon, which all end in the activity's onClicked.
 * The three clicked views are kept so that unbind can detach their listeners later. Each binding
 * allows exactly one unbind, because a second call throws.
 */
package com.dramefen.chickendinner.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramefen.chickendinner.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btnLoginView;

  private View tvForgetpwdView;

  private View ivBackView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if an id is missing from the layout. The string argument only
    // names the member for that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
    target.mEdtPhoneLogin = Utils.findRequiredViewAsType(source, R.id.edt_phone_login, "field 'mEdtPhoneLogin'", EditText.class);
    target.mEdtPwdLogin = Utils.findRequiredViewAsType(source, R.id.edt_pwd_login, "field 'mEdtPwdLogin'", EditText.class);
    // The same local view is reused for each clickable view, and each view is also stored in a
    // field so that unbind can reach its listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClicked'");
    btnLoginView = view;
    view.setOnClickListener(new BtnLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_forgetpwd, "method 'onClicked'");
    tvForgetpwdView = view;
    view.setOnClickListener(new TvForgetpwdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
    ivBackView = view;
    view.setOnClickListener(new IvBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Setting target to null just below is what makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRlActionBar = null;
    target.mEdtPhoneLogin = null;
    target.mEdtPwdLogin = null;

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvForgetpwdView.setOnClickListener(null);
    tvForgetpwdView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
