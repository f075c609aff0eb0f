/*
 * Click listener that, on every click of any view, hands the activity it was built with to
 * ProcessUtils.killAppProcesses.
 */
package app.login;

import app.infra.ProcessUtils;

import android.app.Activity;
import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;

    @Override
    public void onClick(View v) {
        ProcessUtils.killAppProcesses(activity);
    }

    public ActivityClickListener(Activity activity) {
        this.activity = activity;
    }
}
