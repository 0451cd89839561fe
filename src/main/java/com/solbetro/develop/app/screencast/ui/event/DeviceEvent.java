/*
 * Holds a private ClingDevice and an int type that starts at 0.
 */
package com.solbetro.develop.app.screencast.ui.event;

import com.solbetro.develop.app.screencast.entity.ClingDevice;

public class DeviceEvent {
	private ClingDevice clingDevice;

	private int type = 0;


}
