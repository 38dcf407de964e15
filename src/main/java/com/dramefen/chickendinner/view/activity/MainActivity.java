/*
 * Start screen. It sets its title to the app name, hides the back view, starts an update check,
 * and opens LoginAndRegistActivity when the saved islogin flag is not true.
 */
package com.dramefen.chickendinner.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.dramefen.chickendinner.R;
import com.dramefen.chickendinner.conpoment.appupdate.QueryUpdate;

/** 首页, the app's start: checks for a new build, and asks for login when nobody is logged in.
 */
public class MainActivity extends BaseActivity {
    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.app_name);
        findViewById(R.id.iv_back).setVisibility(View.GONE);
        // Runs on every initViews call, before the login check, so the update check starts whether
        // or not anyone is logged in.
        new QueryUpdate(this, getString(R.string.fir_id), getString(R.string.fir_api_token)).checkUpdate();
        // A missing islogin value reads as false, so a first run always opens the login screen.
        // This activity is not finished, so it stays below that screen.
        if (!SPUtils.getInstance().getBoolean("islogin")) {
            startActivity(new Intent(this, LoginAndRegistActivity.class));
        }
    }
}
