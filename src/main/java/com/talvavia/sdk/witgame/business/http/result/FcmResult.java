/*
 * Binds the result key of data into status. isEnabled is true only when status equals 1, so a
 * missing key or a failed reply gives false.
 */
package com.talvavia.sdk.witgame.business.http.result;

import com.talvavia.sdk.witgame.business.annotation.Named;

public class FcmResult extends BaseResult<FcmResult> {
    @Named(value = "result")
    private int status = 0;

    @Override
    protected FcmResult self() {
        return this;
    }

    public boolean isEnabled() {
        return status == 1;
    }

    @Override
    public String toString() {
        return super.toString() + " FCMResult{" +
                "status=" + status +
                '}';
    }
}
