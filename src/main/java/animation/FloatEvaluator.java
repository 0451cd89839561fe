package animation;

import easing.ValueEvaluator;

public class FloatEvaluator extends ValueEvaluator {

    public FloatEvaluator() {
    }

    @Override
    public Float evaluate(float f, float f2, float f3, float f4) {
        // Computes f3 * f / f4 + f2. For example, f=1, f2=10, f3=5, f4=2 gives 12.5.
        return Float.valueOf((f3 * f) / f4 + f2);
    }
}
