/*
 * Contract for analytics backends: initialisation, error logging, and event reporting with an id
 * plus an optional label or parameter map.
 */
package app.analytics;

import app.infra.ParamStore;

public interface StatisticsService {

  void logError(String message, Throwable error);
  
  void init();
  
  void logEventObject(String eventId, ParamStore params);

  void logEvent(String eventId, String label);

  void onEvent(String eventId);
}
