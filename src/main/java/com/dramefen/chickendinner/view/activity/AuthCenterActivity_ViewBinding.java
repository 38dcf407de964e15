/*
 * Fills an AuthCenterActivity's view fields with views looked up by id under a root view, and
 * attaches click listeners to the four step rows and the back button. unbind undoes both. The
 * one-argument constructor uses the window's decor view as the root, so it only finds the views
 * once the activity's content view has been set. The listener-bearing views are kept in this
 * object's own fields so that unbind can detach their listeners later.
 */
package com.dramefen.chickendinner.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramefen.chickendinner.R;

public class AuthCenterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Null means the bindings are already cleared, and unbind
   * checks for that.
   */
  private AuthCenterActivity target;

  /**
   * The step views are kept here only so unbind can remove their click listeners.
   */
  private View step1View;

  private View step2View;

  private View step3View;

  private View step4View;

  /**
   * The back button has no field on the activity, so this is the only reference used to detach its
   * listener.
   */
  private View backView;

  @UiThread
  public AuthCenterActivity_ViewBinding(AuthCenterActivity target) {
    // Uses the whole window's view tree as the search root, so any id in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthCenterActivity_ViewBinding(AuthCenterActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // string names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
    target.mViewUnfinish = Utils.findRequiredView(source, R.id.include_uninish, "field 'mViewUnfinish'");
    target.mTvCurrentState = Utils.findRequiredViewAsType(source, R.id.tv_currenrstate, "field 'mTvCurrentState'", TextView.class);
    target.mTvBaseAuthen = Utils.findRequiredViewAsType(source, R.id.tv_baseauthen, "field 'mTvBaseAuthen'", TextView.class);
    target.mTvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'mTvContact'", TextView.class);
    target.mTvOperate = Utils.findRequiredViewAsType(source, R.id.tv_operateauthen, "field 'mTvOperate'", TextView.class);
    target.mTvZhiMa = Utils.findRequiredViewAsType(source, R.id.tv_zhimaauthen, "field 'mTvZhiMa'", TextView.class);
    target.mIvAuthen1 = Utils.findRequiredViewAsType(source, R.id.iv_authen_1, "field 'mIvAuthen1'", ImageView.class);
    target.mIvAuthen2 = Utils.findRequiredViewAsType(source, R.id.iv_authen_2, "field 'mIvAuthen2'", ImageView.class);
    target.mIvAuthen3 = Utils.findRequiredViewAsType(source, R.id.iv_authen_3, "field 'mIvAuthen3'", ImageView.class);
    target.mIvAuthen4 = Utils.findRequiredViewAsType(source, R.id.iv_authen_4, "field 'mIvAuthen4'", ImageView.class);
    target.mTvAuthen1 = Utils.findRequiredViewAsType(source, R.id.tv_authen_1, "field 'mTvAuthen1'", TextView.class);
    target.mTvAuthen2 = Utils.findRequiredViewAsType(source, R.id.tv_authen_2, "field 'mTvAuthen2'", TextView.class);
    target.mTvAuthen3 = Utils.findRequiredViewAsType(source, R.id.tv_authen_3, "field 'mTvAuthen3'", TextView.class);
    target.mTvAuthen4 = Utils.findRequiredViewAsType(source, R.id.tv_authen_4, "field 'mTvAuthen4'", TextView.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    View view = Utils.findRequiredView(source, R.id.ll_step1, "field 'mLlStep1' and method 'onClicked'");
    target.mLlStep1 = Utils.castView(view, R.id.ll_step1, "field 'mLlStep1'", LinearLayout.class);
    step1View = view;
    // The listener is built with both this binding and the activity.
    view.setOnClickListener(new AuthCenterLlStep1ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_step2, "field 'mLlStep2' and method 'onClicked'");
    target.mLlStep2 = Utils.castView(view, R.id.ll_step2, "field 'mLlStep2'", LinearLayout.class);
    step2View = view;
    view.setOnClickListener(new AuthCenterLlStep2ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_step3, "field 'mLlStep3' and method 'onClicked'");
    target.mLlStep3 = Utils.castView(view, R.id.ll_step3, "field 'mLlStep3'", LinearLayout.class);
    step3View = view;
    view.setOnClickListener(new AuthCenterLlStep3ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_step4, "field 'mLlStep4' and method 'onClicked'");
    target.mLlStep4 = Utils.castView(view, R.id.ll_step4, "field 'mLlStep4'", LinearLayout.class);
    step4View = view;
    view.setOnClickListener(new AuthCenterLlStep4ClickListener(this, target));
    // Only the click handler needs this view, so it is not cast or assigned to the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
    backView = view;
    view.setOnClickListener(new AuthCenterIvBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthCenterActivity target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even a partly finished unbind still counts as done.
    this.target = null;

    target.mTvTitle = null;
    target.mRlActionBar = null;
    target.mViewUnfinish = null;
    target.mTvCurrentState = null;
    target.mTvBaseAuthen = null;
    target.mTvContact = null;
    target.mTvOperate = null;
    target.mTvZhiMa = null;
    target.mIvAuthen1 = null;
    target.mIvAuthen2 = null;
    target.mIvAuthen3 = null;
    target.mIvAuthen4 = null;
    target.mTvAuthen1 = null;
    target.mTvAuthen2 = null;
    target.mTvAuthen3 = null;
    target.mTvAuthen4 = null;
    target.mLlStep1 = null;
    target.mLlStep2 = null;
    target.mLlStep3 = null;
    target.mLlStep4 = null;

    // Removing the listeners stops the views from keeping listeners that were built with the
    // activity after unbind.
    step1View.setOnClickListener(null);
    step1View = null;
    step2View.setOnClickListener(null);
    step2View = null;
    step3View.setOnClickListener(null);
    step3View = null;
    step4View.setOnClickListener(null);
    step4View = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
