package task;

/**
 * A task as the engine's controller and registry handle it (add, start, pause, finish ...).
 */
public interface DownloadableTask {
}
