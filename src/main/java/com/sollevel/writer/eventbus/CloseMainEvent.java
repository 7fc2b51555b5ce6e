package com.sollevel.writer.eventbus;

/**
 * 关闭主页
 */
public class CloseMainEvent {
}
