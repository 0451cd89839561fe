package easing;

/**
 * Base of the easing curves: the value at a moment of an animation.
 */
public abstract class ValueEvaluator {

    /**
     * The value at time (0 to duration) of a run going from start to start + change.
     */
    public abstract Float evaluate(float time, float start, float change, float duration);
}
