package animation;

import easing.ValueEvaluator;

public class FloatEvaluator extends ValueEvaluator {

    public FloatEvaluator() {
    }

    @Override
    public Float evaluate(float time, float start, float change, float duration) {
        // Computes change * time / duration + start. For example, time=1, start=10, change=5,
        // duration=2 gives 12.5.
        return Float.valueOf((change * time) / duration + start);
    }
}
