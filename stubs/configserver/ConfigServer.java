// Stand-in for the game's config server (the server is not rebuilt here): a loopback HTTP server
// that answers the config request path /game/ad_game/<package>/<versionName> with an AdResponse
// JSON. By default it answers code 0 with the adControl and adChannelGame of the app's own asset
// ObvavoAdConf.json; the field response sets another answer.
package configserver;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.net.NetConfig;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class ConfigServer {
    public static volatile String response;
    public static final List<String> requests = new ArrayList<>();

    private static HttpServer server;
    private static volatile Context context;

    /** Answers from the asset again, forgets the requests, and points the app at this server. */
    public static synchronized void reset(Context appContext) {
        context = appContext;
        response = null;
        synchronized (requests) {
            requests.clear();
        }
        try {
            if (server == null) {
                server = start();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        pointAppAtIt(server);
    }

    private static HttpServer start() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/game/ad_game/", exchange -> {
            synchronized (requests) {
                requests.add(exchange.getRequestURI().getPath());
            }
            byte[] body = (response != null ? response : fromAsset()).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** Sends the app's config requests to this server; the code's own URL and path stay. */
    private static void pointAppAtIt(HttpServer server) {
        int port = server.getAddress().getPort();
        NetConfig.instance = new NetConfig();
        NetConfig.instance.httpClient = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            HttpUrl local = request.url().newBuilder().scheme("http")
                    .host(server.getAddress().getAddress().getHostAddress()).port(port).build();
            return chain.proceed(request.newBuilder().url(local).build());
        }).build();
    }

    private static String fromAsset() {
        try (InputStream in = context.getAssets().open("ObvavoAdConf.json")) {
            String asset = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            com.google.gson.JsonObject conf = com.google.gson.JsonParser.parseString(asset).getAsJsonObject();
            conf.remove("platformConf");
            return "{\"code\":0,\"msg\":\"ok\",\"data\":" + conf + "}";
        } catch (Exception e) {
            return "{\"code\":500,\"msg\":\"" + e + "\"}";
        }
    }
}
