package app.download.callback;

import android.net.Uri;

/**
 * Resolves two names to a Uri.
 */
public interface UriResolver {
    /**
     * Builds a Uri from the given code name and package name.
     */
    Uri resolve(String codeName, String packageName);
}
