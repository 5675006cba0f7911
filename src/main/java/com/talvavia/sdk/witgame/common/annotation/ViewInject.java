package com.talvavia.sdk.witgame.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field that ViewInjector fills with the view whose id resource has this name.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewInject {
    /**
     * The id resource name, e.g. "shunbsdk_witgame_user_login_btn_login".
     */
    String value();

    /**
     * What kind of resource the name refers to.
     */
    ResInjectType type() default ResInjectType.VIEW;
}
