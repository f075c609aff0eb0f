/*
 * Gson model of the network response envelope: an int code, a msg of any JSON shape, and a Data
 * block holding the same adControl and adChannelGame lists as AdConfig. The Data lists have no
 * initializers, so a key left out of the JSON makes its getter return null.
 */
package ad.manager.config;

import app.net.NetTag;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdResponse extends NetTag {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private Object msg;
    @SerializedName("data")
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public Object getMsg() {
        return msg;
    }

    public static class Data {
        @SerializedName("adControl")
        private List<ConfigPair> adControl;
        @SerializedName("adChannelGame")
        private List<AdChannelItem> adChannelGame;

        public List<AdChannelItem> getAdChannelGame() {
            return adChannelGame;
        }

        public List<ConfigPair> getAdControl() {
            return adControl;
        }
    }
}
