package app.ad.slot;

/**
 * Marker type with no methods, used as the listener type for native builders.
 */
public interface RewardSlot {
}
