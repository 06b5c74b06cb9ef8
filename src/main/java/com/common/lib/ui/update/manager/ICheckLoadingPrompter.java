/*
 * A loading indicator shown while an update check runs, then dismissed and released.
 */
package com.common.lib.ui.update.manager;

public interface ICheckLoadingPrompter extends IContext {

    void show();

    void dismiss();

    void release();
}
