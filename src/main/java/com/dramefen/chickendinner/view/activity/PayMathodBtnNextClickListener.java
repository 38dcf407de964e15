/*
 * Forwards clicks from a PayMathodActivity view to its onClicked after two filters: the
 * DebouncingOnClickListener base first, then NoDoubleClickUtils. The class loader runs the static
 * block once to build the static join-point part. Each doClick adds this listener and the view to
 * make a join point, the advice checks isDoubleClick, and only a passing click reaches
 * doClickBody.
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
 * Click listener for the next button. The base class debounces clicks first, then isDoubleClick
 * must also pass before target.onClicked runs.
 */
class PayMathodBtnNextClickListener extends DebouncingOnClickListener {
  private static JoinPoint.StaticPart clickJoinPoint = null;
  static {
    // The file name given to Factory only labels the join point's source location. It does not
    // change which method is described.
    Factory factory = new Factory("PayMathodActivity_ViewBinding.java", PayMathodBtnNextClickListener.class);
    // The static part is built once when the class loads and is shared by every click on this
    // listener.
    clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.dramefen.chickendinner.view.activity.PayMathodActivity_ViewBinding$1", "android.view.View", "p0", "", "void"), 51);
  }

/**
 * Gives the final fields target and binding, declared further down, their only values.
 */
PayMathodBtnNextClickListener(PayMathodActivity_ViewBinding binding, PayMathodActivity target) {
    this.binding = binding;
    this.target = target;
  }

@Override
  public void doClick(View p0) {
    // A new join point is built on each click and carries this listener and the clicked view.
    JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, p0);
    // aspectOf returns the aspect's single instance. The cast holds because Factory.makeJP's
    // result also implements ProceedingJoinPoint.
    doClickAdvice(this, p0,joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }
  // Woven NoDoubleClickAspect advice: the click is only forwarded when it is not a double click
  private static final void doClickAdvice(PayMathodBtnNextClickListener listener, View view, JoinPoint joinPoint, NoDoubleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
    // When isDoubleClick reports true, the click is dropped with no log and no callback.
    if (!NoDoubleClickUtils.isDoubleClick()){
      Log.e("NoDoubleClickAspect","click!!!!");
      doClickBody(listener,view,proceedingJoinPoint);
    }
  }

  /**
   * The activity that receives every click passing both filters. It is fixed for the life of this
   * listener.
   */
  final PayMathodActivity target;
  final PayMathodActivity_ViewBinding binding;
  private static final void doClickBody(PayMathodBtnNextClickListener listener, View view, JoinPoint joinPoint) {
    // Passes the clicked view through, so onClicked's switch on its id picks the action.
    listener.target.onClicked(view);

  }
}
