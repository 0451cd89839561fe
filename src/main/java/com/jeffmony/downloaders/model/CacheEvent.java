package com.jeffmony.downloaders.model;

/**
 * Posted when the download center recounts its tasks, so the finished list refreshes.
 */
public class CacheEvent {
}
