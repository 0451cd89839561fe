/*
 * Playback status event with an event code, total duration, current position and a playing flag,
 * each read and written through plain getters and setters; every field starts at 0 or false until
 * set.
 */
package com.solbetro.develop.app.screencast.ui.event;

public class StatuEvent {

	private int event_code;
	private int duration; //总时长
	private int pos; //当前进度

	private boolean is_playing; //播放状态


	public int getDuration() {
		return duration;
	}

	public int getEvent_code() {
		return event_code;
	}

	public int getPos() {
		return pos;
	}


	public boolean isIs_playing() {
		return is_playing;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public void setEvent_code(int event_code) {
		this.event_code = event_code;
	}

	public void setIs_playing(boolean is_playing) {
		this.is_playing = is_playing;
	}

	public void setPos(int pos) {
		this.pos = pos;
	}
}
