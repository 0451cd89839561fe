/*
 * Cubic ease-in-out: cubic speed-up over the first half of duration, mirrored slow-down after; at
 * half duration it returns start + change/2.
 */
package app.easing.cubic;

import easing.ValueEvaluator;

public class CubicEaseInOut extends ValueEvaluator {
    @Override
    public Float evaluate(float time, final float start, final float change, final float duration) {
        return (time /= duration / 2) < 1 ? change / 2 * time * time * time + start :
                change / 2 * ((time -= 2) * time * time + 2) + start;
    }
}
