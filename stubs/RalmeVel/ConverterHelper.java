// Stand-in for the code protector's runtime (not rebuilt): the seed value behind the flag that RalmeVel.StringHelper checks.
package RalmeVel;

public final class ConverterHelper {
    public static int seedValue;

    private ConverterHelper() {
    }

    public static int getMaskedFlag() {
        return seedValue;
    }
}
