/*
 * Checks the float icon the ad service adds to the activity's content view: it appears after
 * start, goes when the activity stops, and is replaced when the factory's timeout task runs.
 */
package app.ads.floaticon;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

import app.AppHarness;
import app.ad.config.AdFactoryRegistry;
import start.Host;

public class FloatIconTest extends AppHarness {

    /** The float icon the ad service put on the activity's content, or null. */
    private View icon() {
        // Looks only at direct children of android.R.id.content and returns the first whose
        // description has the "float icon ad" prefix.
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            CharSequence description = content.getChildAt(i).getContentDescription();
            if (description != null && description.toString().startsWith("float icon ad")) {
                return content.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void aFloatIconShowsOnTheGameActivity() throws Exception {
        startGame();
        assertNotNull(icon());
    }

    @Test
    public void stoppingTheActivityClosesItsFloatIcon() throws Exception {
        startGame();
        controller.pause().stop();
        Host.idle();
        assertNull(icon());
    }

    @Test
    public void theMinuteTaskClosesAndReloadsTheIcon() throws Exception {
        startGame();
        // Kept so the old view can be checked for removal after the task runs.
        View first = icon();
        FloatIconHolder holder = (FloatIconHolder) AdFactoryRegistry.getFloatIconAdFactory().getOrCreateState(activity).param;
        // What the timer runs every 60 s.
        holder.timeoutTask.run();
        Host.idle();
        assertNull(first.getParent());
        assertNotNull(icon());
        // The icon found now is a new view, not the old one put back.
        assertNotSame(first, icon());
    }
}
