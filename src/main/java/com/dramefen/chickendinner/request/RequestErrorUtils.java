/*
 * Shows one fixed short toast asking the user to check the network and retry, whichever request
 * failed.
 */
package com.dramefen.chickendinner.request;

import android.content.Context;
import android.widget.Toast;

/** 请求失败的提示
 */
public class RequestErrorUtils {
    public static void showError(Context context, int what) {
        Toast.makeText(context, "网络请求失败，请检查网络后重试!", Toast.LENGTH_SHORT).show();
    }
}
