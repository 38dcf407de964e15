/*
 * Wires the payment-method screen's views into PayMathodActivity, and later removes that wiring.
 * The constructor finds each required view in the source hierarchy and stores it in the activity's
 * fields. It also attaches click listeners to five views and keeps those five in this object's own
 * fields. unbind() nulls the activity fields, detaches the listeners and drops the view
 * references. It may run only once per binding instance.
 */
package com.dramefen.chickendinner.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramefen.chickendinner.R;

public class PayMathodActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; it is set to null by the first unbind(), which is how a
   * repeated call is detected.
   */
  private PayMathodActivity target;

  /**
   * Views that got a click listener are held here so unbind() can reach them later, including the
   * back arrow and quick-pay container, which have no activity field.
   */
  private View btnNextView;

  private View llZhiFuBaoView;

  private View llYsbView;

  private View ivBackView;

  private View llQuickPayView;

  @UiThread
  public PayMathodActivity_ViewBinding(PayMathodActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayMathodActivity_ViewBinding(final PayMathodActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent or the view has the wrong class; the
    // quoted text names the field or method in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
    // A view that is both a field and a click target is fetched once and then cast, so the field
    // and the listener share the same object.
    view = Utils.findRequiredView(source, R.id.btn, "field 'mBtnNext' and method 'onClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn, "field 'mBtnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new PayMathodBtnNextClickListener(this, target));
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_paymethod_container, "field 'mLlContainer'", LinearLayout.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_container_zhifubao, "field 'mLlZhiFuBao' and method 'onClicked'");
    target.mLlZhiFuBao = Utils.castView(view, R.id.ll_container_zhifubao, "field 'mLlZhiFuBao'", LinearLayout.class);
    llZhiFuBaoView = view;
    view.setOnClickListener(new PayMathodLlZhiFuBaoClickListener(this, target));
    target.mIvZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'mIvZhifubao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_container_ysb, "field 'mLlYsb' and method 'onClicked'");
    target.mLlYsb = Utils.castView(view, R.id.ll_container_ysb, "field 'mLlYsb'", LinearLayout.class);
    llYsbView = view;
    view.setOnClickListener(new PayMathodLlYsbClickListener(this, target));
    target.mIvYsb = Utils.findRequiredViewAsType(source, R.id.iv_ysb, "field 'mIvYsb'", ImageView.class);
    target.mIvQuickPay = Utils.findRequiredViewAsType(source, R.id.iv_quickpay, "field 'mIvQuickPay'", ImageView.class);
    // The back arrow and quick-pay container only get listeners; nothing is assigned to the
    // activity for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
    ivBackView = view;
    view.setOnClickListener(new PayMathodIvBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_container_quickpay, "method 'onClicked'");
    llQuickPayView = view;
    view.setOnClickListener(new PayMathodLlQuickPayClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PayMathodActivity target = this.target;
    // A second call ends here because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRlActionBar = null;
    target.mBtnNext = null;
    target.mWebview = null;
    target.mLlContainer = null;
    target.mTvMoney = null;
    target.mLlZhiFuBao = null;
    target.mIvZhifubao = null;
    target.mLlYsb = null;
    target.mIvYsb = null;
    target.mIvQuickPay = null;

    // Listeners are detached before the references are dropped, because after this these fields
    // are the binding's only handle on those views.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    llZhiFuBaoView.setOnClickListener(null);
    llZhiFuBaoView = null;
    llYsbView.setOnClickListener(null);
    llYsbView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llQuickPayView.setOnClickListener(null);
    llQuickPayView = null;
  }
}
