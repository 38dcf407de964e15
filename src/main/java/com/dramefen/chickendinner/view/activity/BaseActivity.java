/*
 * Gives every screen the same start-up order, plus one Gson instance and an Api slot that
 * subclasses fill.
 */
package com.dramefen.chickendinner.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

import com.dramefen.chickendinner.request.Api;
import com.google.gson.Gson;

/** 所有界面的基类: sets the content view, binds it with ButterKnife, then calls initViews.
 */
public abstract class BaseActivity extends FragmentActivity {
    protected Gson mGson = new Gson();
    /**
     * Null until a subclass sets it in initViews; both activities shown build it with their own
     * handler.
     */
    protected Api mApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        // Binding must follow setContentView because it looks the views up in that layout, and
        // initViews follows binding so that subclasses can use the bound fields.
        ButterKnife.bind(this);
        initViews();
    }

    protected abstract int getContentView();

    protected abstract void initViews();

    public void startAcvityWithNoData(Context context, Class<?> cls) {
        startActivity(new Intent(context, cls));
    }
}
