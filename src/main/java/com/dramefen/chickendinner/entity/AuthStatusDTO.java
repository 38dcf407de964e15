/*
 * Gson fills data from the reply's data array, and AuthCenterActivity reads its first four
 * entries.
 */
package com.dramefen.chickendinner.entity;

/** 认证状态的返回: the four steps in order (基本信息, 联系人, 运营商, 芝麻信用), 1 when done.
 */
public class AuthStatusDTO extends BaseDTO {
    private int[] data;

    public int[] getData() {
        return data;
    }
}
