/*
 * Event wrapping a list of ParseDto.DataBean results; the list is stored as passed in, and
 * getResultList returns that same reference.
 */
package com.solbetro.develop.app.screencast.ui.event;

import java.util.List;

public class ParseResultListEvent {
	private List<ParseDto.DataBean> resultEvent;


	public ParseResultListEvent(List<ParseDto.DataBean> result) {
		this.resultEvent = result;
	}

	public List<ParseDto.DataBean> getResultList() {
		return resultEvent;
	}


	public void setResultEvent(List<ParseDto.DataBean> resultEvent) {
		this.resultEvent = resultEvent;
	}
}
