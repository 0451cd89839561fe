/*
 * Event that carries rendering-control info and AV-transport info together; each field stays null
 * until its setter is called.
 */
package com.solbetro.develop.app.screencast.ui.event;

import com.solbetro.develop.app.screencast.entity.AVTransportInfo;
import com.solbetro.develop.app.screencast.entity.RenderingControlInfo;

public class ControlEvent {
	private RenderingControlInfo rcInfo;
	private AVTransportInfo avtInfo;

	public AVTransportInfo getAvtInfo() {
		return avtInfo;
	}

	public RenderingControlInfo getRcInfo() {
		return rcInfo;
	}

	public void setAvtInfo(AVTransportInfo avtInfo) {
		this.avtInfo = avtInfo;
	}

	public void setRcInfo(RenderingControlInfo rcInfo) {
		this.rcInfo = rcInfo;
	}
}
