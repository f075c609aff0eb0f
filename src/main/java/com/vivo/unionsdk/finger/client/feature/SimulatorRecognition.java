/*
 * Reads two telephony identifiers, the voicemail number and the SIM serial, from the system
 * TelephonyManager and returns them with '=' and '&' removed. Both getters return an empty string
 * when the value is absent or when anything is thrown, logging a warning in the error case, so
 * every call yields a string. When the public SIM serial is not exactly 20 characters long, the
 * serial getter instead asks reflectively reached telephony objects for a full value.
 */
package com.vivo.unionsdk.finger.client.feature;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.vivo.unionsdk.finger.common.Logger;

import java.lang.reflect.Method;

public class SimulatorRecognition {
    /**
     * Removes every '=' and '&' character, so "12=3&4" becomes "1234".
     */
    private static String stripSeparators(String str) {
        return str.replace("=", "").replace("&", "");
    }

    /**
     * Voice mail number
     * @return VoiceMailNumber
     */
    public static String getVoiceMailId(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String voiceMailId = telephonyManager.getVoiceMailNumber();
            // Null and empty both map to "", so stripping only runs on a non-empty number.
            return (voiceMailId == null || voiceMailId.equals("")) ? "" : stripSeparators(voiceMailId);
        } catch (SecurityException e) {
            Logger.warn("SimulatorRecognition", "VoiceMailNumber collect error");
            return "";
        } catch (Throwable th) {
            Logger.warn("SimulatorRecognition", "VoiceMailNumber collect error");
            return "";
        }
    }

    /**
     * SIM card serial number
     * @return SIM serial number
     */
    public static String getSimSerial(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String simSerial = telephonyManager.getSimSerialNumber();
            if (simSerial != null && !simSerial.equals("")) {
                // A serial of any length other than 20 is replaced through reflection, while a
                // 20-character serial goes straight to stripping.
                if (simSerial.length() != 20) {
                    // A missing getSubscriberInfo method throws outside the inner try and lands in
                    // the outer Throwable handler, which also returns "".
                    Method getSubMethod = telephonyManager.getClass().getDeclaredMethod("getSubscriberInfo", new Class[0]);
                    try {
                        getSubMethod.setAccessible(true);
                        Object simInfoService = getSubMethod.invoke(telephonyManager, new Object[0]);
                        Method getPhoneMethod = simInfoService.getClass().getDeclaredMethod("getPhone", new Class[]{Integer.TYPE});
                        getPhoneMethod.setAccessible(true);
                        // Index 0 is passed, so only the object for the first slot is queried.
                        Object xsubInfoUtil = getPhoneMethod.invoke(simInfoService, new Object[]{Integer.valueOf(0)});
                        simSerial = (String) xsubInfoUtil.getClass().getMethod("getFullIccSerialNumber", new Class[0]).invoke(xsubInfoUtil, new Object[0]);
                        // The reflected value must itself be exactly 20 characters; otherwise the
                        // method returns "" rather than the shorter public serial.
                        if (simSerial == null || simSerial.length() != 20) {
                            return "";
                        }
                    } catch (Throwable th) {
                        Logger.warn("SimulatorRecognition", "SimSerialNumber collect error");
                        return "";
                    }
                }
                return stripSeparators(simSerial);
            }
            return "";
        } catch (SecurityException e) {
            Logger.warn("SimulatorRecognition", "SimSerialNumber collect error");
            return "";
        } catch (Throwable th2) {
            Logger.warn("SimulatorRecognition", "SimSerialNumber collect error");
            return "";
        }
    }
}
