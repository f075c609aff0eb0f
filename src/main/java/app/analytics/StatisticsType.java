/*
 * Analytics backends, each matched by its name string against the manifest meta-data.
 */
package app.analytics;

public enum StatisticsType {
  UMENG("umeng"),
  NOTHING("nothing");
  
  public String name;
  
  StatisticsType(String s) {
    this.name = s;
  }
}
