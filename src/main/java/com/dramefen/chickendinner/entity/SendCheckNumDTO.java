package com.dramefen.chickendinner.entity;

/** 发送短信验证码的返回
 */
public class SendCheckNumDTO extends BaseDTO {
}
