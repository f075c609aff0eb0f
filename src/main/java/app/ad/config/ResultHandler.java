/*
 * Saves a successful config response into the manager's store: the adControl and adChannelGame
 * lists are written as JSON, and the source is set to 3.
 */
package app.ad.config;

import ad.manager.config.AdChannelItem;
import ad.manager.config.AdResponse;
import ad.manager.config.ConfigPair;
import app.net.NetConfig;

import java.util.List;

public class ResultHandler implements NetConfig.ResultCallback<AdResponse> {
  public final AdConfigManager manager;
  
  public ResultHandler(AdConfigManager manager) {
    this.manager = manager;
  }
  
  @Override
  public void onResult(AdResponse resp) {
    // Only code 0 with data is handled. Any other response leaves the stored config and source
    // unchanged, and a null list leaves its own stored key unchanged.
    if (0 == resp.getCode() && null != resp.getData()) {
      final AdResponse.Data data = resp.getData();
      final List<ConfigPair> adControl = data.getAdControl();
      if (null != adControl)
        manager.prefs.putString("adControl" , manager.gson.toJson(adControl));
      final List<AdChannelItem> adConf = data.getAdChannelGame();
      if (null != adConf)
        manager.prefs.putString("adConf" , manager.gson.toJson(adConf));
      manager.saveConfigSource(0x3);
    }
  }
}
