/*
 * Checks the fixed rules around the cached fingerprint record: the expiry margin and version check
 * in ValidateManager, the AES and hashing helpers in CryptoUtils, and the fields
 * DfpResponse.fromJson requires. Each test calls static helpers only and shares no state.
 */
package com.vivo.unionsdk.finger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.vivo.unionsdk.finger.client.generate.ValidateManager;
import com.vivo.unionsdk.finger.common.CryptoUtils;
import com.vivo.unionsdk.finger.response.DfpResponse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class FingerprintRulesTest {

    @Test
    public void aRecordIsValidUntil15MinutesBeforeItsExpiryForItsOwnVersionOnly() {
        long now = System.currentTimeMillis();
        // With a 15 minute margin, an expiry 16 minutes ahead passes and one 14 minutes ahead
        // fails; the spare minute on each side absorbs the time between the calls.
        assertTrue(ValidateManager.isTimestampValid(String.valueOf(now + 16 * 60_000L)));
        assertFalse(ValidateManager.isTimestampValid(String.valueOf(now + 14 * 60_000L)));
        // A value that does not parse as a number is reported invalid rather than throwing.
        assertFalse(ValidateManager.isTimestampValid("3600x"));
        // Only the exact version 4.6.0 is accepted.
        assertTrue(ValidateManager.isVersionSupported("4.6.0"));
        assertFalse(ValidateManager.isVersionSupported("4.6.1"));
        assertFalse(ValidateManager.isDfpValid(""));
    }

    @Test
    public void theRequestIsEncryptedSoTheServerCanReadIt() throws Exception {
        // Sixteen ASCII characters give 16 UTF-8 bytes, which is a 128-bit AES key and a CBC IV of
        // the block size.
        String key = CryptoUtils.randomString(16);
        String iv = CryptoUtils.randomString(16);
        assertTrue(key.matches("[A-Za-z0-9]{16}"));
        String sealed = CryptoUtils.aesEncrypt("{\"hashCode\":\"x\"}", key, iv);
        assertFalse(sealed.contains("\n"));
        // Decrypts with the standard JCE cipher on its own, which shows the output is unwrapped
        // Base64 of AES/CBC/PKCS5 ciphertext over the UTF-8 bytes.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        assertEquals("{\"hashCode\":\"x\"}",
                new String(cipher.doFinal(Base64.decode(sealed, Base64.NO_WRAP)), StandardCharsets.UTF_8));
        // Each byte becomes two lowercase digits, with the leading zero kept.
        assertEquals("00ff", CryptoUtils.toHex(new byte[]{0, (byte) 0xff}));
        // encrypt is deterministic and gives 64 lowercase hex digits, that is 32 bytes.
        assertEquals(CryptoUtils.encrypt("FINGERPRINT"), CryptoUtils.encrypt("FINGERPRINT"));
        assertTrue(CryptoUtils.encrypt("a/b").matches("[0-9a-f]{64}"));
    }

    @Test
    public void aResponseNeedsItsDfpAndExpiry() throws Exception {
        // A record without exp yields null; exp is parsed from a string, and an empty UDID comes
        // back as null.
        assertNull(DfpResponse.fromJson(new JSONObject("{\"dfp\":\"d\"}")));
        DfpResponse response = DfpResponse.fromJson(new JSONObject("{\"dfp\":\"d\",\"exp\":\"12\",\"UDID\":\"\"}"));
        assertEquals(12L, response.getExpiration());
        assertNull(response.getUdid());
    }
}
