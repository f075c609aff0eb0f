/*
 * Runs the fingerprint client end to end against a local HTTP server that each test starts on a
 * free loopback port. The handler records every posted form field in posted and replies with the
 * current status and answer. Both are volatile because the server thread reads them while the test
 * changes them between requests. Setup clears FetcherHolder, allows requests and initialises
 * DfpManager so each test starts from the same static state. Background work runs on the FRMS
 * executor, and drain waits on that executor.
 */
package com.vivo.unionsdk.finger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Base64;

import com.sun.net.httpserver.HttpServer;
import com.vivo.unionsdk.finger.client.generate.GeneratorManager;
import com.vivo.unionsdk.finger.client.state.CacheState;
import com.vivo.unionsdk.finger.client.storage.StorageManagerSpec;
import com.vivo.unionsdk.finger.common.DfpConfig;
import com.vivo.unionsdk.finger.common.FetcherHolder;
import com.vivo.unionsdk.finger.common.FingerprintSource;
import com.vivo.unionsdk.finger.dfp.DfpManager;
import com.vivo.unionsdk.finger.response.DfpResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FingerprintTest {
    private static final long HOUR = 3600_000L;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Written on the server's handler thread and read on the test thread.
     */
    private final Map<String, String> posted = new ConcurrentHashMap<>();
    private volatile int status = 200;
    private volatile String answer;
    private HttpServer server;

    /** Stand-in for the fingerprint server: answers a post of inputItems and ek with {dfp, exp, UDID}. */
    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; serverUrl reads the port back.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/public/generate/post", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String field : form.split("&")) {
                String[] pair = field.split("=", 2);
                // Splits on the first = only, so a Base64 value ending in = keeps it; the value is
                // then URL-decoded.
                posted.put(pair[0], URLDecoder.decode(pair[1], "UTF-8"));
            }
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // A valid reply whose exp is an hour ahead, well past the 15 minute margin.
        answer = "{\"dfp\":\"dfp-1\",\"exp\":\"" + (System.currentTimeMillis() + HOUR) + "\",\"UDID\":\"udid-1\"}";
        FetcherHolder.fetcher = null;
        CacheState.requestAllowed = true;
        DfpManager.getInstance().init(app, new DfpConfig.DfpOptions());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String serverUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort()
                + "/public/generate/post";
    }

    private static void drain() throws Exception {
        // Submits an empty task and waits up to 10 seconds for it, so work queued earlier on the
        // executor has been taken up before the asserts run.
        FRMS.instance().getExecutorService().submit(() -> { }).get(10, TimeUnit.SECONDS);
    }

    @Test
    public void startFetchesAndStoresTheFingerprintServedUntil15MinutesBeforeItExpires() throws Exception {
        FRMS.instance().startup(app);
        // The blocking task occupies the executor so the work that DfpManager.start queues cannot
        // reach the server before setURL points the client at it; countDown then releases it.
        CountDownLatch hold = new CountDownLatch(1);
        FRMS.instance().getExecutorService().execute(() -> {
            try {
                hold.await();
            } catch (InterruptedException ignored) {
            }
        });
        DfpManager.getInstance().start(app);
        // The setting that points the client at the fingerprint server, here on this machine.
        FRMS.instance().setURL(serverUrl());
        hold.countDown();
        drain();

        // The post must carry an ek that decodes to exactly 128 bytes and a non-empty inputItems.
        assertEquals(128, Base64.decode(posted.get("ek"), Base64.NO_WRAP).length);
        assertTrue(posted.get("inputItems").length() > 0);
        assertEquals("dfp-1", GeneratorManager.getInstance().getCachedDfp(app));
        assertTrue(DfpManager.getInstance().hasFingerprint());
        assertEquals("dfp-1", FetcherHolder.fetcher.getFingerprint());

        // An expiry 10 minutes ahead falls inside the 15 minute margin, so the record just stored
        // is read as having no valid fingerprint.
        StorageManagerSpec.getInstance().storeDfpResponse(app,
                new DfpResponse("dfp-2", System.currentTimeMillis() + 10 * 60_000L, "udid-1"));
        assertNull(GeneratorManager.getInstance().getCachedDfp(app));
    }

    @Test
    public void fetchFingerprintReportsFailureWhenTheServerFailsOrAnswersNoDfpThenSuccess() throws Exception {
        FRMS.instance().startup(app);
        FRMS.instance().setURL(serverUrl());
        // Room for the three results of the three fetches below.
        BlockingQueue<String> results = new ArrayBlockingQueue<>(3);
        FingerprintSource.FingerprintCallback listener = new FingerprintSource.FingerprintCallback() {
            @Override
            public void onSuccess(String dfp) {
                results.add(dfp);
            }

            @Override
            public void onFailure() {
                results.add("failure");
            }
        };
        // A 500 status must reach onFailure.
        status = 500;
        DfpManager.getInstance().fetchFingerprint(app, listener);
        assertEquals("failure", results.poll(10, TimeUnit.SECONDS));

        status = 200;
        String served = answer;
        // A 200 whose body is not JSON must also fail; answer is then restored so the third fetch
        // shows the same listener still succeeds after failures.
        answer = "not json";
        DfpManager.getInstance().fetchFingerprint(app, listener);
        assertEquals("failure", results.poll(10, TimeUnit.SECONDS));

        answer = served;
        DfpManager.getInstance().fetchFingerprint(app, listener);
        assertEquals("dfp-1", results.poll(10, TimeUnit.SECONDS));
    }

    @Test
    public void theStorageKeepsAndReadsItsRecord() {
        long expiry = System.currentTimeMillis() + HOUR;
        StorageManagerSpec.getInstance().storeDfpResponse(app, new DfpResponse("dfp-3", expiry, "udid-3"));
        // The record is one string of five #-separated fields: dfp, expiry, UDID, a fourth field
        // the test does not check, and the version.
        String[] record = StorageManagerSpec.getInstance().getFingerprint(app).split("#");

        assertEquals(5, record.length);
        assertEquals("dfp-3", record[0]);
        assertEquals(String.valueOf(expiry), record[1]);
        assertEquals("udid-3", record[2]);
        assertEquals("4.6.0", record[4]);
        assertEquals("udid-3", StorageManagerSpec.getInstance().getUdid(app));
        // A record that expires an hour ahead is read back as a valid cached fingerprint.
        assertEquals("dfp-3", GeneratorManager.getInstance().getCachedDfp(app));
    }
}
