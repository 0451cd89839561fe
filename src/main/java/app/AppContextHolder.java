package app;

import android.content.Context;

import com.solbetro.develop.app.screencast.ui.event.ParseResultEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide state shared by screens that don't hold each other: the app context, the lines found
 * for the playing video, the playing episode, the access flags, the server's word lists and the
 * TV companion's address.
 */
public class AppContextHolder {
    public static Context appContext;

    /** Lines found by the parsers for the video being played. */
    public static ArrayList<ParseResultEvent> parseResults = new ArrayList<>();
    public static int currentPlayIndex;
    public static int playIndex;
    public static String currentPlayUrl;

    /** Set by the app's own reward and trial paths. */
    public static boolean unlocked;
    public static boolean active;
    public static boolean taskFinished;

    /** Word lists from the server; titles matching them are hidden unless access is unlocked. */
    public static List<String> blockedKeywords;
    public static List<String> restrictedNames;
    public static List<String> filterWords;
    public static boolean filterDisabled;

    /** The TV companion: its address and name, and the pref keys they are kept under. */
    public static String deviceAddress;
    public static String deviceName;
    public static String connectedAddress;
    public static String connectedName;
    public static final String keyRemoteInput = "remote_input";
    public static final String keyDeviceName = "device_name";
    public static final String lastIpKey = "last_ip";
    public static final String lastNameKey = "last_name";

    public static Context getContext() {
        return appContext;
    }

    public static Context getAppContext() {
        return appContext;
    }
}
