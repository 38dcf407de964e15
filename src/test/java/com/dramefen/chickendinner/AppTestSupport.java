/*
 * Base for Robolectric tests. Before each test it zeroes NoDoubleClickUtils.lastClickTime and
 * points OkGo at a new BackendStandIn client, and it stops that backend afterwards. click moves
 * the main looper clock forward one second before tapping, so the click throttle lets the tap
 * through, and then runs any posted work. awaitReplies polls OkHttp's dispatcher until no call is
 * running or queued, then runs the looper so Api handlers see the replies. registerUser talks to
 * the backend directly, without any screen.
 */
package com.dramefen.chickendinner;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.dramefen.chickendinner.conpoment.utils.NoDoubleClickUtils;
import com.dramefen.chickendinner.entity.LoginDTO;
import com.dramefen.chickendinner.request.Api;
import com.dramefen.chickendinner.standin.BackendStandIn;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;

import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each test runs the app against a fresh backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    protected BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        // The last accepted click is static and would outlive the test: start as a fresh app.
        Field lastClickTime = NoDoubleClickUtils.class.getDeclaredField("lastClickTime");
        lastClickTime.setAccessible(true);
        // The field is static, so null is passed as the object; zero makes the first tap of a test
        // look far from any earlier one.
        lastClickTime.setLong(null, 0);
        backend = new BackendStandIn();
        // This is set before any activity is built, so every Api call in the test goes to this
        // backend.
        OkGo.getInstance().setOkHttpClient(backend.client());
    }

    @After
    public void stopBackend() {
        // Some tests also stop the backend during the test to make requests fail; this stop runs
        // again at teardown.
        backend.stop();
    }

    /** A tap as a person makes it, a while after the last one; then the main looper runs. */
    protected static void click(View view) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Waits until every request has its reply, then runs the main looper. */
    protected static void awaitReplies() throws InterruptedException {
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        // It waits at most 2000 times 5 ms, about 10 seconds, then runs the looper anyway, so a
        // call that never ends gives a failed assertion instead of a hang.
        for (int i = 0; i < 2000 && dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0; i++) {
            Thread.sleep(5);
        }
        shadowOf(getMainLooper()).idle();
    }

    /** Registers a user with the stand-in as the register page would, and returns its user id. */
    protected String registerUser(String phone, String pwd) throws IOException {
        post("sendCheckCode", "phone", phone);
        // The SMS code is read from the backend rather than typed, so registration needs the
        // sendCheckCode call first.
        post("regist", "phone", phone, "pwd", pwd, "code", backend.smsCodeOf(phone));
        return new Gson().fromJson(post("userLogin", "phone", phone, "pwd", pwd), LoginDTO.class).getData().getUser_id();
    }

    private String post(String method, String... params) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        // params must come as name and value pairs: ("phone", p) adds the field phone=p.
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        Request request = new Request.Builder().url(Api.BASE_URL + method).post(form.build()).build();
        // try-with-resources closes the response once its body has been read as a string.
        try (Response response = backend.client().newCall(request).execute()) {
            return response.body().string();
        }
    }
}
