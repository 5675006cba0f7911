/*
 * Checks the annotation-driven setup of InjectActivity. A class marked with LayoutInject gets the
 * named layout as its content view, and each ViewInject field gets the view whose id has that
 * resource name. The two nested activities differ only in the class annotation, so the second test
 * shows that without it nothing is inflated and the field stays null while creation still
 * completes.
 */
package com.talvavia.sdk.witgame.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;
import android.widget.TextView;

import com.talvavia.sdk.witgame.R;
import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.annotation.ViewInject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * How InjectActivity and ViewInjector turn resource names into a content view and fields.
 */
@RunWith(RobolectricTestRunner.class)
public class InjectActivityTest {

    /**
     * The annotation holds the layout's resource name as a string, not an R constant.
     */
    @LayoutInject("shunbsdk_witgame_dialog_pprocess")
    public static class WithLayout extends InjectActivity {
        @ViewInject("shunbsdk_witgame_dialog_pprocess_tview_msg")
        private TextView message;
    }

    public static class WithoutLayout extends InjectActivity {
        @ViewInject("shunbsdk_witgame_dialog_pprocess_tview_msg")
        private TextView message;
    }

    @Test
    public void fieldGetsTheViewItsNameResolvesTo() {
        WithLayout activity = Robolectric.buildActivity(WithLayout.class).create().get();
        assertNotNull(activity.message);
        // assertSame requires the field to hold the very view in the hierarchy, found here through
        // the R id with the same name.
        assertSame(activity.findViewById(R.id.shunbsdk_witgame_dialog_pprocess_tview_msg), activity.message);
    }

    @Test
    public void classWithoutLayoutInjectGetsNoContentAndNullFields() {
        WithoutLayout activity = Robolectric.buildActivity(WithoutLayout.class).create().get();
        // The content frame has no children, so no layout was set.
        assertEquals(0, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        assertNull(activity.message);
    }
}
