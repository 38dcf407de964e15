/*
 * Tests PayMathodActivity. The "money" extra is shown as given. Pressing next before choosing
 * toasts and loads nothing. The three payment rows are mutually exclusive. Once a method is
 * chosen, next hides the chooser and loads a pay URL built from the method and the amount.
 */
package com.dramefen.chickendinner.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dramefen.chickendinner.AppTestSupport;
import com.dramefen.chickendinner.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PayMathodActivityTest extends AppTestSupport {
    private PayMathodActivity open() {
        // The amount goes in as text. It is expected verbatim both in the money label and in the
        // URL's money parameter.
        Intent intent = new Intent().putExtra("money", "500.00");
        return Robolectric.buildActivity(PayMathodActivity.class, intent).setup().get();
    }

    @Test
    public void choosingAMethodOpensItsPaymentPage() {
        PayMathodActivity activity = open();
        assertEquals("500.00", activity.mTvMoney.getText().toString());
        click(activity.mBtnNext);
        // With no method chosen, next only toasts, and the web view must stay unloaded.
        assertEquals("请选择支付方式!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity.mWebview).getLastLoadedUrl());

        click(activity.mLlZhiFuBao);
        assertTrue(activity.mIvZhifubao.isSelected());
        // The quick-pay row is reached by id because the test uses no field for it.
        click(activity.findViewById(R.id.ll_container_quickpay));
        assertTrue(activity.mIvQuickPay.isSelected());
        assertFalse(activity.mIvZhifubao.isSelected());
        assertFalse(activity.mIvYsb.isSelected());
        // Each selection must clear the other two, so only one icon is ever selected.
        click(activity.mLlYsb);
        assertTrue(activity.mIvYsb.isSelected());
        assertFalse(activity.mIvQuickPay.isSelected());

        click(activity.mBtnNext);
        assertEquals(View.GONE, activity.mLlContainer.getVisibility());
        assertEquals(View.VISIBLE, activity.mWebview.getVisibility());
        // The type is ysb because that was the last choice; earlier selections leave no trace in
        // the URL.
        assertEquals("https://service.example/jwcj/Api/pay?type=ysb&money=500.00",
                shadowOf(activity.mWebview).getLastLoadedUrl());
    }

    @Test
    public void backFinishes() {
        PayMathodActivity activity = open();
        click(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }
}
