package state;

import com.solbetro.develop.app.screencast.entity.NV;

import java.util.List;

/**
 * Flags of the detail page and the engines: the reward watched this session, debug and parse
 * switches, the last parse tag, the zoomed-screen choice and the server's list of gated videos.
 */
public class AppState {
    public static boolean adWatched;
    public static boolean debugFlag;
    public static boolean parseFlag;
    public static boolean sessionFlag;
    public static boolean screenZoom;
    public static String lastParseTag;
    public static List<NV.NvideoBean> resList;
}
