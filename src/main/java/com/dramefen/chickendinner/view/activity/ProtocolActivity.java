/*
 * Screen that uses the activity_protocol layout, styles its action bar, takes its title from the
 * launching intent's "title" extra, and closes on the back arrow; its fields are filled through
 * @BindView.
 */
package com.dramefen.chickendinner.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dramefen.chickendinner.R;

public class ProtocolActivity  extends BaseActivity{

  @BindView(R.id.rl_actionbar)
  RelativeLayout mRlActionBar;
  @BindView(R.id.tv_title)
  TextView mTvTitle;

  @Override
  protected int getContentView() {
    return R.layout.activity_protocol;
  }

  @Override
  protected void initViews() {
    mRlActionBar.setBackground(getResources().getDrawable(R.drawable.shape_common_title));
    // The caller must supply a String extra named "title"; without it getStringExtra returns null.
    mTvTitle.setText(getIntent().getStringExtra("title"));
  }

  @OnClick(R.id.iv_back)
  void onClicked(View v){
    // Only iv_back is bound to this method, so the default branch does nothing.
    switch (v.getId()) {
      case R.id.iv_back:
        finish();
        break;
      default:
        break;
    }
  }
}
