/*
 * Base for parsed responses; tag receives the request's tag after parsing.
 */
package app.net;

public class NetTag {
  public Object tag;
}
