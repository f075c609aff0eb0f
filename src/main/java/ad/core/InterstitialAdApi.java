/*
 * Ad that adds a show call; RewardVideoAd also implements it.
 */
package ad.core;

public interface InterstitialAdApi extends Ad {

    void show();

}
