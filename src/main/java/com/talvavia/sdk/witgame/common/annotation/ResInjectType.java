package com.talvavia.sdk.witgame.common.annotation;

/**
 * Kind of resource a ViewInject field receives.
 */
public enum ResInjectType {
    /** A view found by its id name. */
    VIEW
}
