/*
 * Copies a named SharedPreferences file into the MMKV store passed in, then empties that file.
 */
package app.infra;

import app.infra.callback.ValueConsumer;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

public final class SharedPrefsMigrator implements ValueConsumer {
  public final String prefsName;
  public final Context context;

  @Override
  public final void accept(Object o) {
    MMKV store = ((MMKV) o);

    SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    store.importFromSharedPreferences(prefs);
    // Clearing after the import, with a synchronous commit, leaves nothing to copy on a later run.
    prefs.edit().clear().commit();
  }

  public SharedPrefsMigrator(Context context, String prefsName) {
    this.context = context;
    this.prefsName = prefsName;
  }
}
