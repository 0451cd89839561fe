package download;

/**
 * The listener TaskLauncher registers with the TaskScheduler when it is created.
 */
class VideoGridViewHolder {
}
