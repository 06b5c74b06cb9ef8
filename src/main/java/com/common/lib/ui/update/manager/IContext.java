/*
 * The base for update components bound to an Android Context. setContext is generic, so each
 * subtype can return itself for chaining.
 */
package com.common.lib.ui.update.manager;

import android.content.Context;

import androidx.annotation.NonNull;

public interface IContext {

    Context getContext();

    <T extends IContext> T setContext(@NonNull Context context);
}
