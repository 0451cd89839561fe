/*
 * Exponential ease-out: change·(1−2^(−10·time/duration))+start; time equal to duration is forced
 * to start + change, since the formula stops about 0.1% short.
 */
package app.easing.expo;

import easing.ValueEvaluator;

public class ExpoEaseOut extends ValueEvaluator {
    @Override public Float evaluate(final float time, final float start, final float change, final float duration) {
        return (time == duration) ? start + change : change * (-(float) Math.pow(2, -10 * time / duration) + 1) + start;
    }
}
