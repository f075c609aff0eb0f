/*
 * Holds the helpers the fingerprint request uses: AES with a text key and IV, RSA with a Base64
 * public key, random ASCII strings, and hex SHA-256 digests.
 */
package com.vivo.unionsdk.finger.common;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The fingerprint request's encryption: AES-128/CBC for the payload, RSA for its key and IV,
 * Base64 without line wrapping for what is sent.
 */
public class CryptoUtils {
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Lower-case hex of the bytes. */
    public static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Each byte gives two digits, high nibble first; the mask drops the sign, so byte -1
            // (0xff) gives "ff", not a negative digit.
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }

    /** length random ASCII letters and digits. */
    public static String randomString(int length) {
        StringBuilder text = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each character is drawn uniformly from the 62 in ALPHABET.
            text.append(ALPHABET.charAt(RANDOM.nextInt(ALPHABET.length())));
        }
        return text.toString();
    }

    public static String aesEncrypt(String plain, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The key's UTF-8 byte length picks the AES size, 16 bytes for AES-128, and the IV must be
        // 16 bytes, or init throws.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public static PublicKey parsePublicKey(String base64) throws Exception {
        // The text is Base64 of an X.509 SubjectPublicKeyInfo encoding; bad Base64 or a bad key
        // makes this throw.
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(base64, Base64.NO_WRAP)));
    }

    public static String rsaEncrypt(String plain, PublicKey key) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // PKCS#1 padding caps the plain text at the key's byte size minus 11, e.g. 245 bytes for a
        // 2048-bit key; longer input throws.
        return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    /** A file-name-safe digest of the text, the same for the same text. */
    public static String encrypt(String text) {
        try {
            return toHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            // SHA-256 and UTF-8 are present on every Java platform, so this path is not expected
            // to run.
            throw new IllegalStateException(e);
        }
    }
}
