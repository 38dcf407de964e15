/*
 * Delivers clicks on the back view to LoginAndRegistActivity.onClicked after two filters. A static
 * join-point part is made once per class load. Each doClick pairs it with this listener and the
 * view in a new join point, and doClickAdvice forwards the click only when
 * NoDoubleClickUtils.isDoubleClick returns false. doClickBody then passes the view on, and the
 * activity decides what back means.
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
 * Click listener for R.id.iv_back. Two gates apply in turn: DebouncingOnClickListener before
 * doClick, then NoDoubleClickUtils in doClickAdvice.
 */
class LoginAndRegistIvBackClickListener extends DebouncingOnClickListener {
  /**
   * Static and shared across instances; doClick reads it after the static initializer has set it.
   */
  private static JoinPoint.StaticPart joinPointStaticPart = null;
  final LoginAndRegistActivity_ViewBinding binding;
  final LoginAndRegistActivity target;

  static {
    // Runs once per class, so the static part is set before any doClick reads it.
    initJoinPoints();
  }

  /**
   * Keeps the activity that will receive clicks. A null target would surface only as a
   * NullPointerException on the first click that passes both filters.
   */
  LoginAndRegistIvBackClickListener(LoginAndRegistActivity_ViewBinding binding, LoginAndRegistActivity target) {
    this.binding = binding;
    this.target = target;
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("LoginAndRegistActivity_ViewBinding.java", LoginAndRegistIvBackClickListener.class);
    joinPointStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "doClick", "com.dramefen.chickendinner.view.activity.LoginAndRegistActivity_ViewBinding$10",
            "android.view.View", "p0", "", "void"), 143);
  }
  
  /**
   * The base class calls this after its debounce. From here the path is doClickAdvice, then
   * doClickBody on a passing click.
   */
  public void doClick(View view)
  {
    // The cast holds because AspectJ's Factory.makeJP returns an object that also implements
    // ProceedingJoinPoint.
    JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);doClickAdvice(this, view, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
  }

  // Woven NoDoubleClickAspect advice: the click is dropped when NoDoubleClickUtils reports a double click.
  private static final void doClickAdvice(LoginAndRegistIvBackClickListener listener, View view, JoinPoint thisJoinPoint,
      NoDoubleClickAspect aspectInstance, ProceedingJoinPoint proceedingJoinPoint) {
    // With isDoubleClick true the method returns at once, so a quick repeat press of back never
    // reaches the activity.
    if (!NoDoubleClickUtils.isDoubleClick()) {
      Log.e("NoDoubleClickAspect", "click!!!!");
      doClickBody(listener, view, proceedingJoinPoint);
    }
  }

  /**
   * Clicks passing both gates reach the activity's shared onClicked, which must tell the back view
   * apart by the view argument.
   */
  private static final void doClickBody(LoginAndRegistIvBackClickListener listener, View view, JoinPoint joinPoint) {
    listener.target.onClicked(view);
  }
}
