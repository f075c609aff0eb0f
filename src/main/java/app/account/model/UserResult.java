/*
 * Holds a user-center result as a data string and an integer code, and serializes both into a JSON
 * object string.
 */
package app.account.model;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserResult {

    public String data;
    public int code;

    public UserResult() {
    }

    public UserResult(String data, int code) {
        this.data = data;
        this.code = code;
    }

    @Nullable
    public String toJson() {
        JSONObject obj = new JSONObject();
        try {
            // With org.json, putting a null value removes the key, so a null data leaves no data
            // key in the output.
            obj.put("data", data);
            obj.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }

}
