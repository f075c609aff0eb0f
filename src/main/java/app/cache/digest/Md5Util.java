/*
 * Hex-encodes the MD5 hash of a string's UTF-8 bytes using one shared MessageDigest.
 */
package app.cache.digest;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    public static final MessageDigest digest;

    static {
        // If MD5 is unavailable, digest stays null and md5Hex then returns an empty string for
        // every input.
        MessageDigest temp = null;
        try {
            temp = MessageDigest.getInstance( "md5");
        } catch (NoSuchAlgorithmException unused) {
        }
        digest = temp;
    }

    public static String md5Hex(String str) {
        if (digest != null && !TextUtils.isEmpty(str)) {
            byte[] byteArray = str.getBytes(Charset.forName("UTF-8"));
            byte[] hash = null;
            // MessageDigest is not thread-safe, so the shared instance is locked; digest() also
            // resets it for the next call.
            synchronized (Md5Util.class) {
                hash = digest.digest(byteArray);
            }
            String hex = null;
            if (!(hash == null || hash.length == 0)) {
                // Upper-case hex encoding, two characters per byte.
                char[] hexChars = new char[(hash.length << 1)];
                int i = 0;
                for (byte b : hash) {
                    // Masking stops sign extension: for byte -1, (b & 240) >> 4 is 15 and b & 15
                    // is 15, giving "FF" rather than a negative index.
                    hexChars[i++] = hexDigits[(b & 240) >> 4];
                    hexChars[i++] = hexDigits[b & 15];
                }
                hex = new String(hexChars);
            }
            return hex;
        }
        return "";
    }

    public static final char[] hexDigits = {'0', '1', '2', '3', '4',
            '5', '6', '7', '8', '9',
            'A', 'B', 'C', 'D', 'E',
            'F'};
}
