/*
 * Contract for any type that can produce a JSONObject when asked.
 */
package app.ui.callback;

import org.json.JSONObject;

public interface JsonProvider {
    JSONObject toJson();
}
