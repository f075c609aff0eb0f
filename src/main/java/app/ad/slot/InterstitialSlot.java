package app.ad.slot;

/**
 * Marker type with no methods, used as the listener type for float icon builders.
 */
public interface InterstitialSlot {
}
