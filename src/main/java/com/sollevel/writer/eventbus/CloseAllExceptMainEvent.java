package com.sollevel.writer.eventbus;

/**
 * 关闭除了主页之外的所有页面
 */
public class CloseAllExceptMainEvent {
}
