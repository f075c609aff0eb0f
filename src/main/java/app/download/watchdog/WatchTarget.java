/*
 * Empty marker interface; implementing it adds no methods to satisfy.
 */
package app.download.watchdog;

public interface WatchTarget {

}
