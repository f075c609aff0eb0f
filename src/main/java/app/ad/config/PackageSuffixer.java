/*
 * Appends a slash and the application's package name to the URL string; this is the middle step in
 * building the config request URL.
 */
package app.ad.config;

import app.core.CoreApplication;
import app.infra.callback.ValueFunction;
import app.util.ParamBuilder;

public final class PackageSuffixer implements ValueFunction {
  public static final PackageSuffixer INSTANCE = new PackageSuffixer();
  
  @Override
  public final Object apply(final Object t) {
    final String str = (String) t;
    return ParamBuilder.concatBuilder(str , "/")
        .append(CoreApplication.instance.getPackageName())
        .toString();
  }
}
