/*
 * Declares two SDK calls on the same sdk/sdkinit path. Each takes a header map and a typed
 * callback and returns an okhttp3 Call, and the two differ only in the callback's result type,
 * SdkConfigResult or KefuResult.
 */
package com.talvavia.sdk.witgame.business.api;

import com.talvavia.sdk.witgame.business.ResponseCallback;
import com.talvavia.sdk.witgame.business.annotation.HeaderMap;
import com.talvavia.sdk.witgame.business.annotation.Url;
import com.talvavia.sdk.witgame.business.http.result.KefuResult;
import com.talvavia.sdk.witgame.business.http.result.SdkConfigResult;

import java.util.Map;

import okhttp3.Call;

public interface SdkApi {
    @Url(value = "sdk/sdkinit")
    public Call fetchSdkConfig(@HeaderMap Map<String, String> sign, ResponseCallback<SdkConfigResult> responseCallback);

    @Url(value = "sdk/sdkinit")
    public Call fetchKefuInfo(@HeaderMap Map<String, String> sign, ResponseCallback<KefuResult> responseCallback);
}
