/*
 * Routes a tap on a LoginActivity's forgot-password text to its onClicked method, but only when
 * both the inherited debounce and NoDoubleClickUtils let the tap through.
 */
package com.dramefen.chickendinner.view.activity;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dramefen.chickendinner.conpoment.utils.NoDoubleClickUtils;

class TvForgetpwdClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;

  final LoginActivity target;

  TvForgetpwdClickListener(LoginActivity_ViewBinding binding, LoginActivity target) {
    this.binding = binding;
    this.target = target;
  }

  /**
   * Called from the inherited onClick once its own debounce passes, so a tap has to clear two
   * separate repeat checks.
   */
  @Override public void doClick(View p0) {
    // Ignore rapid repeated clicks
    if (!NoDoubleClickUtils.isDoubleClick()) {
      Log.e("NoDoubleClickAspect", "click!!!!");
      target.onClicked(p0);
    }
  }
}
