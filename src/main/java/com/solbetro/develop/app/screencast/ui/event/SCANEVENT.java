/*
 * Empty event class; its type alone is the message.
 */
package com.solbetro.develop.app.screencast.ui.event;

public class SCANEVENT {
}
