/*
 * Shows the signed-in user's four verification steps and lets each step row mark its step as done.
 * initViews queries the status with the user_id that login saved in preferences, and each row tap
 * sends an update for that row's step number. Both kinds of reply come back through one handler,
 * which parses them as AuthStatusDTO and redraws every row. Only an update reply that leaves all
 * four steps done opens AuthenFinishActivity.
 */
package com.dramefen.chickendinner.view.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.dramefen.chickendinner.R;
import com.dramefen.chickendinner.conpoment.constants.RequestWhatI;
import com.dramefen.chickendinner.entity.AuthStatusDTO;
import com.dramefen.chickendinner.request.Api;
import com.dramefen.chickendinner.request.RequestErrorUtils;

/** 认证中心: the four verification steps of the signed-in user.
 */
public class AuthCenterActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionBar;
    @BindView(R.id.include_uninish)
    View mViewUnfinish;
    @BindView(R.id.tv_currenrstate)
    TextView mTvCurrentState;
    @BindView(R.id.tv_baseauthen)
    TextView mTvBaseAuthen;
    @BindView(R.id.tv_contact)
    TextView mTvContact;
    @BindView(R.id.tv_operateauthen)
    TextView mTvOperate;
    @BindView(R.id.tv_zhimaauthen)
    TextView mTvZhiMa;
    @BindView(R.id.iv_authen_1)
    ImageView mIvAuthen1;
    @BindView(R.id.iv_authen_2)
    ImageView mIvAuthen2;
    @BindView(R.id.iv_authen_3)
    ImageView mIvAuthen3;
    @BindView(R.id.iv_authen_4)
    ImageView mIvAuthen4;
    @BindView(R.id.tv_authen_1)
    TextView mTvAuthen1;
    @BindView(R.id.tv_authen_2)
    TextView mTvAuthen2;
    @BindView(R.id.tv_authen_3)
    TextView mTvAuthen3;
    @BindView(R.id.tv_authen_4)
    TextView mTvAuthen4;
    @BindView(R.id.ll_step1)
    LinearLayout mLlStep1;
    @BindView(R.id.ll_step2)
    LinearLayout mLlStep2;
    @BindView(R.id.ll_step3)
    LinearLayout mLlStep3;
    @BindView(R.id.ll_step4)
    LinearLayout mLlStep4;

    /**
     * Handles both request codes the same way; msg.what matters only when deciding whether to go
     * on to the finish screen.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A failed request carries no body, so this return keeps the parse below from reading
            // a null obj.
            if (msg.arg1 == -1) {
                RequestErrorUtils.showError(AuthCenterActivity.this, msg.what);
                return;
            }
            AuthStatusDTO statusDto = mGson.fromJson(msg.obj.toString(), AuthStatusDTO.class);
            if (!statusDto.getCode().equals("1000")) {
                Toast.makeText(AuthCenterActivity.this, statusDto.getMsg(), Toast.LENGTH_SHORT).show();
            } else if (showStates(statusDto.getData()) && msg.what == RequestWhatI.REQUEST_WHAT_UPDATEAUTHENSTATUS) {
                startAcvityWithNoData(AuthCenterActivity.this, AuthenFinishActivity.class);
            }
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_auth_center;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("认证中心");
        // mApi must be set before any row tap, since verify uses it; initViews runs inside
        // onCreate, before any tap can arrive.
        mApi = new Api(handler, this);
        mApi.queryAuthStatus(RequestWhatI.REQUEST_WHAT_QUERY_AUTHSTATUS, SPUtils.getInstance().getString("user_id"));
    }

    @OnClick({R.id.ll_step1, R.id.ll_step2, R.id.ll_step3, R.id.ll_step4, R.id.iv_back})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_step1:
                verify(1);
                break;
            case R.id.ll_step2:
                verify(2);
                break;
            case R.id.ll_step3:
                verify(3);
                break;
            case R.id.ll_step4:
                verify(4);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * The handler parses the update's reply as the full status array, so it redraws every step,
     * not just this one.
     */
    private void verify(int step) {
        mApi.updateAuthenStatus(RequestWhatI.REQUEST_WHAT_UPDATEAUTHENSTATUS, SPUtils.getInstance().getString("user_id"), step);
    }

    /**
     * Draws each step done or not, and the overall state; true when all four are done.
     */
    private boolean showStates(int[] states) {
        // Array positions follow the reply's order, so data[0] drives the first row and data[3]
        // the fourth. states needs at least four entries, and any extra entries are ignored.
        ImageView[] marks = {mIvAuthen1, mIvAuthen2, mIvAuthen3, mIvAuthen4};
        TextView[] texts = {mTvAuthen1, mTvAuthen2, mTvAuthen3, mTvAuthen4};
        int done = 0;
        for (int i = 0; i < marks.length; i++) {
            // Any value other than 1, such as 0 or 2, counts as not done.
            boolean isDone = states[i] == 1;
            marks[i].setSelected(isDone);
            texts[i].setText(isDone ? "已认证" : "未认证");
            if (isDone) {
                done++;
            }
        }
        boolean finished = done == marks.length;
        // Example: states {1, 0, 1, 0} gives done = 2, the text "已完成2/4项认证", the unfinished view
        // shown and a false result.
        mTvCurrentState.setText(finished ? "认证已完成" : "已完成" + done + "/" + marks.length + "项认证");
        mViewUnfinish.setVisibility(finished ? View.GONE : View.VISIBLE);
        return finished;
    }
}
