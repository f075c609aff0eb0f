/*
 * Marker type for platform feed ads that adds nothing to Ad.
 */
package ad.platform.api;

import ad.core.Ad;

public interface FeedAdApi extends Ad {

}
