/*
 * Gson model of the ad configuration: a platformConf string map, an adControl list of code/value
 * pairs and an adChannelGame list of channel items. Every field starts empty, so a key left out of
 * the JSON yields an empty collection rather than null.
 */
package ad.manager.config;

import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.List;

public class AdConfig {
    @SerializedName("platformConf")
    private LinkedTreeMap<String, String> platformConf = new LinkedTreeMap<>();
    @SerializedName("adControl")
    private List<ConfigPair> adControl = new ArrayList<>();
    @SerializedName("adChannelGame")
    private List<AdChannelItem> adChannelGame = new ArrayList<>();

    public List<AdChannelItem> getAdChannelGame() {
        return adChannelGame;
    }

    public List<ConfigPair> getAdControl() {
        return adControl;
    }

    public LinkedTreeMap<String, String> getPlatformConf() {
        return platformConf;
    }
}
