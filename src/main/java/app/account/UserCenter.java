/*
 * Contract for a user-center implementation: it is first initialized with the application, and it
 * reports login, user info, signature and exit results through a UserCallback.
 */
package app.account;

import app.infra.ParamStore;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public interface UserCenter {

    void initUserCenter(Application application);

    void jumpLeisureSubject();

    void login(Activity activity, ParamStore paramStore, UserCallback callback);

    void getUserInfo(Context context, ParamStore paramStore, UserCallback callback);

    void getUserSignature(Context context, ParamStore paramStore, UserCallback callback);

    void exitGame(Activity activity, UserCallback callback);
}
