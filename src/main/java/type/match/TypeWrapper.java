package type.match;

import kotlin.reflect.KType;

/**
 * A value that carries the full type it stands for, so that matchesType and isInstanceOfType can
 * compare the type arguments as well as the class.
 */
public class TypeWrapper {
    private final KType type;

    public TypeWrapper(KType type) {
        this.type = type;
    }

    public KType getType() {
        return type;
    }
}
