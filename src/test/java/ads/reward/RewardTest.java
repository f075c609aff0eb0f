/*
 * Checks what the game's RewardListener is told for reward video shows. Each answer string the
 * listener receives is appended to answers, so a test compares the whole sequence. A watched video
 * gives "success" and logs earn_reward. A failed load, or a show inside the interval after a
 * reward, gives "fail". A show with nothing ready loads and then shows.
 */
package ads.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obvavo.unityplayer.listen.RewardListener;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ad.reward.RewardVideoAd;
import app.AppHarness;
import app.ad.config.AdFactoryRegistry;
import start.Host;

public class RewardTest extends AppHarness {
    private final List<String> answers = new ArrayList<>();
    /**
     * The listener's one method adds each answer it receives to the list, in order.
     */
    private final RewardListener game = answers::add;

    private RewardVideoAd vivoReward() {
        // Uses the first key of the reward factory's ads map and unwraps the ad-service
        // implementation held in its api field.
        Object ad = AdFactoryRegistry.getRewardAdFactory().getOrCreateState(activity).ads.keySet().iterator().next();
        return (RewardVideoAd) ((ad.core.RewardVideoAd) ad).api;
    }

    @Test
    public void aWatchedVideoAnswersSuccess() throws Exception {
        startGame();
        AdFactoryRegistry.getRewardAdFactory().loadReward(activity);
        Host.idle();
        activity.ShowRewardVideoAd(game);
        Host.idle();
        assertEquals(Collections.singletonList("success"), answers);
        assertTrue(logged("MobclickAgent").contains("event earn_reward"));
    }

    @Test
    public void aFailedLoadAnswersFail() throws Exception {
        startGame();
        // A request without a placement id, which the ad service fails.
        vivoReward().adRequest.put("ad_placement_id", "");
        // The show loads with that request, the load fails, and the game hears "fail" exactly
        // once.
        activity.ShowRewardVideoAd(game);
        Host.idle();
        assertEquals(Collections.singletonList("fail"), answers);
    }

    @Test
    public void aSecondShowInsideTheIntervalAfterARewardAnswersFail() throws Exception {
        startGame();
        AdFactoryRegistry.getRewardAdFactory().loadReward(activity);
        Host.idle();
        activity.ShowRewardVideoAd(game);
        Host.idle();
        // A second ad is loaded first, so the later "fail" comes from the interval and not from
        // nothing being ready.
        AdFactoryRegistry.getRewardAdFactory().loadReward(activity);
        Host.idle();
        activity.ShowRewardVideoAd(game);
        Host.idle();
        assertEquals(List.of("success", "fail"), answers);
    }

    @Test
    public void aShowWithNothingReadyLoadsThenShows() throws Exception {
        startGame();
        assertTrue(!vivoReward().isReady());
        activity.ShowRewardVideoAd(game);
        Host.idle();
        assertEquals(Collections.singletonList("success"), answers);
    }
}
