/*
 * Turns a delimited play-list string into groups of VideoVo entries. Groups are separated by
 * "$$$", items within a group by "#", and each item is "title$url" or "title$url$extra". Every
 * entry is tagged with siteKey and given a parse type: 4 in any group whose text contains "html";
 * otherwise 1 when the text mentions "m3u8" and 4 when it does not. A group that is just a URL
 * starting with "http" becomes one entry titled "HD" plus quality.
 */
package app.image2;

import com.engine.plugin_base.VideoVo;

import java.util.ArrayList;

/**
 * 视频列表解析工具类
 */
public class VideoListParser {

    /**
     * Every split group adds one list, possibly empty, so group indexes match the input's "$$$"
     * positions. Empty data splits to [""] and returns one empty group.
     */
    public static ArrayList<ArrayList<VideoVo>> parseVideoGroups(String data, String quality, String siteKey) {
        ArrayList<ArrayList<VideoVo>> videoGroups = new ArrayList<>();

        // 分割多个视频组（使用 $$$ 分隔符）
        String[] videoGroupStrings = data.split("[$][$][$]");

        // 遍历每个视频组
        for (int i = 0; i < videoGroupStrings.length; i++) {
            ArrayList<VideoVo> videoList = new ArrayList<>();
            String groupData = videoGroupStrings[i];

            // 处理 HTML 类型数据
            if (groupData.contains("html")) {
                if (groupData.contains("#")) {
                    // 多个视频项（# 分隔）
                    String[] videoItems = groupData.split("#");
                    for (int j = 0; j < videoItems.length; j++) {
                        String item = videoItems[j];
                        if (item.contains("$")) {
                            String[] parts = item.split("[$]");
                            // A third part is accepted but ignored. Because split drops trailing
                            // empties, "ep1$u$" also gives two parts. A bare URL with no '$' in an
                            // html group is skipped.
                            if ((parts.length == 2) || (parts.length == 3)) {
                                VideoVo video = new VideoVo();
                                video.setTag(siteKey);
                                video.setPlayUrl(parts[1]);
                                video.setParseType(4);
                                video.setTitle(parts[0]);
                                videoList.add(video);
                            }
                        }
                    }
                } else if (groupData.contains("$")) {
                    // 单个视频项
                    String[] parts = groupData.split("[$]");
                    if ((parts.length == 2) || (parts.length == 3)) {
                        VideoVo video = new VideoVo();
                        video.setPlayUrl(parts[1]);
                        video.setTag(siteKey);
                        video.setTitle(parts[0]);
                        video.setParseType(4);
                        videoList.add(video);
                    }
                }
                videoGroups.add(videoList);
            }
            // 处理普通格式数据
            else {
                if (groupData.contains("#")) {
                    // 多个视频项（# 分隔）
                    String[] videoItems = groupData.split("#");
                    for (int j = 0; j < videoItems.length; j++) {
                        String item = videoItems[j];
                        if (item.contains("$")) {
                            String[] parts = item.split("[$]");
                            if ((parts.length == 2) || (parts.length == 3)) {
                                VideoVo video = new VideoVo();
                                video.setPlayUrl(parts[1]);
                                video.setTag(siteKey);
                                // 根据是否包含 m3u8 判断解析类型
                                int parseType = item.contains("m3u8") ? 1 : 4;
                                video.setParseType(parseType);
                                video.setTitle(parts[0]);
                                videoList.add(video);
                            }
                        }
                    }
                } else if (groupData.contains("$")) {
                    // 单个视频项
                    String[] parts = groupData.split("[$]");
                    if ((parts.length == 2) || (parts.length == 3)) {
                        VideoVo video = new VideoVo();
                        video.setPlayUrl(parts[1]);
                        video.setTag(siteKey);
                        // 根据是否包含 m3u8 判断解析类型
                        int parseType = groupData.contains("m3u8") ? 1 : 4;
                        video.setParseType(parseType);
                        video.setTitle(parts[0]);
                        videoList.add(video);
                    }
                } else {
                    // 直接是 URL 的情况
                    if (groupData.startsWith("http")) {
                        VideoVo video = new VideoVo();
                        video.setPlayUrl(groupData);
                        video.setTag(siteKey);
                        // 根据是否包含 m3u8 判断解析类型
                        int parseType = groupData.contains("m3u8") ? 1 : 4;
                        video.setParseType(parseType);
                        video.setTitle("HD" + quality); // 使用传入的 quality 参数
                        videoList.add(video);
                    }
                }
                videoGroups.add(videoList);
            }
        }

        return videoGroups;
    }
}
