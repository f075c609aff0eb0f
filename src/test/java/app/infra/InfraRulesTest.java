/*
 * Checks rules of the infra helpers. FlagDependencyGate holds tasks until flushQueue and then
 * accepts new tasks directly. MmkvStore imports SharedPreferences of the same name once and
 * returns one store per name. It also covers the CollectionUtils helpers, this package's Optional,
 * ReflectWrapper's construction and error wrapping, and RandomUtils bounds. Gate results are read
 * after Host.idle, so work posted to the host looper has had its turn.
 */
package app.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import start.Host;

@RunWith(RobolectricTestRunner.class)
public class InfraRulesTest {

    @Test
    public void aFlagGateQueuesUntilFlushedThenRunsAtOnce() throws Exception {
        List<String> ran = new ArrayList<>();
        FlagDependencyGate gate = new FlagDependencyGate();
        // A task queued before the flush does not run, even after the host looper is idled.
        gate.runOrQueue(() -> ran.add("queued"));
        Host.idle();
        assertTrue(ran.isEmpty());
        gate.flushQueue();
        gate.runOrQueue(() -> ran.add("direct"));
        Host.idle();
        // The flush runs the queued task first, and the task given afterwards runs without being
        // queued, so the order is queued then direct and waitingTasks ends empty.
        assertEquals(List.of("queued", "direct"), ran);
        assertTrue(gate.waitingTasks.isEmpty());
    }

    @Test
    public void aStoreImportsThePreferencesNamedLikeItThenKeepsItsOwnValues() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences old = context.getSharedPreferences("legacyStore", Context.MODE_PRIVATE);
        old.edit().putLong("since", 42L).putString("name", "kept").commit();

        // The first open of a name copies the same-named preferences and empties them; opening it
        // again returns the very same store.
        MmkvStore store = MmkvStore.getInstance(context, "legacyStore");
        assertSame(store, MmkvStore.getInstance(context, "legacyStore"));
        assertEquals(42L, store.getLong("since", 0L));
        assertEquals("kept", store.getString("name", ""));
        assertTrue(old.getAll().isEmpty());
        // Absent keys yield the given default. A put with the empty key is not kept, so reading
        // that key still gives "d".
        assertEquals(-1L, store.getLong("missing", -1L));
        store.putString("", "dropped");
        assertEquals("d", store.getString("", "d"));
        assertNull(MmkvStore.findInstance("neverOpened"));
    }

    @Test
    public void collectionHelpersFilterInPlacePickAndContainErrors() {
        List<Integer> numbers = new ArrayList<>(Arrays.asList(1, 2, 3, 4));
        // filter removes non-matching items from the list it is given and returns that same list
        // object.
        assertSame(numbers, CollectionUtils.filter(numbers, n -> n % 2 == 0));
        assertEquals(List.of(2, 4), numbers);
        // random answers null for an empty list, and otherwise one of the list's own items.
        assertNull(CollectionUtils.random(Collections.emptyList()));
        assertTrue(numbers.contains(CollectionUtils.<Integer, List<Integer>>random(numbers)));
        Throwable[] caught = new Throwable[1];
        // runSafely passes even an Error such as StackOverflowError to the handler instead of
        // letting it escape.
        CollectionUtils.runSafely(() -> {
            throw new StackOverflowError();
        }, error -> caught[0] = error);
        assertTrue(caught[0] instanceof StackOverflowError);
        // Optional here is this package's class, since java.util.Optional is not imported. Its
        // of(null) gives an empty value, and a map to null gives an empty result.
        assertEquals("fallback", Optional.of(null).orElse("fallback"));
        assertFalse(Optional.of("x").map(v -> null).isPresent());
    }

    /**
     * Only a private constructor exists, which ReflectWrapper must still reach.
     */
    static class Built {
        private Built() {
        }
    }

    /**
     * The constructor always throws, to show how a construction failure is reported.
     */
    static class Refusing {
        Refusing() {
            throw new IllegalStateException("no");
        }
    }

    @Test
    public void reflectionBuildsThroughPrivateConstructorsAndWrapsFailures() {
        assertTrue(new ReflectWrapper(Built.class).newDefaultInstance().target instanceof Built);
        try {
            new ReflectWrapper(Refusing.class).newDefaultInstance();
            fail();
        } catch (ReflectWrapper.ReflectException e) {
            // The constructor's exception is found two causes deep inside ReflectException.
            assertTrue(e.getCause().getCause() instanceof IllegalStateException);
        }
        // With bounds 5 and 6 the only accepted result is 5, so the upper bound is excluded.
        assertEquals(5L, RandomUtils.nextLong(5L, 6L));
    }
}
