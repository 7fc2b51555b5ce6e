/*
 * Callback that MsgMan calls on the main thread for each delivered Msg.
 */
package com.sollevel.writer.msg;

public interface IMsgListener {
	abstract public void handleMsg(Msg msg);
	
}
