package com.file.function.domain.dto;

/**
 * Answer of App.Xcms.AddBanner. The request is sent for its effect; no field of the answer is
 * read.
 */
public class HotNewData {
}
