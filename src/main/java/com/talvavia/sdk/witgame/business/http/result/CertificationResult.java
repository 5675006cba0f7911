/*
 * Holds the certification key from a reply's data object as an int, bound by BaseResult's
 * reflection. It starts at 0 and stays 0 on a failed reply, because fields are bound only on
 * envelope code 1.
 */
package com.talvavia.sdk.witgame.business.http.result;

import com.talvavia.sdk.witgame.business.annotation.Named;

public class CertificationResult extends BaseResult<CertificationResult> {
    @Named(value = "certification")
    private int certification = 0;

    @Override
    protected CertificationResult self() {
        return this;
    }

    public int getCertification() {
        return certification;
    }

    public CertificationResult setCertification(int certification) {
        this.certification = certification;
        return this;
    }

    @Override
    public String toString() {
        return super.toString() + " {identityCode='" + certification + "'}";
    }
}
