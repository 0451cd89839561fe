package com.file.function.domain.parse.xxiao;

/**
 * Answer of the vod/reqplay request. No field of it is read by the app.
 */
public class XXPlay {
}
