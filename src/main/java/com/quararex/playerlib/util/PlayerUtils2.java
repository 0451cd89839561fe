package com.quararex.playerlib.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * This device's LAN address, used to tell the local play server's URLs (and the cast URLs handed
 * to other devices) from remote ones. Falls back to "127.0.0.1" when no address is found.
 */
public class PlayerUtils2 {

    /**
     * The Wi-Fi address when Wi-Fi is connected, else the first non-loopback IPv4 address.
     */
    public static String getLocalIp(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            WifiInfo info = wifiManager.getConnectionInfo();
            int ip = info == null ? 0 : info.getIpAddress();
            if (ip != 0) {
                return (ip & 0xff) + "." + ((ip >> 8) & 0xff) + "." + ((ip >> 16) & 0xff) + "." + ((ip >> 24) & 0xff);
            }
        }
        return getLocalIp();
    }

    /**
     * The first non-loopback IPv4 address of an interface that is up.
     */
    public static String getLocalIp() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) continue;
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            e.printStackTrace();
        }
        return "127.0.0.1";
    }

    /**
     * The value put in place of the local-address placeholder of parsed play URLs: this device's
     * LAN address, so the URL can also be opened from another device.
     */
    public static String getKey() {
        return getLocalIp();
    }
}
