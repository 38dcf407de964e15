/*
 * Sends each backend call as a form POST through OkGo and reports back only through the handler
 * given at construction, so callers learn results asynchronously in handleMessage. Each public
 * method fixes an endpoint name and pairs every value with its form key, then hands off to one
 * shared post routine.
 */
package com.dramefen.chickendinner.request;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.Request;

/** 接口请求: each call posts a form to the backend and hands the reply to the handler as a
 * Message whose what is the request code and whose obj is the reply text; a failed request
 * carries arg1 = -1.
 */
public class Api {
    public static final String BASE_URL = "https://service.example/jwcj/Api/";

    private Handler mHandler;

    public Api(Handler handler, Context context) {
        this.mHandler = handler;
    }

    /** 发送短信验证码 */
    public void sendCheckCode(int what, String phone, String imgCode) {
        post(what, "sendCheckCode", "phone", phone, "img_code", imgCode);
    }

    /** 验证码登陆 (type "1"): signs the phone in, registering it on first use */
    public void userRegist(int what, String phone, String checkNum, String plantformId, String type) {
        post(what, "userRegist", "phone", phone, "code", checkNum, "plantform_id", plantformId, "type", type);
    }

    /** 注册 */
    public void regist(int what, String phone, String pwd, String checkNum) {
        post(what, "regist", "phone", phone, "pwd", pwd, "code", checkNum);
    }

    /** 密码登陆 */
    public void userLogin(int what, String phone, String pwd) {
        post(what, "userLogin", "phone", phone, "pwd", pwd);
    }

    /** 重置密码的短信验证码 */
    public void resetPwdSendCheckCode(int what, String phone) {
        post(what, "resetPwdSendCheckCode", "phone", phone);
    }

    /** 重置密码 */
    public void resetPwd(int what, String phone, String checkNum, String pwd) {
        post(what, "resetPwd", "phone", phone, "code", checkNum, "pwd", pwd);
    }

    /** 四项认证的状态 */
    public void queryAuthStatus(int what, String userId) {
        post(what, "queryAuthStatus", "user_id", userId);
    }

    /** 认证一项 (step 1-4) */
    public void updateAuthenStatus(int what, String userId, int step) {
        // step is sent as its decimal string because the form values here are strings.
        post(what, "updateAuthenStatus", "user_id", userId, "step", String.valueOf(step));
    }

    /**
     * params is read as key, value, key, value, so an odd count makes params[i + 1] run past the
     * end.
     */
    private void post(final int what, String method, String... params) {
        // The method name is appended to BASE_URL, so sendCheckCode posts to BASE_URL +
        // "sendCheckCode".
        Request<String> request = OkGo.<String>post(BASE_URL + method);
        for (int i = 0; i < params.length; i += 2) {
            request.params(params[i], params[i + 1]);
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Success here only means the HTTP exchange worked. The body still carries the
                // backend's own code, and arg1 stays 0.
                mHandler.obtainMessage(what, response.body()).sendToTarget();
            }

            @Override
            public void onError(Response<String> response) {
                // obj stays null on failure, so receivers must test arg1 before they touch obj.
                Message msg = mHandler.obtainMessage(what);
                msg.arg1 = -1;
                msg.sendToTarget();
            }
        });
    }
}
