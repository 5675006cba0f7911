/*
 * Gives presenters an application context and the business, data and resource helpers built from
 * it, plus helpers that read a string resource by name and show a toast. The private constructor
 * throws, so subclasses must pass a non-null Context, which is stored as its application context.
 */
package com.talvavia.sdk.witgame.presenter;

import android.content.Context;

import com.talvavia.sdk.witgame.business.BusinessApi;
import com.talvavia.sdk.witgame.business.BusinessApiFactory;
import com.talvavia.sdk.witgame.common.resource.ResourceLookup;
import com.talvavia.sdk.witgame.common.utils.ToastUtils;
import com.talvavia.sdk.witgame.data.DataManager;
import com.talvavia.sdk.witgame.data.contract.DataStore;

public class BasePresenter {
    protected BusinessApi businessManager;
    protected DataStore dataStore;

    protected Context context;
    protected ResourceLookup resourceHelper;

    private BasePresenter() {
        throw new UnsupportedOperationException();
    }

    protected BasePresenter(Context context) {
        if (context == null) throw new NullPointerException("context is null");
        this.context = context.getApplicationContext();
        businessManager = BusinessApiFactory.getInstance(this.context);
        dataStore = DataManager.getInstance(this.context);
        resourceHelper = new ResourceLookup(this.context);
    }

    /**
     * Resolves the resource id from its name at runtime, e.g. "shunbsdk_witgame_msg_processing",
     * then reads the string through the context.
     */
    protected String getString(String resName) {
        return context.getString(resourceHelper.getResourceId(resName));
    }

    protected void showToast(String msg) {
        ToastUtils.show(context,msg);
    }
}
