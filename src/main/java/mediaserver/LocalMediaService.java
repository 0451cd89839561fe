package mediaserver;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import org.fourthline.cling.support.model.DIDLContent;
import org.fourthline.cling.support.model.Res;
import org.fourthline.cling.support.model.item.Item;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Content directory of the local media server: lists the phone's videos, pictures or music from
 * the media store. Each item's title is the file name without its extension, and its resource is
 * the file's address on MediaServerRunnable, reachable from other devices on the LAN.
 */
public class LocalMediaService {

    /** Container ids, as used by LocalContentFragment. */
    public static final String VIDEO_ID = "1000";
    public static final String PICTURE_ID = "1001";
    public static final String MUSIC_ID = "1003";

    public DIDLContent browse(Context context, String containerId) {
        DIDLContent content = new DIDLContent();
        Uri uri;
        if (VIDEO_ID.equals(containerId)) {
            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else if (PICTURE_ID.equals(containerId)) {
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if (MUSIC_ID.equals(containerId)) {
            uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else {
            return content;
        }
        String ip = getLocalIp();
        if (context == null || ip == null) {
            return content;
        }
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return content;
            }
            while (cursor.moveToNext()) {
                String path = cursor.getString(1);
                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                String url = "http://" + ip + ":" + MediaServerRunnable.PORT + Uri.encode(path, "/");
                content.addItem(new Item(containerId + "/" + cursor.getLong(0), titleOf(path), new Res(url)));
            }
        } catch (SecurityException e) {
            // Without storage permission the list stays empty.
            e.printStackTrace();
        }
        return content;
    }

    /**
     * "/sdcard/Movies/a.b.mp4" gives "a.b".
     */
    static String titleOf(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * The first site-local IPv4 address of this device, or null when it has none.
     */
    static String getLocalIp() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && address.isSiteLocalAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }
}
