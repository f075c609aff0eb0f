/*
 * Drives one interactive run of the app from the steps in the system property steps, separated by
 * semicolons, and prints the screen after the launch and after each step. play finds the launcher
 * activity through the package's launch intent and sets it up through Robolectric. It then hands
 * each step to take, which maps the keywords onto host actions and sends any other word to
 * callBridge for a reflective call on the current activity. Each step ends with Host.idle, so
 * looper and background work settle before print. print keeps counts of the logs and toasts it has
 * shown so each appears once.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.unity3d.player.UnityPlayer;

import app.core.CoreApplication;
import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * One run of the app: starts the launcher activity, then takes each step (a bridge call as the
 * game makes it, "tap &lt;view id name or content description&gt;", "back", "home", "return" or
 * "wait &lt;ms&gt;") and prints what the screen shows and what the game's listeners received.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoreApplication.class)
public class Session {
    /** Bridge calls come from the game's own thread, as Unity makes them. */
    private final ExecutorService unityThread = Executors.newSingleThreadExecutor(r -> new Thread(r, "UnityMain"));
    /**
     * Kept across steps so home and return drive the lifecycle of the same activity.
     */
    private ActivityController<? extends Activity> controller;
    /**
     * Counts of toasts and log entries already printed, and the last vibration length seen, so
     * print reports only what is new.
     */
    private int toastsSeen;
    private int logsSeen;
    private long vibrationSeen;

    @Test
    public void play() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ConfigServer.reset(context);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("> start " + launcher.getSimpleName());
        controller = Robolectric.buildActivity(launcher, launch).setup();
        Host.idle();
        print();
        // An absent property gives a single empty step, which is skipped, so the run then only
        // launches and prints.
        for (String step : System.getProperty("steps", "").split(";")) {
            if (!step.trim().isEmpty()) {
                System.out.println("> " + step.trim());
                take(step.trim().split("\\s+"));
                print();
            }
        }
        unityThread.shutdownNow();
    }

    private void take(String[] step) throws Exception {
        // Read once before the step, so back, home and bridge calls act on the activity that was
        // current when the step began.
        Activity activity = UnityPlayer.currentActivity;
        switch (step[0]) {
            case "wait":
                // Lets real time pass rather than only the looper's clock, so timers and HTTP
                // calls also progress; it returns early because pass already idles in every slice.
                Host.pass(Long.parseLong(step[1]));
                return;
            case "tap":
                // The target is every word after tap, since a content description may contain
                // spaces.
                String target = String.join(" ", Arrays.copyOfRange(step, 1, step.length));
                View view = Host.find(target);
                if (view == null) {
                    System.out.println("  (no visible view " + target + ")");
                } else {
                    view.performClick();
                }
                break;
            case "back":
                // Both key-down and key-up are sent, as a hardware back press delivers both.
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            case "home":
                // Pauses, signals that the UI is hidden, then stops, in that order.
                controller.pause();
                activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
                controller.stop();
                break;
            case "return":
                // Brings the stopped activity back through restart, start and resume.
                controller.restart().start().resume();
                break;
            default:
                // Any other first word is taken as the name of a bridge method.
                callBridge(activity, step);
        }
        Host.idle();
    }

    /** Calls a bridge method by name on the game's thread, with int arguments and listeners. */
    private void callBridge(Activity activity, String[] step) throws Exception {
        // A text argument takes the rest of the step, so a toast may have spaces.
        Method method = Arrays.stream(activity.getClass().getMethods())
                .filter(m -> m.getName().equals(step[0]) && takes(m, step.length - 1))
                .findFirst().orElse(null);
        // Nothing is called when no public method has this name and takes this number of words.
        if (method == null) {
            System.out.println("  (no bridge call " + step[0] + " with " + (step.length - 1) + " arguments)");
            return;
        }
        Object[] args = new Object[method.getParameterCount()];
        Class<?>[] types = method.getParameterTypes();
        // Fills parameters in order: each int takes one word, a String takes every word from the
        // current one to the end, and any other type gets a printing listener. For words 3, hello,
        // world and parameters (int, String) the arguments are 3 and "hello world".
        for (int i = 0, given = 1; i < args.length; i++) {
            args[i] = types[i] == int.class ? (Object) Integer.parseInt(step[given++])
                    : types[i] == String.class ? String.join(" ", Arrays.copyOfRange(step, given, step.length))
                    : listener(types[i]);
        }
        // Invoked on the UnityMain thread and waited on for up to 10 seconds, so a call that
        // throws or hangs fails the run here.
        Object result = unityThread.submit(() -> method.invoke(activity, args)).get(10, TimeUnit.SECONDS);
        if (method.getReturnType() != void.class) {
            System.out.println("  " + step[0] + " returned " + result);
        }
    }

    private static boolean takes(Method method, int given) {
        List<Class<?>> types = Arrays.asList(method.getParameterTypes());
        // With a String parameter any positive word count matches, since the text takes the rest;
        // otherwise the int parameters must equal the words given, and listener parameters take
        // none. When several overloads match, the first from getMethods is used.
        return types.contains(String.class) ? given > 0 : types.stream().filter(t -> t == int.class).count() == given;
    }

    /** A listener of the game's: prints every call it receives. */
    private static Object listener(Class<?> type) {
        // Object methods are answered locally: equals by identity, hashCode as 0 and toString as
        // the interface's simple name. Every other call is printed and returns null, which suits
        // void listener methods.
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, a) -> {
            if (m.getDeclaringClass() == Object.class) {
                return m.getName().equals("equals") ? proxy == a[0] : m.getName().equals("hashCode") ? 0 : type.getSimpleName();
            }
            System.out.println("  " + type.getSimpleName() + "." + m.getName() + Arrays.toString(a));
            return null;
        });
    }

    private void print() {
        Activity activity = UnityPlayer.currentActivity;
        if (activity.isFinishing()) {
            System.out.println("  activity finishing");
        }
        dump(activity.getWindow().getDecorView(), "  ");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("  [dialog]");
                dump(dialog.getWindow().getDecorView(), "    ");
            }
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        // Resumes from logsSeen so each log entry prints once over the run; only tags starting
        // with Vivo or Mobclick are shown.
        for (; logsSeen < logs.size(); logsSeen++) {
            ShadowLog.LogItem item = logs.get(logsSeen);
            if (item.tag.startsWith("Vivo") || item.tag.startsWith("Mobclick")) {
                System.out.println("  [" + item.tag + "] " + item.msg);
            }
        }
        // One line per toast shown since the last print, each with the text of the latest toast.
        for (; toastsSeen < ShadowToast.shownToastCount(); toastsSeen++) {
            System.out.println("  [toast] " + ShadowToast.getTextOfLatestToast());
        }
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        long vibration = shadowOf(vibrator).isVibrating() ? shadowOf(vibrator).getMilliseconds() : 0;
        // Reported only when a nonzero length differs from the last one seen, so a vibration that
        // continues unchanged prints once.
        if (vibration != vibrationSeen && vibration > 0) {
            System.out.println("  [vibrating] " + vibration + " ms");
        }
        vibrationSeen = vibration;
    }

    /** Prints the visible views that tell the screen apart: ids, texts, the game and ad views. */
    private static void dump(View view, String indent) {
        // Invisible or fully transparent views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0f) {
            return;
        }
        StringBuilder line = new StringBuilder();
        String cls = view.getClass().getName();
        if (view.getId() != View.NO_ID) {
            try {
                // Framework ids are left out; an id with no resource entry makes these lookups
                // throw, and such a view just gets no id in its line.
                if (!"android".equals(view.getResources().getResourcePackageName(view.getId()))) {
                    line.append('#').append(view.getResources().getResourceEntryName(view.getId())).append(' ');
                }
            } catch (RuntimeException ignored) {
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append('"').append(((TextView) view).getText()).append("\" ");
        }
        if (view.getContentDescription() != null) {
            line.append('[').append(view.getContentDescription()).append("] ");
        }
        if (view instanceof WebView) {
            line.append("web page ").append(((WebView) view).getUrl()).append(' ');
        }
        // Class names are shown only for views whose package starts with one of these prefixes.
        if (cls.startsWith("com.vivo.") || cls.startsWith("com.unity3d.") || cls.startsWith("ad.core.")) {
            line.append('(').append(view.getClass().getSimpleName()).append(") ");
        }
        String childIndent = indent;
        // Children indent further only under a printed line, so views that print nothing add no
        // depth.
        if (line.length() > 0) {
            System.out.println(indent + line.toString().trim());
            childIndent = indent + "  ";
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), childIndent);
            }
        }
    }
}
