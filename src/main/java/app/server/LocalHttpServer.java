/*
 * Embedded NanoHTTPD server that routes each request by HTTP method and trimmed URI. OPTIONS gets
 * a CORS preflight reply. POST bodies carry JSON that is passed to RuleManager to save or remove
 * rules. GET either reads rules, renders an HTML page filled from the current video, or serves a
 * file through the "play" AssetWebLoader. Any RuleManager result is returned as JSON with CORS
 * headers. Every other request falls through to static serving, and any exception becomes a plain
 * response holding its message.
 */
package app.server;

import com.engine.plugin_base.CommonVideoVo;
import com.google.gson.Gson;

import fi.iki.elonen.NanoHTTPD;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.web.PageRenderer;
import app.web.RuleManager;

import app.web2.AssetWebLoader;
import app.web2.ErrorResult;

public class LocalHttpServer extends NanoHTTPD {
    /**
     * One loader serves two jobs: it opens HTML for PageRenderer to fill in, and it serves files
     * directly.
     */
    private AssetWebLoader playRouter =new AssetWebLoader("play");
    /**
     * Read on every page render, so a call to setVideo changes what the next request shows.
     */
    private CommonVideoVo video;

    public LocalHttpServer(int port,CommonVideoVo v) {
        super(port);
        video = v;
    }

    public void setVideo(CommonVideoVo v){
        video = v;
    }


    @Override
    public Response serve(IHTTPSession session) {

        // Trimmed because routes are matched as exact strings below.
        String action = session.getUri().trim();
        try {
            ErrorResult errorResult = null;
            // Methods other than OPTIONS, POST and GET leave errorResult null and end in static
            // serving.
            switch (session.getMethod().name()) {
                case "OPTIONS":
                    Response response = newFixedLengthResponse("");
                    response.addHeader("Access-Control-Allow-Methods", "POST");
                    response.addHeader("Access-Control-Allow-Headers", "content-type");
                    response.addHeader("Access-Control-Allow-Origin", session.getHeaders().get("origin"));
                    return response;
                case "POST":
                    Map<String, String> files = new HashMap<>();
                    // For a raw (non-form) body, NanoHTTPD stores the request text under the
                    // "postData" key, which is read next.
                    session.parseBody(files);
                    String json = files.get("postData");

                    // A POST to any other path leaves errorResult null and is then served as a
                    // static file.
                    switch (action) {
                        case "/saveSource":
                            errorResult = new RuleManager().saveRule(json);
                            break;
                        case "/saveSources":
                            errorResult = new RuleManager().saveRules(json);
                            break;
                        case "/deleteSources":
                            errorResult = new RuleManager().removeRules(json);
                            break;
                    }
                    break;
                case "GET":
                    Map<String, List<String>> params = session.getParameters();

                    switch (action) {
                        case "/getSources":
                            errorResult = new RuleManager().listRules();
                            break;
                        case "/getSource":
                            errorResult = new RuleManager().getRuleByUrl(params);
                            break;
                        case "/detail":
                            // "/detail" becomes "/detail.html", which is opened and passed with
                            // the video to renderPageTitle.
                            String htmlPath=action+".html";
                            return new PageRenderer().renderPageTitle(htmlPath,video,playRouter.open(htmlPath));
                        case "/net":
                            // Served as-is, as "/net.html", without the video being applied.
                            return playRouter.serve(action+".html");
                    }
                    break;
            }
            // No API result: serve a static page instead
            if (errorResult == null) {
                // A directory-style path maps to its play.html. For example, "/" becomes
                // "/play.html" and "/a/" becomes "/a/play.html", which renderHeading then fills
                // from the video.
                if(action.endsWith("/")){
                    String htmlPath=action+"play.html";
                    return new PageRenderer().renderHeading(htmlPath,video,playRouter.open(htmlPath));
                }
                return playRouter.serve(action);
            }
            // Any non-null RuleManager result is sent as Gson JSON, and the request origin is
            // echoed so that a browser page can read it.
            Response response1 = newFixedLengthResponse(new Gson().toJson(errorResult));
            response1.addHeader("Access-Control-Allow-Methods", "GET, POST");
            response1.addHeader("Access-Control-Allow-Origin", session.getHeaders().get("origin"));
            return response1;
        } catch (Exception ex) {
            // NanoHTTPD's one-argument response uses the default OK status, so the client sees the
            // message as a normal body.
            return newFixedLengthResponse(ex.getMessage());
        }
    }

}
