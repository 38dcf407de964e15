/*
 * Keeps one static timestamp that every caller shares, so a click on any view within 500 ms of the
 * last accepted click on any other view is refused.
 */
package com.dramefen.chickendinner.conpoment.utils;

import android.os.SystemClock;

/** 防止重复点击
 */
public class NoDoubleClickUtils {
    private static final long SPACE_TIME = 500;
    private static long lastClickTime;

    /**
     * True for a click that comes less than SPACE_TIME ms after the last accepted one; a click
     * that passes becomes the last accepted one.
     */
    public static synchronized boolean isDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        // Example: after a click accepted at 1,000 ms, a click at 1,300 is refused and leaves the
        // mark at 1,000, while a click at 1,600 passes and becomes the new mark.
        if (time - lastClickTime < SPACE_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
