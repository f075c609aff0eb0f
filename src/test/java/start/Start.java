package start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start: runs the manifest's launcher activity under Robolectric (the app's Android host here)
 * and plays the game's part, one step at a time (see {@link Session}). Steps come from the system
 * property "steps", separated by ';'.
 */
public class Start {
    private static volatile boolean done;

    public static void main(String[] args) {
        // If the JVM ends before the run returns, done is still false and the hook says so.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            if (!done) {
                System.out.println("  [the app's processes ended]");
            }
            System.out.flush();
        }));
        Result result = new JUnitCore().run(Session.class);
        done = true;
        for (Failure failure : result.getFailures()) {
            System.out.println("start failed: " + failure.getMessage());
            failure.getException().printStackTrace(System.out);
        }
        // Explicit exit, so leftover non-daemon threads cannot keep the JVM alive.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
