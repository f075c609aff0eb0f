package app.ad.slot;

/**
 * Marker type with no methods, used as the listener type for banner builders.
 */
public interface BannerSlot {
}
