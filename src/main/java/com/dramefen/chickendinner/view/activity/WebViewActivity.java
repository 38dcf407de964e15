/*
 * Extends ProtocolActivity and, after super.initViews sets up the screen, loads the url extra into
 * the webview.
 */
package com.dramefen.chickendinner.view.activity;

import android.webkit.WebView;

import com.dramefen.chickendinner.R;

/** ProtocolActivity showing the page at the "url" extra.
 */
public class WebViewActivity extends ProtocolActivity {
    @Override
    protected void initViews() {
        super.initViews();
        ((WebView) findViewById(R.id.webview)).loadUrl(getIntent().getStringExtra("url"));
    }
}
