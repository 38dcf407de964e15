/*
 * Connects ProtocolActivity's action-bar and title fields to views in the source hierarchy and
 * sends back-arrow clicks to a listener built with this binding and the activity. unbind()
 * reverses this, nulling the fields and detaching the listener; a repeated call throws
 * IllegalStateException.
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

public class ProtocolActivity_ViewBinding implements Unbinder {
  private ProtocolActivity target;

  /**
   * Kept only so unbind() can remove the listener, since the activity has no field for the back
   * arrow.
   */
  private View ivBackView;

  @UiThread
  public ProtocolActivity_ViewBinding(ProtocolActivity target) {
    // Searches from the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtocolActivity_ViewBinding(final ProtocolActivity target, View source) {
    this.target = target;

    View view;
    // Throws if either id is missing or has the wrong type, so the screen's layout must contain
    // both.
    target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
    ivBackView = view;
    view.setOnClickListener(new ProtocolIvBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ProtocolActivity target = this.target;
    // The target is nulled on the first call, so a second unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlActionBar = null;
    target.mTvTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
