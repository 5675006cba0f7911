package com.talvavia.sdk.witgame.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the layout resource a screen class inflates as its content. Read at run time by
 * InjectActivity, CommonDialog, BaseRelativeLayout and FloatView.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface LayoutInject {
    /**
     * The layout's resource name, e.g. "shunbsdk_witgame_layout_login".
     */
    String value();
}
