/*
 * Binds the action bar and title fields of AuthenFinishActivity and attaches click listeners to
 * its confirm button and back icon. It keeps both clickable views so that unbind can detach the
 * listeners and clear every reference it set.
 */
package com.dramefen.chickendinner.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramefen.chickendinner.R;

public class AuthenFinishActivity_ViewBinding implements Unbinder {
  private AuthenFinishActivity target;

  private View btnConfirmView;

  private View ivBackView;

  @UiThread
  public AuthenFinishActivity_ViewBinding(AuthenFinishActivity target) {
    // Searches from the window's decor view, so the content layout must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenFinishActivity_ViewBinding(final AuthenFinishActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted name appears in the error.
    target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClicked'");
    btnConfirmView = view;
    // Each view gets its own listener instance, but both route to onClicked and share the static
    // 500 ms gate.
    view.setOnClickListener(new AuthenFinishClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
    ivBackView = view;
    view.setOnClickListener(new AuthenFinishClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenFinishActivity target = this.target;
    // A second unbind fails here instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlActionBar = null;
    target.mTvTitle = null;

    // Removing the listener drops the view's reference to the activity that the listener holds.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
