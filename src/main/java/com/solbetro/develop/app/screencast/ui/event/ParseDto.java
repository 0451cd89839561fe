package com.solbetro.develop.app.screencast.ui.event;

import java.util.List;

/**
 * A parse answer listing the lines found for a video; each entry is a line name and its play
 * link. Fields stay null until Gson fills them.
 */
public class ParseDto {

	private List<DataBean> data;

	public List<DataBean> getData() {
		return data;
	}

	public static class DataBean {
		private String name;
		private String url;

		public String getName() {
			return name;
		}

		public String getUrl() {
			return url;
		}
	}
}
