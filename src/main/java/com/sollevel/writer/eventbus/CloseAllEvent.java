package com.sollevel.writer.eventbus;

/**
 * 关闭所有页面
 */
public class CloseAllEvent {
}
