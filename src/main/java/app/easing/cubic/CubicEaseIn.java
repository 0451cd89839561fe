/*
 * Cubic ease-in: start + change·(time/duration)³, slow at first and speeding up.
 */
package app.easing.cubic;

import easing.ValueEvaluator;

public class CubicEaseIn extends ValueEvaluator {
    @Override
    public Float evaluate(float time, final float start, final float change, final float duration) {
        return change * (time /= duration) * time * time + start;
    }
}
