/*
 * Ad lifecycle events for load failure, load success, show, click and close, each carrying the
 * event name string passed to its constructor.
 */
package ad.manager;

public enum AdEvent {
    /**
     * 广告加载失败
     */
    load_ad_failed("adLoadFailed"),
    /**
     * 广告加载成功
     */
    load_ad_success("adLoaded"),
    /**
     * 广告展示
     */
    show_ad("showAd"),
    /**
     * 广告点击
     */
    click_ad("clickAd"),
    /**
     * 关闭广告
     */
    close_ad("closeAd");

    public String eventName;

    AdEvent(String eventName) {
        this.eventName = eventName;
    }
}
