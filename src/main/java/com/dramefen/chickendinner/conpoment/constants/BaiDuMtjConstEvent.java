/*
 * Event name strings kept in one place so every caller passes the same text for each tracked
 * action. Each value is sent exactly as written, so editing one changes the name all callers use.
 */
package com.dramefen.chickendinner.conpoment.constants;

public class BaiDuMtjConstEvent {
    public static final String EVENT_FINANCE_LOAN="finance_loan";
    public static final String EVENT_FINANCE_PAYBACK="finalce_payback";
    public static final String EVENT_USER_LOGIN="user_login";
    public static final String EVENT_AUTH_TAOBAO="auth_taobao";
    public static final String EVENT_AUTH_ZHIFUBAO="auth_alipay";
    public static final String EVENT_AUTH_YUNYINGSHANG="auth_business";
    public static final String EVENT_AUTH_IDCARD="auth_idcard";
    public static final String EVENT_AUTH_LIANXIREN="auth_lianxiren";
    public static final String EVENT_AUTH_BINDCARD="auth_bindcard";
}
