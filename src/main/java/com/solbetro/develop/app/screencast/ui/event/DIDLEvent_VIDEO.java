/*
 * Event holding a DIDLContent in a public field that callers read directly.
 */
package com.solbetro.develop.app.screencast.ui.event;

import org.fourthline.cling.support.model.DIDLContent;

public class DIDLEvent_VIDEO {
	public DIDLContent content;
}
