package com.talvavia.sdk.witgame.common.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.resource.ResourceLookup;
import com.talvavia.sdk.witgame.common.utils.ViewInjector;

/**
 * Activity that sets its content from the class's LayoutInject and fills its ViewInject fields,
 * so subclasses can use them right after super.onCreate.
 */
public class InjectActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A class without LayoutInject (PayActivity) gets no content view here.
        LayoutInject layout = getClass().getAnnotation(LayoutInject.class);
        if (layout != null) {
            // A name with no layout resolves to 0, and setContentView then fails on this screen.
            setContentView(new ResourceLookup(this).getResourceId(layout.value()));
        }
        // Runs after setContentView so the lookups see the inflated views. Subclasses read the
        // fields only after super.onCreate.
        ViewInjector.inject(this);
    }
}
