package com.obvavo.unityplayer.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;

import app.AppHarness;
import app.ad.config.AdFactoryRegistry;
import app.ads.banner.BannerHolder;

public class GameV2ActivityTest extends AppHarness {

    @Test
    public void afterTheStartPagesTheGameGetsItsHiddenBottomBannerContainer() throws Exception {
        startGame();
        assertTrue(activity.initialized);
        FrameLayout container = ((BannerHolder) AdFactoryRegistry.getBannerAdFactory().getOrCreateState(activity).param).container.value;
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        assertSame(AdFactoryRegistry.getInstance().getActivityLayout(activity), container.getParent());
    }
}
