/*
 * Creates one process-wide UserCenter, choosing the implementation class by the name stored in app
 * metadata and initializing it with the application.
 */
package app.account;

import app.infra.MetaDataReader;

import android.app.Application;

public class UserCenterHolder {

    public static UserCenterHolder instance;
    public UserCenter userCenter;

    public UserCenterHolder(Application application) {
        // If reading the name, loading the class or instantiating it fails, userCenter stays null;
        // if only initUserCenter throws, the instance stays assigned.
        try {
            String className = (String) MetaDataReader.getMetaData(application, "ly_user_center_class_name");
            userCenter = (UserCenter) Class.forName(className).newInstance();
            userCenter.initUserCenter(application);
        } catch (Throwable ignored) {
            // a missing or failing user center implementation is ignored
        }
    }

    /**
     * Once instance is set, later calls do nothing, so the first application passed in decides the
     * user center.
     */
    public static void init(Application application) {
        if (instance == null) {
            synchronized (UserCenterHolder.class) {
                if (instance == null) {
                    instance = new UserCenterHolder(application);
                }
            }
        }
    }
}
