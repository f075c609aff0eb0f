/*
 * OkHttp callback that parses the body with the config's Gson into responseType, stamps the
 * request's tag onto the result and passes it to the ResultCallback held in target. Network
 * failures and parse errors reach no callback.
 */
package app.net;

import app.ad.config.ResultHandler;
import app.infra.Optional;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class JsonCallback implements Callback {
  public final Class responseType;
  public final Optional target;
  public final NetConfig config;

  public JsonCallback(NetConfig config, Optional target, Class responseType) {
    this.config = config;
    this.target = target;
    this.responseType = responseType;
  }

  @Override
  public void onFailure(Call call, IOException e) {
    Object value = target.value;
    if (value != null) {
      // The target must be a ResultHandler, or this cast throws.
      Objects.requireNonNull((ResultHandler) value);
    }
  }

  @Override
  public void onResponse(Call call, Response response) throws IOException {
    // string() reads the whole body and closes it, even when target is empty.
    String text = response.body().string();

    Object value = target.value;
    if (value != null) {
      NetConfig.ResultCallback callback = (NetConfig.ResultCallback) value;

      NetTag result;
      try {
        // responseType must describe a NetTag subclass, or the cast throws and the response is
        // dropped.
        result = (NetTag) config.gson.fromJson(text, responseType);
        result.tag = call.request().tag();
      } catch (Throwable e) {
        // a response that cannot be parsed is dropped
        Objects.requireNonNull((ResultHandler) callback);
        return;
      }

      Objects.requireNonNull((ResultHandler) callback);
      try {
        // Exceptions from onResult are caught here, so they never reach OkHttp.
        callback.onResult(result);
      } catch (Throwable e2) {
        Objects.requireNonNull((ResultHandler) callback);
      }
    }
  }
}
