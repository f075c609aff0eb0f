/*
 * Ad layout styles keyed by an integer id.
 */
package ad.core;

public enum AdStyle {
    V1(1),
    V2(2),
    V3(3),
    V4(4),
    MULTI_STYLE(5),
    ;

    public final int styleId;

    AdStyle(int styleId) {
        this.styleId = styleId;
    }

    /**
     * Linear scan by styleId: fromId(5, V1) gives MULTI_STYLE, while an unknown id such as 0
     * returns the fallback.
     */
    public static AdStyle fromId(int adStyleId, AdStyle fallback) {
        for (AdStyle adStyle : values()) {
            if (adStyle.styleId == adStyleId) {
                return adStyle;
            }
        }
        return fallback;
    }
}
