package com.talvavia.sdk.witgame.business.http.result;

/**
 * Overriding bindFields with a no-op skips the reflective scan; only the envelope success, code
 * and message are set.
 */
public class EmptyResult extends BaseResult<EmptyResult> {
    @Override
    protected EmptyResult self() {
        return this;
    }

    @Override
    protected void bindFields() {
        // no fields to bind from the data section
    }
}
