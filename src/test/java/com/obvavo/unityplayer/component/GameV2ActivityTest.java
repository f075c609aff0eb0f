/*
 * Checks GameV2Activity after its start pages. The banner container from AdFactoryRegistry's
 * banner state is created hidden, aligned to the bottom and attached to the activity's layout.
 * Launching registers the activity with ActivityTracker, and destroying it removes the entry.
 */
package com.obvavo.unityplayer.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;

import app.AppHarness;
import app.ad.config.AdFactoryRegistry;
import app.ads.banner.BannerHolder;
import app.infra.ActivityTracker;

public class GameV2ActivityTest extends AppHarness {

    @Test
    public void afterTheStartPagesTheGameGetsItsHiddenBottomBannerContainer() throws Exception {
        startGame();
        assertTrue(activity.initialized);
        // The banner state's param is a BannerHolder, whose container sits in its value field.
        FrameLayout container = ((BannerHolder) AdFactoryRegistry.getBannerAdFactory().getOrCreateState(activity).param).container.value;
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        assertSame(AdFactoryRegistry.getInstance().getActivityLayout(activity), container.getParent());
    }

    @Test
    public void aDestroyedActivityIsNoLongerTracked() throws Exception {
        launch();
        // Launch alone registers the activity as a key of activityTasks, and destroy removes that
        // key.
        assertTrue(ActivityTracker.getInstance().activityTasks.containsKey(activity));
        controller.pause().stop().destroy();
        assertFalse(ActivityTracker.getInstance().activityTasks.containsKey(activity));
    }
}
