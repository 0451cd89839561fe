// Stand-in for the APKFx protector runtime (not rebuilt): registers nothing, so the protected native bodies stay hidden.
package apkfxprotect0.Dex2C;

public final class APKFx_2 {
    private APKFx_2() {
    }

    public static void registerNativesForClass(int index, Class<?> clazz) {
    }
}
