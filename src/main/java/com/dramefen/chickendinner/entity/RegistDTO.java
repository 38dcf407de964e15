package com.dramefen.chickendinner.entity;

/** 注册的返回
 */
public class RegistDTO extends BaseDTO {
}
