/*
 * Supported ad platforms, each carrying a string tag in adTag.
 */
package ad.platform;

public enum AdPlatform {
    OPPO("oppoAd"),
    HUAWEI("huaweiAd"),
    XIAOMI("xiaomiAd"),
    VIVO("vivoAd"),
    NOTHING("nothingAd"),
    ;

    public String adTag;

    AdPlatform(String adTag) {
        this.adTag = adTag;
    }


}
