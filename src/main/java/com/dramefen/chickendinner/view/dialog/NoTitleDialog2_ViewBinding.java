/*
 * Connects NoTitleDialog2 to its inflated layout. The constructor looks up the content, left and
 * right text views, stores them in the dialog's fields and gives each button a listener that
 * forwards clicks to onClicked. unbind reverses this, clearing the dialog's fields and the button
 * listeners, and may be called only once.
 */
package com.dramefen.chickendinner.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramefen.chickendinner.R;

public class NoTitleDialog2_ViewBinding implements Unbinder {
  private NoTitleDialog2 target;

  private View tvLeftView;

  private View tvRightView;

  @UiThread
  public NoTitleDialog2_ViewBinding(final NoTitleDialog2 target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the layout lacks this view.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onClicked'");
    target.mTvLeft = Utils.castView(view, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    // Kept so unbind can remove the listener even after the dialog's fields are cleared.
    tvLeftView = view;
    view.setOnClickListener(new NoTitleDialog2LeftClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new NoTitleDialog2RightClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NoTitleDialog2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind call fails on the check above.
    this.target = null;

    target.mTvContent = null;
    target.mTvLeft = null;
    target.mTvRight = null;

    // Removing the listeners stops clicks from reaching a dialog that has been unbound.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
