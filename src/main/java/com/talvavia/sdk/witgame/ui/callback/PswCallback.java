package com.talvavia.sdk.witgame.ui.callback;

import com.talvavia.sdk.witgame.business.http.result.CheckCodeResult;
import com.talvavia.sdk.witgame.business.http.result.EmptyResult;

/**
 * Receives CheckCodeResult via onUpgradeInfo and EmptyResult via onUpgradeFailed, plus LoadingView
 * progress.
 */
public interface PswCallback extends LoadingView {

  void onUpgradeInfo(CheckCodeResult result);

  void onUpgradeFailed(EmptyResult emptyResult);
}
