/*
 * Checks a password against one regular expression with two lookaheads.
 */
package com.dramefen.chickendinner.conpoment.utils;

/** 密码校验
 */
public class PwdCheckUtil {
    /** True when the password is letters and digits only, with at least one of each. */
    public static boolean ispsd(String psd) {
        // matches needs the whole string to fit, so "abc123" passes while "abc_123", "abcdef" and
        // the empty string fail.
        return psd != null && psd.matches("(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]+");
    }
}
