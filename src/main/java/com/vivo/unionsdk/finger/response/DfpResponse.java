/*
 * Holds a fingerprint response: the dfp string, its expiration and an optional UDID. fromJson
 * reads "dfp" and "exp" and includes "UDID" only when it is present and non-empty. A missing dfp
 * or exp makes it log the error and return null.
 */
package com.vivo.unionsdk.finger.response;

import com.vivo.unionsdk.finger.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class DfpResponse {
    private String dfp;
    private long expiration;
    private String udid;

    public DfpResponse(String dfp, long expiration) {
        this.dfp = dfp;
        this.expiration = expiration;
    }

    public DfpResponse(String dfp, long expiration, String udid) {
        this.dfp = dfp;
        this.expiration = expiration;
        this.udid = udid;
    }

    public long getExpiration() {
        return expiration;
    }

    public String getUdid() {
        return udid;
    }

    public String getDfp() {
        return dfp;
    }

    public static DfpResponse fromJson(JSONObject jsonObject) {
        try {
            String dfp = jsonObject.getString("dfp");
            String exp = jsonObject.getString("exp");
            if (jsonObject.has("UDID")){
                String udid = jsonObject.getString("UDID");
                if (udid != null && !udid.isEmpty()){
                    // getString also accepts a numeric exp (3600 becomes "3600") before
                    // Long.parseLong, but a non-numeric exp throws NumberFormatException, which
                    // the JSONException handler does not catch.
                    return new DfpResponse(dfp, Long.parseLong(exp), udid);
                }
            }
            return new DfpResponse(dfp, Long.parseLong(exp));
        } catch (JSONException e) {
            Logger.log("DFPResponse", "JSON_TO_UD " + "Catch JSONException");
        }
        return null;
    }
}
