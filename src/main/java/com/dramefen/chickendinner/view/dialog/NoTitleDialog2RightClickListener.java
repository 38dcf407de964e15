/*
 * Handles clicks on the right button of NoTitleDialog2. The base class hands each click to
 * doClick, which builds a join point for the call and passes it to a no-double-click check. The
 * click reaches the dialog's onClicked only when NoDoubleClickUtils.isDoubleClick returns false.
 * The join point's static part is built once, when the class loads.
 */
package com.dramefen.chickendinner.view.dialog;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dramefen.chickendinner.conpoment.aop.NoDoubleClickAspect;
import com.dramefen.chickendinner.conpoment.utils.NoDoubleClickUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NoTitleDialog2RightClickListener extends DebouncingOnClickListener {

  final NoTitleDialog2_ViewBinding binding;

  /**
   * Dialog whose onClicked receives each accepted click.
   */
  final NoTitleDialog2 target;

  NoTitleDialog2RightClickListener(NoTitleDialog2_ViewBinding binding, NoTitleDialog2 target) {
    this.binding = binding;
    this.target = target;
  }

  private static final void doClickBody(NoTitleDialog2RightClickListener listener, View view, JoinPoint joinPoint) {
    listener.target.onClicked(view);
  }

  private static final void doClickAdvice(NoTitleDialog2RightClickListener listener, View view, JoinPoint joinPoint, NoDoubleClickAspect aspectOf, ProceedingJoinPoint proceedingJoinPoint) {
    // When this returns true the click is dropped and onClicked is not called.
    if(!NoDoubleClickUtils.isDoubleClick()) {
      Log.e("NoDoubleClickAspect","click!!!!");
      doClickBody(listener, view, proceedingJoinPoint);
    }

  }

  @Override
  public void doClick(View view) {
    // Records this listener as both this and target, with the clicked view as the one argument.
    JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
    doClickAdvice(this, view, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
  }

  static {
    preClinit();
  }

  private static void preClinit() {
    Factory factory = new Factory("NoTitleDialog2_ViewBinding.java", NoTitleDialog2RightClickListener.class);
    clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.dramefen.chickendinner.view.dialog.NoTitleDialog2_ViewBinding$2", "android.view.View", "p0", "", "void"), 43);
  }

  /**
   * Has no initializer, so the value the static block assigns is kept; an initializer here would
   * run after that block and overwrite it.
   */
  private static JoinPoint.StaticPart clickStaticPart;
}
