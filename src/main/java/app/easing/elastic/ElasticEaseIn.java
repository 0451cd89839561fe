/*
 * Elastic ease-in: a sine oscillation whose amplitude grows exponentially toward the end; time 0
 * and time equal to duration return start and start + change exactly.
 */
package app.easing.elastic;

import easing.ValueEvaluator;

public class ElasticEaseIn extends ValueEvaluator {
    @Override
    public Float evaluate(float time, final float start, final float change, final float duration) {
        if (time == 0) return start;
        else if ((time /= duration) == 1) return start + change;
        else {
            // Period is 0.3 of duration; the quarter-period shift s makes the sine −1 at full
            // progress, so the formula reaches start + change.
            final float p = duration * .3f, s = p / 4f;
            return -(change * (float) Math.pow(2, 10 * (time -= 1)) * (float) Math.sin((time * duration - s) * (2 * (float) Math.PI) / p)) + start;
        }
    }
}
