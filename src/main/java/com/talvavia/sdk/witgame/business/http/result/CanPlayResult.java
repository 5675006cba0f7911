/*
 * Reads the result key of a reply's data object into an int code through @Named binding. The code
 * stays 0 when the key is missing or data is empty, and toString appends it to the envelope
 * fields.
 */
package com.talvavia.sdk.witgame.business.http.result;

import com.talvavia.sdk.witgame.business.annotation.Named;

public class CanPlayResult extends BaseResult<CanPlayResult> {
    @Named(value = "result")
    private int canPlayCode = 0;

    @Override
    protected CanPlayResult self() {
        return this;
    }

    public CanPlayResult setCanPlayCode(int canPlayCode) {
        this.canPlayCode = canPlayCode;
        return this;
    }

    public int getCanPlayCode() {
        return canPlayCode;
    }

    @Override
    public String toString() {
        return super.toString() + " {canPlayCode='" + canPlayCode + "'}";
    }
}
