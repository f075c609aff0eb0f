package app.ad.slot;

/**
 * Marker type with no methods, used as the listener type for reward video builders.
 */
public interface FeedSlot {
}
