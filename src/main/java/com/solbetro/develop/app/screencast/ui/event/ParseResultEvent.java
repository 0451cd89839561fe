/*
 * Event carrying one parse result: a play URL, request headers, a line name and a haveTry flag
 * that starts false until a caller sets it.
 */
package com.solbetro.develop.app.screencast.ui.event;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ParseResultEvent {
	private String playUrl; //播放连接
	private Map<String, String> header;
	private boolean haveTry;
	private String lineName; //线路名

	public ParseResultEvent(String url, String linename, Map<String, String> header) {
		this.playUrl = url;
		this.header = header;
		this.lineName = linename;
	}

	/**
	 * Equality and hashCode both use only playUrl, so two events with the same URL but different
	 * line names or headers are equal; a HashSet, for example, keeps just the first.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		ParseResultEvent that = (ParseResultEvent) o;
		return Objects.equals(playUrl, that.playUrl);
	}

	public Map<String, String> getHeader() {
		return header;
	}

	public String getLineName() {
		return lineName;
	}

	public String getPlayUrl() {
		return playUrl;
	}

	@Override
	public int hashCode() {
		return Objects.hash(playUrl);
	}


	public boolean isHaveTry() {
		return haveTry;
	}

	public void setHaveTry(boolean haveTry) {
		this.haveTry = haveTry;
	}

	public void setHeader(HashMap<String, String> header) {
		this.header = header;
	}

	public void setLineName(String lineName) {
		this.lineName = lineName;
	}

	public void setPlayUrl(String playUrl) {
		this.playUrl = playUrl;
	}
}
