/*
 * Consumer that reports a login result to the UserCallback it receives. It writes the token as
 * both ssoid and uid into a JSON string on the shared UserResult, sets code 1000 and calls
 * onSuccess with 1001. If anything in that path throws, it sets code -1001 and calls onFailure
 * with 1001 instead.
 */
package app.login;

import app.account.UserCallback;
import app.account.model.UserResult;
import app.infra.callback.ValueConsumer;

import org.json.JSONObject;

public final class SsoLoginCallback implements ValueConsumer {
    public final UserResult authState;
    public final String token;

    @Override
    public void accept(Object obj) {
        // The cast sits outside the try, so an argument that is not a UserCallback throws
        // ClassCastException and no failure is reported.
        UserCallback callback = (UserCallback) obj;
        try {
            JSONObject json = new JSONObject();
            try {
                json.put("ssoid", token);
                json.put("uid", token);
            } catch (org.json.JSONException e) {
                // A failed put is only printed, and the string built from whatever was added is
                // still stored and reported as success.
                e.printStackTrace();
            }
            authState.data = json.toString();
            authState.code = 1000;
            callback.onSuccess(1001, authState);
        } catch (Throwable th) {
            authState.code = -1001;
            callback.onFailure(1001, authState);
        }
    }

    public SsoLoginCallback(UserResult authState, String token) {
        this.authState = authState;
        this.token = token;
    }
}
