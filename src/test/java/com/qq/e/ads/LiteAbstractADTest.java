/*
 * Tests LiteAbstractAD's load path through a subclass that reports a created ad or an error code
 * into a one-slot queue. The ad is made from the app and position ids when creation succeeds.
 * Otherwise the load answers a code for a missing POFactory, a creation failure or missing
 * permissions. Each check waits up to five seconds for the result, which may arrive from another
 * thread.
 */
package com.qq.e.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.pi.POFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LiteAbstractADTest {

    /** A lite ad whose creation and results are told to the test. */
    static class BannerLiteAd extends LiteAbstractAD<String> {
        /**
         * Holds the single result a load is waited for, either the created ad or an error code.
         */
        final BlockingQueue<Object> results = new ArrayBlockingQueue<>(1);

        @Override
        public String a(Context context, POFactory poFactory, String appId, String posId) {
            // An empty position makes creation throw, so the test can observe how a creation
            // failure is reported.
            if (posId.isEmpty()) {
                throw new IllegalArgumentException("no position");
            }
            return appId + "/" + posId;
        }

        @Override
        public void a(String ad) {
            results.add(ad);
        }

        @Override
        public void a(int error) {
            results.add(error);
        }

        /**
         * Starts the base class's load with the fixed app id "app" and waits up to five seconds; a
         * null return means no result arrived.
         */
        Object load(String posId) throws InterruptedException {
            a(RuntimeEnvironment.getApplication(), "app", posId);
            return results.poll(5, TimeUnit.SECONDS);
        }
    }

    @Test
    public void theAdIsCreatedOnTheInitExecutorOrTheErrorIsAnswered() throws Exception {
        GDTADManager.getInstance().setPOFactory(null);
        // Without a POFactory the load answers 200102.
        assertEquals(200102, new BannerLiteAd().load("pos"));

        GDTADManager.getInstance().setPOFactory(new POFactory() { });
        BannerLiteAd ad = new BannerLiteAd();
        assertEquals("app/pos", ad.load("pos"));
        assertEquals("app/pos", ad.a);
        // A created ad is also kept in field a. A creation that throws is answered as 2001.
        assertEquals(2001, new BannerLiteAd().load(""));

        Context context = RuntimeEnvironment.getApplication();
        // Clearing every requested permission from the package info makes the load answer 4002.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .requestedPermissions = new String[0];
        assertEquals(4002, new BannerLiteAd().load("pos"));
    }
}
