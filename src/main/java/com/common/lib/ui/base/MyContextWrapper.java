package com.common.lib.ui.base;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

/**
 * Keeps the font scale at 1, so the system text-size setting does not resize the app's layouts.
 */
public class MyContextWrapper extends ContextWrapper {

    public MyContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context) {
        // Works on a copy, so the configuration of the given context's resources stays as it is.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        // A new context is created only when the scale differs from 1. Otherwise the given context
        // is wrapped unchanged.
        if (configuration.fontScale != 1f) {
            configuration.fontScale = 1f;
            context = context.createConfigurationContext(configuration);
        }
        return new MyContextWrapper(context);
    }
}
