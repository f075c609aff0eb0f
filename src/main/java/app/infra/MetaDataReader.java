/*
 * Reads one manifest meta-data value for the running package, cast unchecked to the caller's type.
 */
package app.infra;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class MetaDataReader {

  public static <T> T getMetaData(Context context, String key) throws PackageManager.NameNotFoundException {
    // When the manifest declares no meta-data, metaData is null and the lookup below throws.
    ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
            context.getPackageName(),
            PackageManager.GET_META_DATA
    );

    // 直接返回 metaData 中的值，如果不存在则为 null
    return (T) appInfo.metaData.get(key);
  }
}
