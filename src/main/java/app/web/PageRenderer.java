/*
 * Serves an HTML page through NanoHTTPD after writing a movie's name into it. Each render method
 * parses the stream with Jsoup as UTF-8, replaces the text of one element found by a CSS selector,
 * and sends the re-serialized document as a chunked 200 response. The content type comes from the
 * uri's extension, and the two render methods differ only in the selector they target.
 */
package app.web;

import android.text.TextUtils;

import app.web2.AssetWebLoader;

import com.engine.plugin_base.CommonVideoVo;

import fi.iki.elonen.NanoHTTPD;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

public class PageRenderer {


    /**
     * The extension keeps its leading dot and is compared case-insensitively. For example,
     * "index.CSS" gives ".CSS", which maps to text/css. Unknown extensions fall back to text/html.
     * A uri with no dot also falls back to text/html.
     */
    private String mimeTypeOf(String uri) {
        String type = uri.lastIndexOf(".") < 0 ? "" : uri.substring(uri.lastIndexOf("."));
        String mimeType = "text/html";
        if (type.equalsIgnoreCase(".html")
                || type.equalsIgnoreCase(".htm")) {
            mimeType = "text/html";
        } else if (type.equalsIgnoreCase(".js")) {
            mimeType = "text/javascript";
        } else if (type.equalsIgnoreCase(".css")) {
            mimeType = "text/css";
        } else if (type.equalsIgnoreCase(".ico")) {
            mimeType = "image/x-icon";
        }
        return mimeType;
    }


    public NanoHTTPD.Response renderPageTitle(String uri, CommonVideoVo movie, InputStream inputStream) throws IOException {
        try {
            // The empty base URI leaves relative links in the page unresolved.
            Element document = Jsoup.parse(inputStream, "UTF-8", "");
            if (document != null) {
                // selectFirst returns null when nothing matches, so a page without a .page-title
                // element throws a NullPointerException here, which the catch below wraps in a
                // RuntimeException.
                document.selectFirst(".page-title").text(movie.getMovName());
                String html = document.html();
                // An empty serialization is replaced by the bytes of "err", so the response body
                // is never empty.
                byte[] bytes = TextUtils.isEmpty(html) ? "err".getBytes(StandardCharsets.UTF_8) : html.getBytes(StandardCharsets.UTF_8);
                ByteArrayInputStream bodyStream = new ByteArrayInputStream(bytes);
               return NanoHTTPD.newChunkedResponse(NanoHTTPD.Response.Status.OK, mimeTypeOf(uri), bodyStream);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

       // Reached only when the parse result is null; the page is then served unchanged by the
       // "play" asset loader.
       return new AssetWebLoader("play").serve(uri);

    }

    public NanoHTTPD.Response renderHeading(String uri, CommonVideoVo movie, InputStream inputStream) throws IOException {
        try {
            Element document = Jsoup.parse(inputStream, "UTF-8", "");
            if (document != null) {
                // Only the first h1 inside the first matching heading div is changed, and a page
                // lacking it fails the same way as a page missing .page-title.
                document.selectFirst("div.module-info-heading h1").text(movie.getMovName());
                String html = document.html();
                byte[] bytes = TextUtils.isEmpty(html) ? "err".getBytes(StandardCharsets.UTF_8) : html.getBytes(StandardCharsets.UTF_8);
                ByteArrayInputStream bodyStream = new ByteArrayInputStream(bytes);
                return NanoHTTPD.newChunkedResponse(NanoHTTPD.Response.Status.OK, mimeTypeOf(uri), bodyStream);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return new AssetWebLoader("play").serve(uri);

    }
}
