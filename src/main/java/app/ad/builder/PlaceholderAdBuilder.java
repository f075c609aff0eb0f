/*
 * Load config with no settings; it only satisfies Ad.LoadAdConfig.
 */
package app.ad.builder;

import ad.core.Ad;

public class PlaceholderAdBuilder implements Ad.LoadAdConfig {
  public PlaceholderAdBuilder() {
    super();
  }
}
