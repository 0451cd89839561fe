package download;

/**
 * Common base of the engine's task views; TaskInfo builds its status and lifecycle calls on it.
 */
public interface TaskBase {
}
