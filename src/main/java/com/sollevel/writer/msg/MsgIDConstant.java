/*
 * String ids usable as MsgMan routing keys; each value equals its field name.
 */
package com.sollevel.writer.msg;

public class MsgIDConstant {
    public static final String LOAD_PAY_SUCCESS = "LOAD_PAY_SUCCESS";
    public static final String LOAD_MESSAGE_DETAIL = "LOAD_MESSAGE_DETAIL";
}
