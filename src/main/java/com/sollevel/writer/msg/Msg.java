/*
 * Value carried through MsgMan: a string id used to pick listeners plus an untyped payload that
 * receivers must cast themselves.
 */
package com.sollevel.writer.msg;

public class Msg {
	private String id;
	private Object param;
	
	public Msg(String id, Object param) {
		this.id = id;
		this.setParam(param);
	}

	public String getId() {
		return id;
	}

	public Object getParam() {
		return param;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setParam(Object param) {
		this.param = param;
	}
}
