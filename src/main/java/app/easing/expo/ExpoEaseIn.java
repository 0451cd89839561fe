/*
 * Exponential ease-in: change·2^(10(time/duration−1))+start; time 0 is forced to start, as the
 * formula leaves 2^−10 of change.
 */
package app.easing.expo;

import easing.ValueEvaluator;

public class ExpoEaseIn extends ValueEvaluator {
    @Override
    public Float evaluate(final float time, final float start, final float change, final float duration) {
        return (time == 0f) ? start : change * (float) Math.pow(2, 10 * (time / duration - 1)) + start;
    }
}
