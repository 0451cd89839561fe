// Stand-in for the APKFx protector runtime (not rebuilt): the hidden static initializers run nothing.
package apkfxprotect0.hidden;

public final class Hidden0 {
    private Hidden0() {
    }

    public static void special_clinit_1_00(Class<?> clazz) {
    }

    public static void special_clinit_3_00(Class<?> clazz) {
    }
}
