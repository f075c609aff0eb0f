/*
 * Ad formats, each with a numeric code and a short string name; the codes are not in declaration
 * order, so ordinal() does not give a constant's code.
 */
package ad.core;

public enum AdType {

    FAILED_AD(-1, "failed"),
    SPLASH_AD(100, "splash"),
    SPLASH_HOT_START_AD(101, "hotStart"),
    BANNER_AD(300, "banner"),
    NATIVE_AD(201, "native"),
    NATIVE_VIDEO_AD(700, "nativeVideo"),
    NATIVE_BANNER_AD(400, "nativeBanner"),
    NATIVE_INTERS_AD(600, "nativeInters"),
    NATIVE_INTERS_VIDEO_AD(800, "nativeIntersVideo"),
    NATIVE_SPLASH_AD(900, "nativeSplash"),
    NATIVE_SPLASH_HOT_START_AD(901, "nativeHotStart"),
    NATIVE_FLOAT_AD(1100, "nativeFloat"),
    INTERSTITIAL_AD(1000, "inters"),
    INTERSTITIAL_VIDEO_AD(1001, "intersVideo"),
    REWARD_VIDEO_AD(1200, "reward"),
    FLOAT_AD(1300, "floatIcon"),

    NATIVE_TEMPLATE_AD(202, "nativeTemplate"),
    NATIVE_TEMPLATE_BANNER_AD(401, "nativeTemplateBanner"),
    NATIVE_TEMPLATE_INTERS_AD(601, "nativeTemplateInters"),
    ;


    public final int code;
    /**
     * Separate from Enum.name(), which returns the constant identifier; fromName matches this
     * field, so "inters" yields INTERSTITIAL_AD but "INTERSTITIAL_AD" yields the fallback.
     */
    public final String name;

    AdType(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Matches by exact, case-sensitive name; an unknown or null name returns the fallback.
     */
    public static AdType fromName(String name, AdType fallback) {
        // Every name is distinct, so at most one constant can match.
        for (AdType type : values()) {
            if (type.name.equals(name)) {
                return type;
            }
        }
        return fallback;
    }
}
