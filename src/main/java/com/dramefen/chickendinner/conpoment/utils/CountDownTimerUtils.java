/*
 * Runs a 60-second countdown in one-second steps that keeps the given button disabled and shows
 * the seconds left, then re-enables the button with a retry label.
 */
package com.dramefen.chickendinner.conpoment.utils;

import android.os.CountDownTimer;
import android.widget.Button;

/** 短信验证码倒计时: the button shows the seconds left, then can be pressed again.
 */
public class CountDownTimerUtils extends CountDownTimer {
    private Button mButton;

    public CountDownTimerUtils(Button button) {
        super(60000, 1000);
        this.mButton = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mButton.setEnabled(false);
        mButton.setClickable(false);
        // Integer division drops the remainder, so 59,400 ms left shows as 59.
        mButton.setText(millisUntilFinished / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        mButton.setText("重新获取验证码");
        mButton.setEnabled(true);
        mButton.setClickable(true);
    }
}
