package com.miveren.plugin.util;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * 插件读取本地缓存文件（如云盘登录信息）用的小工具。
 */
public class DeviceUtil {

    /** The whole file as UTF-8 text; a missing or unreadable file throws IOException. */
    public static String readFileToString(File file) throws IOException {
        return FileUtils.readFileToString(file, StandardCharsets.UTF_8);
    }
}
