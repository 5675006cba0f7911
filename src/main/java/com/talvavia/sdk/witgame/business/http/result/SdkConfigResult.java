/*
 * Reads two nested configuration values, reyun and aliuc, from the data object; optString turns a
 * nested object into its JSON text. Each string is then parsed as its own JSON object to extract
 * app keys and identifiers into plain string fields exposed by getters.
 */
package com.talvavia.sdk.witgame.business.http.result;

import com.talvavia.sdk.witgame.business.annotation.Named;

import org.json.JSONObject;

public class SdkConfigResult extends BaseResult<SdkConfigResult> {

    @Named(value = "reyun")
    private String reyunConfig;
    @Named(value = "aliuc")
    private String ucConfig;

    private String reyunAppKey = "";
    private String reyunChannelId = "";

    private String ucAppId = "";
    private String ucAppName = "";
    private String ucAppChannel = "";

    @Override
    protected SdkConfigResult self() {
        return this;
    }

    @Override
    protected void bindFields() {
        // super.bindFields must run first because it fills reyunConfig and ucConfig, which the
        // checks below read.
        super.bindFields();

        // Each block runs only when the string looks like a JSON object. Otherwise, or if parsing
        // throws, the derived fields keep their empty defaults, and a failure in one block does
        // not affect the other.
        if (this.reyunConfig != null && this.reyunConfig.trim().startsWith("{") && this.reyunConfig.trim().endsWith("}")) {
            try {
                JSONObject reyunObj = new JSONObject(this.reyunConfig);
                this.reyunAppKey = reyunObj.optString("reyun_app_key", "");
                this.reyunChannelId = reyunObj.optString("reyun_channel_id", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (this.ucConfig != null && this.ucConfig.trim().startsWith("{") && this.ucConfig.trim().endsWith("}")) {
            try {
                JSONObject ucObj = new JSONObject(this.ucConfig);
                this.ucAppId = ucObj.optString("uc_appid", "");
                this.ucAppName = ucObj.optString("uc_appname", "");
                this.ucAppChannel = ucObj.optString("uc_appchannel", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Unlike the uc getters, this returns the stored value without trimming.
     */
    public String getReyunAppKey() {
        return reyunAppKey;
    }

    public String getUcAppId() {
        return ucAppId == null ? "" : ucAppId.trim();
    }

    public String getUcAppName() {
        return ucAppName == null ? "" : ucAppName.trim();
    }

    public String getUcAppChannel() {
        return ucAppChannel == null ? "" : ucAppChannel.trim();
    }
}
