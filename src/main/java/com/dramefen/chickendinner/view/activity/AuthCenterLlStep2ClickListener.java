/*
 * Handles taps on the second step row. Each tap gets its own join point and must pass the static
 * 500 ms gate in NoDoubleClickUtils before AuthCenterActivity.onClicked runs verify(2), which
 * posts updateAuthenStatus with step 2. Because the gate's timestamp is shared by every listener
 * that calls it, a tap on another row or on the back icon less than 500 ms earlier makes this tap
 * do nothing.
 */
package com.dramefen.chickendinner.view.activity;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dramefen.chickendinner.conpoment.aop.NoDoubleClickAspect;
import com.dramefen.chickendinner.conpoment.utils.NoDoubleClickUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for the second step row. The base class already ignores a click that arrives
 * before its previous click has been fully handled, and the advice below adds a time-based check
 * on top of that.
 */
class AuthCenterLlStep2ClickListener extends DebouncingOnClickListener {
  /**
   * Written only by initJoinPoints during class loading, then reused by every doClick.
   */
  private static JoinPoint.StaticPart joinPointStaticPart = null;
  static {
    initJoinPoints();
  }

  /**
   * Runs once when the class loads, so every doClick reuses the same static join point
   * description.
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("AuthCenterActivity_ViewBinding.java", AuthCenterLlStep2ClickListener.class);
    joinPointStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "doClick", "com.dramefen.chickendinner.view.activity.AuthCenterActivity_ViewBinding$2", "android.view.View", "p0", "", "void"), 72);
  }

  @Override
  public void doClick(View p0) {
    // Each tap gets a new join point that records this listener twice, as this and as target, and
    // the row view as the argument.
    JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, p0);
    // Casting is safe at run time only because the object Factory.makeJP builds also implements
    // ProceedingJoinPoint.
    doClickAdvice(this, p0, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  // Ignores the click when it follows the previous one too closely.
  private static final void doClickAdvice(AuthCenterLlStep2ClickListener _this, View p0, JoinPoint joinPoint, NoDoubleClickAspect aspectOf, ProceedingJoinPoint proceedingJoinPoint) {
    // The shared gate also updates its timestamp when the tap passes, which starts a new 500 ms
    // window for every listener.
    if (!NoDoubleClickUtils.isDoubleClick()) {
      Log.e("NoDoubleClickAspect", "click!!!!");
      // A tap the gate refuses never reaches the activity, so no second update for step 2 is
      // posted.
      doClickBody(_this, p0, proceedingJoinPoint);
    }
  }
  final AuthCenterActivity_ViewBinding binding;

  /**
   * The activity that receives onClicked, fixed for the listener's life by the constructor.
   */
  final AuthCenterActivity target;

  AuthCenterLlStep2ClickListener(AuthCenterActivity_ViewBinding binding, AuthCenterActivity activity) {
    this.binding = binding;
    this.target = activity;
  }

  private static final void doClickBody(AuthCenterLlStep2ClickListener _this, View p0, JoinPoint joinPoint) {
    // Forwards the clicked view so that onClicked can switch on its id.
    _this.target.onClicked(p0);
  }
}
