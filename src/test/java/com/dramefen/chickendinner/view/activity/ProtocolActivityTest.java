/*
 * Tests the agreement screens. ProtocolActivity shows its "title" extra and closes on back. The
 * login screen's registration-agreement link leads to a WebViewActivity with its own title and
 * URL.
 */
package com.dramefen.chickendinner.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.dramefen.chickendinner.AppTestSupport;
import com.dramefen.chickendinner.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ProtocolActivityTest extends AppTestSupport {
    @Test
    public void protocolShowsItsTitleAndGoesBack() {
        // The title comes only from this extra and is shown as given.
        Intent intent = new Intent().putExtra("title", "隐私政策");
        ProtocolActivity activity = Robolectric.buildActivity(ProtocolActivity.class, intent).setup().get();
        assertEquals("隐私政策", activity.mTvTitle.getText().toString());
        click(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void registrationAgreementLoadsItsUrl() {
        // The agreement is reached as a user would reach it, from the login screen's link. The
        // intent it starts is then fed to WebViewActivity, so the extras that the link sets are
        // what gets checked.
        LoginAndRegistActivity login = Robolectric.buildActivity(LoginAndRegistActivity.class).setup().get();
        click(login.findViewById(R.id.tv_registprotocol));
        Intent intent = shadowOf(login).getNextStartedActivity();
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("注册协议", activity.mTvTitle.getText().toString());
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals("https://service.example/jwcj/jwcj/Api/zcxy", shadowOf(webView).getLastLoadedUrl());
        click(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }
}
