/*
 * Exponential ease-in-out: exponential growth over the first half of duration, then the mirrored
 * decay, meeting at start + change/2; time 0 and duration return the endpoints exactly.
 */
package app.easing.expo;

import easing.ValueEvaluator;

public class ExpoEaseInOut extends ValueEvaluator {
    @Override
    public Float evaluate(float time, final float start, final float change, final float duration) {
        if (time == 0) return start;
        else if (time == duration) return start + change;
        else if ((time /= duration / 2) < 1)
            return change / 2 * (float) Math.pow(2, 10 * (time - 1)) + start;
        else
            return change / 2 * (-(float) Math.pow(2, -10 * --time) + 2) + start;
    }
}
