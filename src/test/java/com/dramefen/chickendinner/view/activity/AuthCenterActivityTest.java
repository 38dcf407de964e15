/*
 * Tests the verification centre and its finish screen against BackendStandIn. open stores user_id
 * in SPUtils before building AuthCenterActivity and then waits for the load reply. The first test
 * registers a user, completes steps 2, 1 and 4, and checks that three of four are shown done and
 * no screen starts. It then completes step 3 and checks that the finish screen starts. The other
 * tests cover an unknown user id, a stopped backend and the finish screen's two buttons.
 */
package com.dramefen.chickendinner.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.dramefen.chickendinner.AppTestSupport;
import com.dramefen.chickendinner.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AuthCenterActivityTest extends AppTestSupport {
    private AuthCenterActivity open(String userId) throws Exception {
        // This must come before buildActivity; the unknown-user test shows the stored id is what
        // the screen loads on setup.
        SPUtils.getInstance().put("user_id", userId);
        AuthCenterActivity activity = Robolectric.buildActivity(AuthCenterActivity.class).setup().get();
        awaitReplies();
        return activity;
    }

    @Test
    public void stepsAreDrawnAndVerifiedUntilTheFinishScreen() throws Exception {
        AuthCenterActivity activity = open(registerUser("13600136000", "abc123"));
        assertFalse(activity.mIvAuthen1.isSelected());
        assertEquals("未认证", activity.mTvAuthen4.getText().toString());
        assertEquals(View.VISIBLE, activity.mViewUnfinish.getVisibility());
        assertEquals("已完成0/4项认证", activity.mTvCurrentState.getText().toString());

        // The steps run out of order, so the counter counts completed steps, not the last one
        // reached: after 2, 1 and 4 it reads 3/4 and step 3's icon is still unselected.
        int[] steps = {R.id.ll_step2, R.id.ll_step1, R.id.ll_step4};
        for (int step : steps) {
            click(activity.findViewById(step));
            awaitReplies();
        }
        assertTrue(activity.mIvAuthen2.isSelected());
        assertFalse(activity.mIvAuthen3.isSelected());
        assertEquals("已认证", activity.mTvAuthen4.getText().toString());
        assertEquals("已完成3/4项认证", activity.mTvCurrentState.getText().toString());
        // No screen starts until all four steps are done.
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(activity.findViewById(R.id.ll_step3));
        awaitReplies();
        assertEquals(View.GONE, activity.mViewUnfinish.getVisibility());
        assertEquals("认证已完成", activity.mTvCurrentState.getText().toString());
        Intent finish = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthenFinishActivity.class.getName(), finish.getComponent().getClassName());
    }

    @Test
    public void unknownUserAndFailedRequestAreShown() throws Exception {
        AuthCenterActivity activity = open("99");
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
        // The backend stops after the load, so the load's refusal is already shown and only the
        // later step click fails, giving the network-failure toast.
        backend.stop();
        click(activity.findViewById(R.id.ll_step1));
        awaitReplies();
        assertEquals("网络请求失败，请检查网络后重试!", ShadowToast.getTextOfLatestToast());
        // Back needs no request, so it still closes the screen with the backend down.
        click(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void finishScreenConfirmsToTheMainScreen() {
        AuthenFinishActivity activity = Robolectric.buildActivity(AuthenFinishActivity.class).setup().get();
        assertEquals("实名认证", activity.mTvTitle.getText().toString());
        // The action bar background is checked by the drawable resource it was made from.
        assertEquals(R.drawable.shape_common_title,
                shadowOf(activity.mRlActionBar.getBackground()).getCreatedFromResId());
        click(activity.findViewById(R.id.btn_confirm));
        assertTrue(activity.isFinishing());
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // A second instance is used because the first is already finishing; its back button must
        // close it without starting MainActivity.
        AuthenFinishActivity other = Robolectric.buildActivity(AuthenFinishActivity.class).setup().get();
        click(other.findViewById(R.id.iv_back));
        assertTrue(other.isFinishing());
        assertNull(shadowOf(other).getNextStartedActivity());
    }
}
