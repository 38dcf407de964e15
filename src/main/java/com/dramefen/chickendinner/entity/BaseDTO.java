/*
 * Gson sets both fields from the reply's code and msg keys, and callers compare code as a string,
 * not as a number.
 */
package com.dramefen.chickendinner.entity;

/** The part of every backend reply: code "1000" for success, else msg tells why.
 */
public class BaseDTO {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
