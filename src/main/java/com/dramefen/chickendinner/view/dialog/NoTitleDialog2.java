/*
 * Shows one shared, retained dialog with no title bar: a message above two buttons on a
 * transparent window. Callers take the fragment from getInstance, pass texts and a listener to
 * setParams, then show it; onResume copies the texts into the views. ButterKnife.bind fills the
 * view fields through NoTitleDialog2_ViewBinding, whose listeners send both button clicks to
 * onClicked.
 */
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

public class NoTitleDialog2 extends DialogFragment{
    /**
     * Cleared in onDestroy, so the next getInstance after destruction builds a fresh fragment.
     */
    private static NoTitleDialog2 instance;

    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    /**
     * Stay empty until setParams runs, so a dialog shown without it displays blank texts.
     */
    private String topText = "";
    private String bottomLeftText = "";
    private String bottomRightText = "";
    private View mRootView;
    /**
     * Called only by the left button, just before the dialog is dismissed.
     */
    private OnButtonClickedListener listener;

    /**
     * Creates one shared fragment on first call, kept until it is destroyed and retained when the
     * screen is recreated. setParams from any caller overwrites the texts and listener of the
     * previous one.
     */
    public static NoTitleDialog2 getInstance(){
        if (instance == null){
            instance = new NoTitleDialog2();
            instance.setRetainInstance(true);
        }
        return instance;
    }

    public interface OnButtonClickedListener{
        void onCheckButtonClicked();

    }

    public void setParams(OnButtonClickedListener listener, String topText, String bottomLeftText, String bottomRightText){
        this.listener = listener;
        this.topText = topText;
        this.bottomLeftText = bottomLeftText;
        this.bottomRightText = bottomRightText;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No parent is passed, so the layout root's own size attributes are not applied; onResume
        // sizes the window instead.
        mRootView = inflater.inflate(R.layout.dialog_common_notitle2, null);
        ButterKnife.bind(this, mRootView);
        // Must run before the dialog's content is set, which the fragment does only after
        // onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return mRootView;
    }

    @Override
    public void onResume() {
        //调整dialog大小
        getDialog().getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.dimen_250dp),getResources().getDimensionPixelSize(R.dimen.dimen_180dp));

        // Texts are set here rather than in onCreateView, so values from a setParams call made
        // while the view exists appear on the next resume.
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

    @OnClick({R.id.tv_right, R.id.tv_left})
    void onClicked(View view){
        switch (view.getId()){
            // The right button only closes the dialog and never calls the listener.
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
