/*
 * Static, stateless helpers that pull strings out of HTML through Jsoup, JSON through org.json,
 * and regex matches. Each returns a List<String> that filterByRange can then slice. Several return
 * null rather than an empty list on bad input or no match. replaceDelimited relies on
 * textBeforeUnescaped to split its "from##to" expression.
 */
package extract;

import app.util.text.StringUtils2;
import app.util.text.UrlCodec;
import app.util.text.StringHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ContentExtractor {

	/**
	 * Swaps backslashes and parentheses for placeholder words, merges a backslash placeholder
	 * directly before a paren placeholder, then restores them. The net effect drops a backslash
	 * before ( or ): a\(b becomes a(b, while a\d stays as it is.
	 */
	private static String protectEscapes(String str) {
		return str.replaceAll("\\\\", "qosdfweix8").replaceAll("\\(", "uu89xsdlow").replaceAll("\\)", "oo00pxsfwe")
				.replaceAll("qosdfweix8uu89xsdlow", "uu89xsdlow").replaceAll("qosdfweix8oo00pxsfwe", "oo00pxsfwe")
				.replaceAll("oo00pxsfwe", "\\)").replaceAll("uu89xsdlow", "\\(").replaceAll("qosdfweix8", "\\\\");
	}

	public static String urlDecode(String source, String charset) {
		return UrlCodec.decode(source, charset);
	}

	public static String urlEncode(String source, String charset) {
		return UrlCodec.encode(source, charset);
	}

	public static List<String> filterByRange(List<String> elements, String rangeSpec) {
		rangeSpec = rangeSpec.replace("，", ",");
		List<String> result = new ArrayList<String>();
		if (rangeSpec.contains(",")) {
			String lowStr = StringHelper.substringBefore(rangeSpec, ",");
			String highStr = StringHelper.substringAfter(rangeSpec, ",");
			int from = 0;
			if (!lowStr.isEmpty()) {
				from = Integer.parseInt(lowStr);
			}
			int to = 0;
			if (!highStr.isEmpty()) {
				to = Integer.parseInt(highStr);
			}
			// Keeps the half-open range [from, to), and a to below 1 counts from the end. On 5
			// elements "1,-1" keeps indices 1 to 3 and "2," keeps 2 to 4.
			if (to < 1) {
				to += elements.size();
			}
			new Elements();
			for (int i = 0; i < elements.size(); i++) {
				if (i >= from && i < to) {
					result.add(elements.get(i));
				}
			}
		} else {
			int index = StringHelper.parseIntSafe(rangeSpec);
			if (index == -1) {
				index = elements.size() - 1;
			}
			int pos = 0;
			// An index beyond the size falls back to 0. With 3 elements, "5" picks the first
			// element, "3" picks nothing, a -1 from parseIntSafe picks the last, and other
			// negatives pick nothing.
			if (elements.size() >= index) {
				pos = index;
			}
			if (pos < elements.size() && pos >= 0) {
				result.add(elements.get(pos));
			}
		}
		return result;
	}

	public static List<String> parseJsonArray(String input, String key) {
		List<String> sub_matches = new ArrayList<String>();
		if ((input.length() > 10) && (input.substring(0, 1).equals("<"))) {
			input = StringHelper.stripHtml(input);
		}
		try {
			JSONObject jsonObj = new JSONObject(input);
			JSONArray jsonArray = null;
			try {
				jsonArray = jsonObj.getJSONArray(key);
			} catch (Exception e) {
			}
			// A key whose value is not an array becomes a one-element list of its string value. A
			// missing key returns null, as does input that is not a JSON object.
			if (jsonArray == null) {
				jsonArray = new JSONArray();
				try {
					jsonArray.put(jsonObj.getString(key));
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}
			}
			for (int i = 0; i < jsonArray.length(); i++) {
				try {
					sub_matches.add(jsonArray.get(i).toString());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			return null;
		}
		return sub_matches;
	}

	public static List<String> selectByOwnText(String text, String expr) {
		List<String> html = new ArrayList<String>();
		// getElementsMatchingOwnText takes a regex, tests only each element's own text and not its
		// children's, and the outer HTML is collected.
		Element document = Jsoup.parse(text).body();
		for (Element element : document.getElementsMatchingOwnText(expr)) {
			html.add(element.toString());
		}
		return html;
	}

	public static List<String> extractColumn(String content, String regexp, boolean isFirst) {
		if (regexp == null) {
			return null;
		}
		regexp = protectEscapes(regexp);
		List<String> sub_matches = new ArrayList<String>();
		List<List<String>> result = StringHelper.findAllGroups(content, regexp);
		if (result.size() == 0) {
			return null;
		} else if (isFirst) {
			sub_matches = result.get(0);
			if (sub_matches.size() > 0) {
				sub_matches.remove(0);
			}
		} else {
			for (List<String> groups : result) {
				if (groups.size() >= 1) {
					sub_matches.add(groups.get(0));
				}
			}
		}
		return sub_matches;
	}

	public static List<String> selectElements(String text, String expr) {
		try {
			List<String> htmlArray = new ArrayList<String>();
			// An empty selector returns the input as a single-entry list; any exception from Jsoup
			// is caught and gives null.
			if (StringUtils2.isEmpty(expr)) {
				htmlArray.add(text);
				return htmlArray;
			}
			Element doc = Jsoup.parse(text);
			for (Element element : doc.select(expr)) {
				htmlArray.add(element.toString());
			}
			return htmlArray;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static String textBeforeUnescaped(String text, String match) {
		int current = text.indexOf(match);
		// Because the loop starts at 1, a match at index 0 returns null. In a\##b##c the first ##
		// follows a backslash, so the one at index 5 is used and a\##b is returned.
		while (current >= 1) {
			String previous = text.substring(current - 1, current);
			if (!previous.equals("\\")) {
				return StringHelper.left(text, current);
			}
			if (current == text.length() - match.length()) {
				return null;
			}
			current = text.indexOf(match, current + 1);
		}
		return null;
	}

	public static String replaceDelimited(String text, String expr) {
		// expr has the form "from##to". If either side is empty, text comes back unchanged.
		// Otherwise every literal occurrence of from is replaced; a \## in from stands for ##.
		String delimiter = "##";
		String from = textBeforeUnescaped(expr, delimiter);
		if (StringUtils2.isEmpty(from)) {
			return text;
		}
		// The cut uses the raw from, backslash included, so for a\##b##c the replacement is c and
		// the text searched for is a##b.
		String to = expr.substring(from.length() + delimiter.length());
		if (StringUtils2.isEmpty(to)) {
			return text;
		}
		return text.replace(from.replace("\\" + delimiter, delimiter), to);
	}
}
