/*
 * Exercises the download helpers with Robolectric looper shadows, so delays are checked exactly
 * and without real waiting. SpeedSampler keeps a bounded chain of samples and estimates a speed
 * from them. LruCache evicts by access order. WatchDog reruns a task for as long as it returns a
 * positive delay. DelayedExecutor runs posts on its own thread's looper. WeakHandler stops
 * dispatching once its listener reference is cleared.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.download.remote.LruCache;
import app.download.remote.SpeedSampler;
import app.download.watchdog.DelayedExecutor;
import app.download.watchdog.WatchDog;
import app.download.watchdog.WeakHandler;

@RunWith(RobolectricTestRunner.class)
public class DownloadHelpersTest {

    @Test
    public void theSpeedSamplerKeepsTenSamplesASecondApartAndEstimatesTheSpeed() {
        SpeedSampler sampler = new SpeedSampler();
        // Twenty-five samples are taken 1000 ms and 2000 bytes apart. The chain, walked from head
        // through prev, keeps only the newest ten.
        for (int second = 0; second < 25; second++) {
            assertTrue(sampler.addSample(second * 2000L, second * 1000L));
        }
        int nodes = 0;
        for (SpeedSampler.Sample sample = sampler.head; sample != null; sample = sample.prev) {
            nodes++;
        }
        assertEquals(10, nodes);
        assertEquals(10, sampler.size);
        // Bytes grow 2000 a second, 2 bytes a millisecond.
        assertEquals(2, sampler.estimateSpeed(20000L, 24000L));
        // A sample under a second after the one before overwrites the head.
        assertTrue(sampler.addSample(50000L, 24500L));
        assertEquals(10, sampler.size);
        // Here the byte count falls below the head's 50000 within the same second, and addSample
        // answers false without adding a sample.
        assertFalse(sampler.addSample(1L, 24600L));
    }

    @Test
    public void theLruCacheDropsTheEldestPastItsSize() {
        // Reading a makes b the eldest entry, so putting c over the limit of two entries drops b
        // and leaves a then c in access order.
        LruCache<String, Integer> cache = new LruCache<>(4, 2);
        cache.put("a", 1);
        cache.put("b", 2);
        cache.get("a");
        cache.put("c", 3);
        assertEquals(List.of("a", "c"), new ArrayList<>(cache.keySet()));
    }

    @Test
    public void theWatchDogRepeatsWhileTheDelayIsPositiveUntilCancelled() {
        AtomicInteger calls = new AtomicInteger();
        WatchDog watchDog = new WatchDog();
        // The task's return value is its next delay. It returns 100 on the first two calls and 0
        // on the third, so it runs three times within a second and then stops by itself.
        watchDog.schedule(() -> calls.incrementAndGet() < 3 ? 100 : 0, 100);
        shadowOf(WatchDog.LooperHolder.looper).idleFor(Duration.ofSeconds(1));
        assertEquals(3, calls.get());

        AtomicInteger forever = new AtomicInteger();
        // A task that always returns 100 runs at 100 and 200 ms within the first 250 ms. Cancel
        // then stops any further run during the next second.
        watchDog.schedule(() -> forever.incrementAndGet() > 0 ? 100 : 0, 100);
        shadowOf(WatchDog.LooperHolder.looper).idleFor(Duration.ofMillis(250));
        watchDog.cancel();
        int before = forever.get();
        shadowOf(WatchDog.LooperHolder.looper).idleFor(Duration.ofSeconds(1));
        assertEquals(2, before);
        assertEquals(before, forever.get());
    }

    @Test
    public void theDelayedExecutorRunsPostsAfterTheirDelay() {
        DelayedExecutor executor = new DelayedExecutor("test-delayed");
        AtomicInteger ran = new AtomicInteger();
        executor.post(ran::incrementAndGet, 200);
        // The post is queued on the executor's own HandlerThread looper, so that looper is idled:
        // nothing has run at 100 ms, and the post has run by 250 ms.
        Looper looper = executor.thread.getLooper();
        shadowOf(looper).idleFor(Duration.ofMillis(100));
        assertEquals(0, ran.get());
        shadowOf(looper).idleFor(Duration.ofMillis(150));
        assertEquals(1, ran.get());
    }

    @Test
    public void theWeakHandlerDispatchesWhileItsListenerLives() {
        List<Integer> got = new ArrayList<>();
        WeakHandler.MessageListener listener = message -> got.add(message.what);
        WeakHandler handler = new WeakHandler(Looper.getMainLooper(), listener);
        handler.sendMessage(Message.obtain(handler, 7));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(7), got);

        // Clearing the weak reference stands for the listener being collected, so the message with
        // what 8 is dropped instead of dispatched.
        handler.listenerRef.clear();
        handler.sendMessage(Message.obtain(handler, 8));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(7), got);
    }
}
