/*
 * Process helpers built on the ActivityManager list of this app's running processes, plus a
 * first-install timestamp kept in the MMKV-backed "obvavoConf" store. initInstallTime initialises
 * MMKV and writes the timestamp once, and getInstallTime reads it back from the same store and
 * key. Killing the app gathers the matching pids, finishes the given activity, kills those pids
 * and exits the VM.
 */
package app.infra;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProcessUtils {

  /**
   * Every exception is swallowed, so a failure part-way through leaves the app running.
   */
  public static void killAppProcesses(Context context) {
    try {
      ArrayList<Integer> pids = new ArrayList();
      Iterator<ActivityManager.RunningAppProcessInfo> processes = getRunningProcesses(context);
      if (processes != null) {
        String packageName = context.getPackageName();
        while (processes.hasNext()) {
          ActivityManager.RunningAppProcessInfo next = processes.next();
          // Exact name match: only the process named after the package is collected, not ones such
          // as "pkg:remote".
          if (next.processName.equals(packageName)) {
            pids.add(next.pid);
          }
        }
      }
      if ((context instanceof Activity) && !((Activity) context).isFinishing()) {
        ((Activity) context).finish();
      }
      for (int pid : pids) {
        if (pid != 0) {
          Process.killProcess(pid);
        }
      }
      System.exit(0);
    } catch (Exception e) {

    }
  }

  /**
   * Returns null when the list is unavailable or holds no entry with this pid.
   */
  public static String getCurrentProcessName(Context context) {
    Iterator<ActivityManager.RunningAppProcessInfo> processes = getRunningProcesses(context);
    if (processes != null) {
      while (processes.hasNext()) {
        ActivityManager.RunningAppProcessInfo next = processes.next();
        if (next.pid == Process.myPid()) {
          return next.processName;
        }
      }
    }
    return null;
  }

  public static Iterator<ActivityManager.RunningAppProcessInfo> getRunningProcesses(Context context) {
    ActivityManager service = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningAppProcessInfo> processes = service.getRunningAppProcesses();
    // Returns null instead of an empty iterator, so callers here check for null.
    if (processes == null || processes.isEmpty()) {
      return null;
    }
    return processes.iterator();
  }

  public static void initInstallTime(Context context) {
    MMKV.initialize(context);
    String firstinstalltimeKey = "f_i_t_k";
    MmkvStore kvStorage = MmkvStore.getInstance(context, "obvavoConf");
    // -1 marks an absent key, so the timestamp is written only on the first run.
    if (kvStorage.getLong(firstinstalltimeKey, -1) == -1) {
      long firstInstallTime = System.currentTimeMillis();
      try {
        // The current time remains only when the package lookup fails.
        firstInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).firstInstallTime;
      } catch (PackageManager.NameNotFoundException ignored) {
      }
      kvStorage.putLong(firstinstalltimeKey, firstInstallTime);
    }
  }

  public static boolean isMainProcess(Context context) {
    // A null process name gives false, since equals(null) is false.
    return context.getPackageName().equals(getCurrentProcessName(context));
  }

  public static long getInstallTime() {
    // Needs the "obvavoConf" store to exist; if the key is absent it returns the current time.
    return MmkvStore.findInstance("obvavoConf").getLong("f_i_t_k", System.currentTimeMillis());
  }
}
