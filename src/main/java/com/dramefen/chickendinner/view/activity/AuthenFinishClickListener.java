/*
 * Forwards taps on the confirm button and back icon of AuthenFinishActivity to its onClicked, once
 * the shared 500 ms gate in NoDoubleClickUtils lets them through.
 */
package com.dramefen.chickendinner.view.activity;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dramefen.chickendinner.conpoment.utils.NoDoubleClickUtils;

/** AuthenFinishActivity's click listener, for btn_confirm and iv_back.
 */
class AuthenFinishClickListener extends DebouncingOnClickListener {
  final AuthenFinishActivity target;

  AuthenFinishClickListener(AuthenFinishActivity target) {
    this.target = target;
  }

  @Override public void doClick(View p0) {
    // Ignore rapid repeated clicks
    if (!NoDoubleClickUtils.isDoubleClick()) {
      Log.e("NoDoubleClickAspect", "click!!!!");
      // onClicked receives the tapped view and tells the two views apart by id.
      target.onClicked(p0);
    }
  }
}
