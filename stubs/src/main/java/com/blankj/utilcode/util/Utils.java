/*
 * Stand-in for blankj utilcode (com.blankj.utilcode.util): the served 1.30.7 lacks EmptyUtils and
 * BarUtils.setStatusBarAlpha, so the members that the app calls are written here. This one finds
 * the running application for the others.
 */
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.app.Application;

final class Utils {
    private Utils() {
    }

    static Application getApp() {
        return ActivityThread.currentApplication();
    }
}
