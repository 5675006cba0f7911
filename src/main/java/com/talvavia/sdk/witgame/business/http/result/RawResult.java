/*
 * Keeps the reply bytes unparsed. Any non-empty body counts as success and null or empty counts as
 * failure, while code and message are left untouched.
 */
package com.talvavia.sdk.witgame.business.http.result;

public class RawResult extends BaseResult<RawResult> {
    @Override
    protected RawResult self() {
        return this;
    }

    @Override
    public void parseResponse(byte[] b) {
        bytes = b;
        if (b == null || b.length == 0) {
            fail();
        } else {
            succeed();
        }
    }
}
