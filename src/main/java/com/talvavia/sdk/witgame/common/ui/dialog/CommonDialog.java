package com.talvavia.sdk.witgame.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.resource.ResourceLookup;
import com.talvavia.sdk.witgame.common.utils.LogHelper;
import com.talvavia.sdk.witgame.common.utils.ViewInjector;

/**
 * Dialog in the SDK's common style. onCreate sets the content from the class's LayoutInject and
 * fills its ViewInject fields, so subclasses can use them right after super.onCreate.
 */
public class CommonDialog extends Dialog {

    /**
     * Root of the inflated layout; null until onCreate.
     */
    protected View rootView;

    protected String message;

    private final ResourceLookup resourceLookup;

    public CommonDialog(Context context) {
        this(context, null);
    }

    public CommonDialog(Context context, String message) {
        // The theme id must be passed to super, and no field can be set before super runs, so a
        // separate lookup resolves it.
        super(context, new ResourceLookup(context).getResourceId(ResourceLookup.Style.DIALOG_COMMON));
        this.resourceLookup = new ResourceLookup(context);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInject layout = getClass().getAnnotation(LayoutInject.class);
        if (layout != null) {
            setContentView(getResourceId(layout.value()));
            // The content frame's first child is the root of the inflated layout.
            rootView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        }
        // Runs after setContentView so the lookups see the layout. LoadingDialog uses its field
        // right after super.onCreate.
        ViewInjector.inject(this);
    }

    protected View findViewByName(String name) {
        return findViewById(getResourceId(name));
    }

    /**
     * Resource id for any registered name (drawable, layout, id...); 0 when none exists.
     */
    protected int getResourceId(String name) {
        return resourceLookup.getResourceId(name);
    }

    protected void log(String msg) {
        LogHelper.e(getClass().getSimpleName(), msg);
    }
}
