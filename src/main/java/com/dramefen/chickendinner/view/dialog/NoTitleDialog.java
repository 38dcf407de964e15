package com.dramefen.chickendinner.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramefen.chickendinner.R;

/**
 * Message dialog with two text buttons, shown without a title bar on a transparent window.
 */
public class NoTitleDialog extends DialogFragment{
    private static NoTitleDialog instance;

    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    private String topText = "";
    private String bottomLeftText = "";
    private String bottomRightText = "";
    private View mRootView;
    private OnButtonClickedListener listener;

    /**
     * Creates one shared fragment on first call, so every caller gets the same dialog until it is
     * destroyed. A later setParams replaces the texts and listener set by an earlier caller. The
     * fragment is retained, so a recreated screen shows it with the same texts and listener.
     */
    public static NoTitleDialog getInstance(){
        if (instance == null){
            instance = new NoTitleDialog();
            instance.setRetainInstance(true);
        }
        return instance;
    }

    public interface OnButtonClickedListener{
        void onCheckButtonClicked();
    }

    /**
     * Only stores the values. They reach the views in onResume, so call this before the dialog is
     * shown.
     */
    public void setParams(OnButtonClickedListener listener, String topText, String bottomLeftText, String bottomRightText){
        this.listener = listener;
        this.topText = topText;
        this.bottomLeftText = bottomLeftText;
        this.bottomRightText = bottomRightText;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.dialog_common_notitle, null);
        ButterKnife.bind(this, mRootView);
        // Must run before the dialog's content is set, which happens after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        // Transparent window so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return mRootView;
    }

    @Override
    public void onResume() {
        //调整dialog大小
        getDialog().getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.dimen_250dp),getResources().getDimensionPixelSize(R.dimen.dimen_110dp));

        // Texts are applied on every resume, so values set while the dialog is hidden appear the
        // next time it comes back.
        mTvContent.setText(topText);
        mTvLeft.setText(bottomLeftText);
        mTvRight.setText(bottomRightText);
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // The old dialog's dismiss message would otherwise close the retained fragment once the
        // screen is recreated.
        if (getDialog() != null) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    /**
     * Right button only closes. Left button notifies the listener first, then closes.
     */
    @OnClick({R.id.tv_right, R.id.tv_left})
    void onClicked(View view){
        switch (view.getId()){
            case (R.id.tv_right):
                dismiss();
                break;
            case (R.id.tv_left):
                listener.onCheckButtonClicked();
                dismiss();
                break;
            default:
                break;
        }
    }
}
