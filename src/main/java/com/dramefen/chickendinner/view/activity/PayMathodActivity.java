/*
 * Payment-method screen. It shows the amount from the money extra and lets the user pick one of
 * three methods. The button then loads the backend pay page for that method in the WebView.
 * mPayType carries the choice between clicks: choose keeps it in step with the three selection
 * icons, and the button case reads it. A single onClicked dispatches on view id for every bound
 * click.
 */
package com.dramefen.chickendinner.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dramefen.chickendinner.R;
import com.dramefen.chickendinner.request.Api;

/** 支付方式: choose Alipay, YSB or quick pay for the amount in the extra "money", then pay on the
 * backend's page for that method.
 */
public class PayMathodActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionBar;
    @BindView(R.id.btn)
    Button mBtnNext;
    @BindView(R.id.webview)
    WebView mWebview;
    @BindView(R.id.ll_paymethod_container)
    LinearLayout mLlContainer;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.ll_container_zhifubao)
    LinearLayout mLlZhiFuBao;
    @BindView(R.id.iv_zhifubao)
    ImageView mIvZhifubao;
    @BindView(R.id.ll_container_ysb)
    LinearLayout mLlYsb;
    @BindView(R.id.iv_ysb)
    ImageView mIvYsb;
    @BindView(R.id.iv_quickpay)
    ImageView mIvQuickPay;

    /**
     * Null until one of the three method containers is clicked. Each later pick overwrites it, and
     * the button case refuses to go on while it is null.
     */
    private String mPayType;

    @Override
    protected int getContentView() {
        return R.layout.activity_pay_method;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("支付方式");
        // With no money extra, getStringExtra returns null, and setText shows that as empty text.
        mTvMoney.setText(getIntent().getStringExtra("money"));
    }

    @OnClick({R.id.btn, R.id.ll_container_zhifubao, R.id.ll_container_ysb, R.id.iv_back, R.id.ll_container_quickpay})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_container_zhifubao:
                choose("zhifubao");
                break;
            case R.id.ll_container_ysb:
                choose("ysb");
                break;
            case R.id.ll_container_quickpay:
                choose("quickpay");
                break;
            case R.id.btn:
                if (mPayType == null) {
                    Toast.makeText(this, "请选择支付方式!", Toast.LENGTH_SHORT).show();
                } else {
                    // The method list is hidden and the WebView shown in its place. Nothing in
                    // this class reverses that, so the page stays until the screen is left.
                    mLlContainer.setVisibility(View.GONE);
                    mWebview.setVisibility(View.VISIBLE);
                    // Example: after choosing ysb with a money extra of 100, the text added after
                    // Api.BASE_URL is pay?type=ysb&money=100. The amount is read again from the
                    // intent, not from mTvMoney.
                    mWebview.loadUrl(Api.BASE_URL + "pay?type=" + mPayType + "&money=" + getIntent().getStringExtra("money"));
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Exactly one icon ends selected, the one whose name equals payType. A name matching none
     * would still set mPayType but clear all three icons.
     */
    private void choose(String payType) {
        mPayType = payType;
        mIvZhifubao.setSelected("zhifubao".equals(payType));
        mIvYsb.setSelected("ysb".equals(payType));
        mIvQuickPay.setSelected("quickpay".equals(payType));
    }
}
