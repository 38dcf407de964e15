/*
 * Around advice that wraps every View.OnClickListener.onClick and ButterKnife
 * DebouncingOnClickListener.doClick execution; when NoDoubleClickUtils.isDoubleClick() reports
 * true, the click body never runs, otherwise it logs and proceeds.
 */
package com.dramefen.chickendinner.conpoment.aop;

import android.util.Log;

import com.dramefen.chickendinner.conpoment.utils.NoDoubleClickUtils;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/** 不可重复点击
 */
@Aspect
public class NoDoubleClickAspect {
    private static final NoDoubleClickAspect INSTANCE = new NoDoubleClickAspect();

    /** The aspect's one instance, which ajc would have added. */
    public static NoDoubleClickAspect aspectOf() {
        return INSTANCE;
    }

    @Around("(execution(* android.view.View.OnClickListener.onClick(..))||execution(* butterknife.internal.DebouncingOnClickListener.doClick(..)))  && target(Object) && this(Object)")
    public void onClickLitener(ProceedingJoinPoint joinPoint) throws Throwable {
        // An empty branch swallows the click, because skipping joinPoint.proceed() means the
        // original handler never executes.
        if (NoDoubleClickUtils.isDoubleClick()) {

        } else {
            Log.e("NoDoubleClickAspect","click!!!!");
            joinPoint.proceed();
        }
    }
}
