/*
 * Runs one fetch of remote ad config. It builds the request URL from a fixed endpoint, then the
 * package name, then the version name. It then queues an OkHttp call whose JSON body is parsed
 * into AdResponse and passed to ResultHandler.
 */
package app.ad.config;

import ad.manager.config.AdResponse;
import app.infra.Optional;
import app.net.JsonCallback;
import app.net.NetConfig;

import okhttp3.Request;

public final class ConfigFetchTask implements Runnable {
  public final AdConfigManager manager;
  
  public ConfigFetchTask(final AdConfigManager configManager) {
    super();
    this.manager = configManager;
  }
  
  @Override
  public final void run() {
    // The result is endpoint, slash, package name, slash, version name; if reading the version
    // fails, the chain yields null and no request is sent.
    final Object url = Optional.of("https://gateway.example/game/ad_game")
        .map(EmptyStringToNull.INSTANCE)
        .map(PackageSuffixer.INSTANCE)
        .map(VersionSuffixer.INSTANCE)
        .value;
    
    if (url != null) {
      final String requestUrl = (String) url;
      // NetConfig is created here if nothing has created it yet, using the same double-checked
      // pattern as the other singletons.
      if (NetConfig.instance == null) {
        synchronized (NetConfig.class) {
          if (NetConfig.instance == null) {
            NetConfig.instance = new NetConfig();
          }
        }
      }
      final NetConfig netConfig = NetConfig.instance;
      final ResultHandler callback = new ResultHandler(manager);
      final Optional callbackHolder = Optional.of(callback);
      netConfig.httpClient.newCall(new Request.Builder().url(requestUrl).tag(null).build())
          .enqueue(new JsonCallback(netConfig, callbackHolder, AdResponse.class));
    }
  }
}
