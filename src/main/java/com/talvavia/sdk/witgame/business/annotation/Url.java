package com.talvavia.sdk.witgame.business.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The endpoint path of an api method, relative to the server base URL (no leading slash).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Url {
    /**
     * Joined to the base URL as is, e.g. "user/login". A leading slash would give a double slash.
     */
    String value();
}
