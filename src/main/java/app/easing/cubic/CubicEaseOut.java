/*
 * Cubic ease-out: with p = time/duration − 1, returns change·(p³+1)+start, fast first, settling at
 * start + change.
 */
package app.easing.cubic;

import easing.ValueEvaluator;

public class CubicEaseOut extends ValueEvaluator{
    @Override
    public Float evaluate(float time, final float start, final float change, final float duration) {
        return change * ((time = time / duration - 1) * time * time + 1) + start;
    }
}
