package com.talvavia.sdk.witgame.business.http.result;

/**
 * Extra information a result may carry beside its envelope; no field is read yet.
 */
public class ResultExtra {
}
