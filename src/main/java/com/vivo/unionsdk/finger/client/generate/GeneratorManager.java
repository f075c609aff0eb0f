/*
 * Produces a device fingerprint (dfp) for a listener, either from a validated local cache or by
 * sending an encrypted feature set to the configured URL. Unless a refresh is requested, generate
 * first tries getCachedDfp. On a miss it builds a request from collected or custom features,
 * hashes the sorted key/value pairs, AES-encrypts the JSON under a random key and IV, RSA-encrypts
 * that key material, and posts it through DfpConfig with a DfpRequestCallback. The static
 * CacheState.requestAllowed flag is cleared here before posting and set back by the callback or on
 * error, so only one request is in flight at a time. setUrl writes AppConfig.url, which
 * sendRequest reads when it posts.
 */
package com.vivo.unionsdk.finger.client.generate;

import android.content.Context;

import com.vivo.unionsdk.finger.client.feature.FeatureCollector;
import com.vivo.unionsdk.finger.client.state.CacheState;
import com.vivo.unionsdk.finger.client.storage.StorageManagerSpec;
import com.vivo.unionsdk.finger.common.AppConfig;
import com.vivo.unionsdk.finger.common.CryptoUtils;
import com.vivo.unionsdk.finger.common.DfpConfig;
import com.vivo.unionsdk.finger.common.Logger;
import com.vivo.unionsdk.finger.response.listener.FetchListener;

import java.security.MessageDigest;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import app.util.ParamBuilder;

public class GeneratorManager {
    /**
     * Used instead of collected features only while featureOverride is true; setFeatures replaces
     * the whole map.
     */
    private Map customFeatures;
    private boolean featureOverride;

    public GeneratorManager() {
        this.customFeatures = new HashMap();
    }

    /** Holds singleton instance of GeneratorManager. */
    public static class Holder {
        /**
         * Class initialization of Holder creates the instance once, on the first getInstance call.
         */
        public static final GeneratorManager INSTANCE = new GeneratorManager();
    }

    /**
     * Returns the singleton instance of GeneratorManager.
     * @return singleton instance of GeneratorManager.
     */
    public static GeneratorManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Supply the custId to set
     * @param custId
     */
    public void setCustId(String custId) {
        // An empty id is only logged and is still stored; a null id throws NullPointerException
        // from equals.
        if (custId.equals("")) {
            Logger.error("GeneratorManager", "setCustID is empty");
        }
        AppConfig.custId = custId;
    }

    public void setUrl(String url) {
        if (url.equals("")) {
            Logger.error("GeneratorManager", "set the url is empty");
        }
        AppConfig.url = url;
    }

    /**
     * Collect features
     * @param context app context
     * @return HashMap<String,String> feature map
     */
    public Map collectFeatures(Context context) {
        Logger.info("GeneratorManager", "collectFeature-----");
        return new FeatureCollector(context).collect();
    }

    /**
     * Set features
     * @param flag Use custom feature or not
     * @param features custom features
     */
    public void setFeatures(boolean flag, Map features) {
        featureOverride = flag;
        customFeatures = features;
    }

