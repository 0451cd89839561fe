/*
 * Elastic ease-out: overshoots, then oscillates with exponentially shrinking amplitude around
 * start + change; time 0 and duration return the endpoints exactly.
 */
package app.easing.elastic;

import easing.ValueEvaluator;

public class ElasticEaseOut extends ValueEvaluator {
    @Override
    public Float evaluate(float time, final float start, final float change, final float duration) {
        if (time == 0) return start;
        else if ((time /= duration) == 1) return start + change;
        else {
            // Period is 0.3 of duration; the quarter-period shift s makes the sine −1 at time 0,
            // so the formula gives start there.
            final float p = duration * .3f, s = p / 4f;
            return change * (float) Math.pow(2, -10 * time) * (float) Math.sin((time * duration - s) * (2 * (float) Math.PI) / p) + change + start;
        }
    }
}
