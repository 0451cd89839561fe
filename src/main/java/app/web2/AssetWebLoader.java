/*
 * Serves files under an assets root directory, web unless a non-empty root is given, as NanoHTTPD
 * responses or raw streams. serve and open both join root and url, collapse runs of slashes into
 * the platform separator and open the asset; serve also picks a MIME type from the extension.
 */
package app.web2;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.file.function.MyApp2;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 载入assets中预存的网页
 */
public class AssetWebLoader {
    private AssetManager      assetManager;
    private String            rootDir = "web";

    public AssetWebLoader(String rootDir){
        if (!TextUtils.isEmpty(rootDir))
            this.rootDir = rootDir;
        assetManager = MyApp2.Companion.getInstance().getAssets();
    }

    /**
     * Unknown or missing extensions fall back to text/html; app.css gives text/css, logo.png gives
     * text/html.
     */
    private String mimeTypeOf(String url) {
        String mimeType = "text/html";
        int dot = url.lastIndexOf(".");
        String ext = dot >= 0 ? url.substring(dot) : "";
        if (ext.equalsIgnoreCase(".html") || ext.equalsIgnoreCase(".htm")) {
            mimeType = "text/html";
        }
        else if (ext.equalsIgnoreCase(".js")) {
            mimeType = "text/javascript";
        }
        else if (ext.equalsIgnoreCase(".css")) {
            mimeType = "text/css";
        }
        else if (ext.equalsIgnoreCase(".ico")) {
            mimeType = "image/x-icon";
        }
        return mimeType;
    }

    public NanoHTTPD.Response serve(String url) throws IOException {
        // url should start with a slash: web plus /js/a.js gives web/js/a.js, web plus //x gives
        // web/x, but a.js alone gives weba.js.
        String filename = (rootDir + url).replaceAll("/+", File.separator);
        InputStream inputStream = assetManager.open(filename);
        // A missing asset makes open throw IOException before any response is built; the chunked
        // response streams the asset.
        return NanoHTTPD.newChunkedResponse(NanoHTTPD.Response.Status.OK, mimeTypeOf(filename), inputStream);
    }

    public InputStream open(String url) throws IOException {
        String filename = (rootDir + url).replaceAll("/+", File.separator);
        return assetManager.open(filename);
    }
}
