/*
 * Shows a finish screen with a fixed title and action bar background, and handles two buttons.
 * Back closes only this activity, while confirm finishes this activity together with those below
 * it of the same affinity, then opens MainActivity without a transition.
 */
package com.dramefen.chickendinner.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dramefen.chickendinner.R;

public class AuthenFinishActivity extends BaseActivity {
    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @Override
    protected int getContentView() {
        return R.layout.activity_authen_finish;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("实名认证");
        mRlActionBar.setBackground(getResources().getDrawable(R.drawable.shape_common_title));
    }

    @OnClick({R.id.btn_confirm, R.id.iv_back})
    void onClicked(View v){
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_confirm:
                // The existing stack is finished before MainActivity is started, so back
                // navigation from there does not return to these screens.
                finishAffinity();
                startAcvityWithNoData(this, MainActivity.class);
                // Passing 0 for both animations turns off the enter and exit transition.
                overridePendingTransition(0,0);
                break;
        }
    }
}
