/*
 * Static logging switch: nothing is written unless enabled is set, and level must be at or below
 * INFO.
 */
package app.cache.digest;

public class AdLogger {

    public static boolean enabled = false;
    public static int level = android.util.Log.INFO;

    public static void info(String TAG, String msg) {
        if (!enabled) return;
        if (null == msg) return;
        if (level <= android.util.Log.INFO) {
            android.util.Log.i(TAG, msg);
        }
    }

    /**
     * Joins the arguments with a space after each and writes null as " null ", so verbose(TAG,
     * "a", null) logs "a  null  "; it logs at verbose priority but is gated on the INFO level.
     */
    public static void verbose(String TAG, Object... msg) {
        if (!enabled) return;
        if (level <= android.util.Log.INFO) {
            String message;
            if (msg.length == 0) {
                message ="";
            } else {
                StringBuilder sb = new StringBuilder();
                for (Object o : msg) {
                    if (null != o) {
                        sb.append(o.toString());
                    } else {
                        sb.append(" null ");
                    }

                    sb.append(" ");
                }
                message = sb.toString();
            }
            android.util.Log.v(TAG, message);

        }
    }

}
