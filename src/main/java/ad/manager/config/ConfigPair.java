/*
 * Gson model of one code/value string pair in an adControl list.
 */
package ad.manager.config;

import com.google.gson.annotations.SerializedName;

public class ConfigPair {
    @SerializedName("code")
    private String code;
    @SerializedName("value")
    private String value;

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
