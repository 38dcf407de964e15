/*
 * Checks that LoginAndRegistActivity's page switch ignores a second tap made before the
 * NoDoubleClickUtils interval has passed, even after ButterKnife's own debounce has been reset by
 * running the looper.
 */
package com.dramefen.chickendinner.view.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.dramefen.chickendinner.AppTestSupport;
import com.dramefen.chickendinner.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ClickThrottleTest extends AppTestSupport {
    @Test
    public void aSecondClickWithinTheIntervalIsDropped() {
        LoginAndRegistActivity activity = Robolectric.buildActivity(LoginAndRegistActivity.class).setup().get();
        click(activity.findViewById(R.id.tv_regist));
        assertEquals(1, activity.mVaContainer.getDisplayedChild());

        // ButterKnife lets clicks through again once the looper ran; the interval still holds.
        activity.findViewById(R.id.tv_login).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, activity.mVaContainer.getDisplayedChild());

        // click moves the clock a second forward first, past the interval, so this tap switches
        // back to page 0.
        click(activity.findViewById(R.id.tv_login));
        assertEquals(0, activity.mVaContainer.getDisplayedChild());
    }
}
