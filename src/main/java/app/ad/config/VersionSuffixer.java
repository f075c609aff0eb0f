/*
 * Last step in building the config URL: appends a slash and the app's version name.
 */
package app.ad.config;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.core.CoreApplication;
import app.infra.callback.ValueFunction;

public final class VersionSuffixer implements ValueFunction {
  public static final VersionSuffixer INSTANCE = new VersionSuffixer();
  
  @Override
  public final Object apply(final Object t) {
    final String str = (String) t;
    String result = null;
    try {
      final PackageInfo info = CoreApplication.instance.getPackageManager().getPackageInfo(CoreApplication.instance.getPackageName() , PackageManager.GET_ACTIVITIES);
      // Any failure while reading package info leaves the result null, so ConfigFetchTask sends no
      // request.
      result = str + "/" + info.versionName;
    } catch (Throwable ignore) {
    }
    return result;
  }
}
