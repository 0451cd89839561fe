/*
 * Event with a public int status that starts at 0.
 */
package com.solbetro.develop.app.screencast.ui.event;

public class SocketEvent {

	public int status = 0;
}