    /**
     * Default generate a dfp
     * @param context app context
     * @param isRefresh whether to update DFP
     * @param listener Let user passively wait for a response
     */
    public synchronized void generate(Context context, boolean isRefresh, FetchListener listener) {
        // The method is synchronized on the instance, so two generate calls cannot interleave the
        // check-and-clear of requestAllowed.
        String dfp;
        try {
            if (context == null) {
                Logger.error("GeneratorManager", "mContext is null");
                listener.onError("mContext is null");
            } else {
                // Without refresh, a valid cached fingerprint is returned and no request is sent;
                // with refresh, the cache is skipped entirely.
                if (!isRefresh) {
                    dfp = getCachedDfp(context);
                    if (dfp != null && !dfp.isEmpty()) {
                        // A cache hit also reopens the gate.
                        CacheState.requestAllowed = true;
                        listener.onSuccess(dfp);
                    } else if (CacheState.requestAllowed) {
                        // The gate is closed before the work starts, so a second call arriving
                        // before the response gets "Request on wait"; the callback or the catch
                        // block reopens it.
                        CacheState.requestAllowed = false;
                        Map featureMap = new HashMap();
                        if (!featureOverride) {
                            featureMap = collectFeatures(context);
                        } else if (customFeatures.size() > 0) {
                            featureMap = customFeatures;
                        }
                        JSONObject params = new JSONObject(featureMap);
                        ArrayList featureKeyArray = new ArrayList();
                        for (Map.Entry entry : (Set<Map.Entry>) featureMap.entrySet()) {
                            featureKeyArray.add(entry.getKey());
                        }
                        // Sorting makes the hash independent of map iteration order: features
                        // {b:"2", a:"1"} always give the string "a1b2".
                        Collections.sort(featureKeyArray);
                        StringBuilder builder = new StringBuilder();
                        for (String key : (ArrayList<String>) featureKeyArray) {
                            builder.append(key + params.getString(key));
                        }
                        // SHA-256 is applied to the 16-byte MD5 digest of the string, not to the
                        // string itself; the bytes come from the platform default charset.
                        byte[] digest = MessageDigest.getInstance("sha-256").digest(MessageDigest.getInstance("MD5").digest(builder.toString().getBytes()));
                        String sha256code = CryptoUtils.toHex(digest);
                        Logger.info("GeneratorManager", "sha256code " + sha256code);
                        // hashCode and algID are added after hashing, so they are not part of the
                        // hashed string but are inside the encrypted payload.
                        params.put("hashCode", sha256code);
                        params.put("algID", "ANDAlg");
                        // A fresh 16-character key and IV is made for each request, and the
                        // receiver can decrypt inputItems only by recovering them from ek.
                        String aesKey = CryptoUtils.randomString(16);
                        String aesIv = CryptoUtils.randomString(16);
                        String inputItems = CryptoUtils.aesEncrypt(params.toString(), aesKey, aesIv);
                        Logger.info("GeneratorManager", "加密后inputItems " + inputItems);
                        PublicKey publicKey = CryptoUtils.parsePublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCkwjO+Qi+R1ln07Kc+8KOUuQra+Nrb7fF3+HfzaoT9ClJnOM3jWLey/jjGcPv42FYz1vEe0dj0jILzPpxVy2K2uZDCV4r5HCyf4ol6Q7DISAGN+7tasmRlD0JnkrL5Wr8AkjEpuOc+LaUygQ6iXNyMp3vIz+pmCRWSJD2EoZGRHQIDAQAB");
                        // Key and IV are concatenated key first, giving 32 characters.
                        String ek = CryptoUtils.rsaEncrypt(aesKey + aesIv, publicKey);
                        Logger.info("GeneratorManager", "加密后ek " + ek);
                        sendRequest(listener, inputItems, ek);
                    } else {
                        listener.onError("Request on wait");
                        Logger.warn("GeneratorManager", "Exception-----Request on wait");
                    }
                } else if (CacheState.requestAllowed) {
                    // The refresh branch repeats the same build-and-send steps and differs only in
                    // skipping the cache.
                    CacheState.requestAllowed = false;
                    Map featureMap = new HashMap();
                    if (!featureOverride) {
                        featureMap = collectFeatures(context);
                    } else if (customFeatures.size() > 0) {
                        featureMap = customFeatures;
                    }
                    JSONObject params = new JSONObject(featureMap);
                    ArrayList featureKeyArray = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) featureMap.entrySet()) {
                        featureKeyArray.add(entry.getKey());
                    }
                    Collections.sort(featureKeyArray);
                    StringBuilder builder = new StringBuilder();
                    for (String key : (ArrayList<String>) featureKeyArray) {
                        builder.append(key + params.getString(key));
                    }
                    byte[] digest = MessageDigest.getInstance("sha-256").digest(MessageDigest.getInstance("MD5").digest(builder.toString().getBytes()));
                    String sha256code = CryptoUtils.toHex(digest);
                    Logger.info("GeneratorManager", "sha256code " + sha256code);
                    params.put("hashCode", sha256code);
                    params.put("algID", "ANDAlg");
                    String aesKey = CryptoUtils.randomString(16);
                    String aesIv = CryptoUtils.randomString(16);
                    String inputItems = CryptoUtils.aesEncrypt(params.toString(), aesKey, aesIv);
                    Logger.info("GeneratorManager", "加密后inputItems " + inputItems);
                    PublicKey publicKey = CryptoUtils.parsePublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCkwjO+Qi+R1ln07Kc+8KOUuQra+Nrb7fF3+HfzaoT9ClJnOM3jWLey/jjGcPv42FYz1vEe0dj0jILzPpxVy2K2uZDCV4r5HCyf4ol6Q7DISAGN+7tasmRlD0JnkrL5Wr8AkjEpuOc+LaUygQ6iXNyMp3vIz+pmCRWSJD2EoZGRHQIDAQAB");
                    String ek = CryptoUtils.rsaEncrypt(aesKey + aesIv, publicKey);
                    Logger.info("GeneratorManager", "加密后ek " + ek);
                    sendRequest(listener, inputItems, ek);
                } else {
                    listener.onError("Request on wait");
                    Logger.warn("GeneratorManager", "Exception-----Request on wait");
                }
            }
        } catch (Throwable e) {
            // Any failure, such as a bad key or a missing digest algorithm, reopens the gate so
            // later calls are not stuck on "Request on wait", and reports a fixed message.
            if (e.getMessage() != null) {
                Logger.error("GeneratorManager", "Exception-----" + e.getMessage());
            }
            CacheState.requestAllowed = true;
            listener.onError("Request Exception");
        }
    }

    private void sendRequest(FetchListener listener, String inputItems, String ek) {
        // The result is reported, and requestAllowed reopened, by DfpRequestCallback rather than
        // by this method.
        DfpConfig.post(AppConfig.url, ParamBuilder.pairs("inputItems", inputItems, "ek", ek), new DfpRequestCallback(this, listener));
    }

    /**
     * Get the local cache
     * @param context 上下文
     * @return dfp or null
     */
    public String getCachedDfp(Context context) {
        if (context == null) {
            return null;
        }
        Logger.info("GeneratorManager", "getCache-----");
        String local = StorageManagerSpec.getInstance().getFingerprint(context);
        if (local == null || local.isEmpty()) {
            return null;
        }
        // The stored record must split on '#' into exactly five fields, as in "abc#T#x#y#V"; only
        // field 0 (dfp), field 1 (timestamp) and field 4 (version) are read.
        String[] fields = local.split("\\#");
        if (fields.length != 5) {
            return null;
        }
        String dfp = fields[0];
        String localTimestamp = fields[1];
        String localVersion = fields[4];
        // All three checks must pass; an expired timestamp, an empty dfp or another version yields
        // null, which generate treats as a cache miss.
        if (!ValidateManager.isTimestampValid(localTimestamp) || !ValidateManager.isDfpValid(dfp) || !ValidateManager.isVersionSupported(localVersion)) {
            return null;
        }
        Logger.info("GeneratorManager", "get Cache Success");
        return dfp;
    }
}
