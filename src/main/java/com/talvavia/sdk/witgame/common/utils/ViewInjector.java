package com.talvavia.sdk.witgame.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.talvavia.sdk.witgame.common.annotation.ViewInject;
import com.talvavia.sdk.witgame.common.resource.ResourceLookup;

import java.lang.reflect.Field;

/**
 * Fills the ViewInject fields of an activity, dialog or view from its inflated content.
 */
public final class ViewInjector {

    private ViewInjector() {
    }

    /**
     * Sets each ViewInject field declared by the target's own class to the view whose id the
     * annotation's name resolves to. The target must be an Activity, a Dialog or a View whose
     * content is already in place; a name that finds no view leaves the field null.
     */
    public static void inject(Object target) {
        Context context;
        if (target instanceof Activity) {
            // Any target that is not an Activity or a Dialog is cast to View, so other types throw
            // ClassCastException.
            context = (Activity) target;
        } else if (target instanceof Dialog) {
            context = ((Dialog) target).getContext();
        } else {
            context = ((View) target).getContext();
        }
        ResourceLookup lookup = new ResourceLookup(context);
        // getDeclaredFields skips inherited fields, so a superclass's ViewInject fields are not
        // filled through a subclass instance.
        for (Field field : target.getClass().getDeclaredFields()) {
            ViewInject inject = field.getAnnotation(ViewInject.class);
            if (inject == null) {
                continue;
            }
            int id = lookup.getResourceId(inject.value());
            View view;
            if (target instanceof Activity) {
                view = ((Activity) target).findViewById(id);
            } else if (target instanceof Dialog) {
                view = ((Dialog) target).findViewById(id);
            } else {
                view = ((View) target).findViewById(id);
            }
            try {
                // Needed for private fields such as LoadingDialog's messageView.
                field.setAccessible(true);
                field.set(target, view);
            } catch (IllegalAccessException e) {
                // Rethrown unchecked so inject keeps no checked exception in its signature.
                throw new RuntimeException(e);
            }
        }
    }
}
