/*
 * Receives a user-center outcome, tagged with a channel id, as success or failure.
 */
package app.account;

import app.account.model.UserResult;

public interface UserCallback {
    void onSuccess(int channelId, UserResult userResult);
    void onFailure(int channelId, UserResult userResult);
}
