/*
 * Holds one Gson and one OkHttpClient per config, plus the callback type for parsed results;
 * instance starts null.
 */
package app.net;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

public class NetConfig {
  public interface ResultCallback<T> {
    void onResult(T result);
  }

  public Gson gson = new Gson();
  public OkHttpClient httpClient = new OkHttpClient();
  public static NetConfig instance;
}
