/*
 * Phone binding screens get a CanPlayResult via onBindPhone, an EmptyResult via onBindResult, and
 * LoadingView progress.
 */
package com.talvavia.sdk.witgame.ui.callback;

import com.talvavia.sdk.witgame.business.http.result.CanPlayResult;
import com.talvavia.sdk.witgame.business.http.result.EmptyResult;

public interface BindPhoneCallback extends LoadingView {

    void onBindPhone(CanPlayResult result);

    void onBindResult(EmptyResult result);
}
