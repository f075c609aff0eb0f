/*
 * Gson-mapped entry of an adChannelGame list, read only through getters. weight defaults to 1 when
 * the JSON omits it, because Gson runs the no-arg constructor and its field initializers;
 * adConsume and adStyle default to 0.
 */
package ad.manager.config;

import com.google.gson.annotations.SerializedName;

public class AdChannelItem {
    @SerializedName("id")
    private String id;
    @SerializedName("adType")
    private String adType;
    @SerializedName("weight")
    private int weight = 1;
    @SerializedName("typeWeight")
    private String typeWeight;

    // 广告消耗
    @SerializedName("adConsume")
    private int adConsume;
     // 广告样式
    @SerializedName("adStyle")
    private int adStyle;

    public int getAdConsume() {
        return adConsume;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public String getAdType() {
        return adType;
    }

    public String getId() {
        return id;
    }

    public String getTypeWeight() {
        return typeWeight;
    }

    public int getWeight() {
        return weight;
    }
}
