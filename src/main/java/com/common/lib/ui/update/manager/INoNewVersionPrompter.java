/*
 * Tells the user that no newer version exists. show() receives one of the two type constants.
 */
package com.common.lib.ui.update.manager;

public interface INoNewVersionPrompter extends IContext {

    void show(int type);

    void release();

    int TYPE_NET_WORK_NO = 1;

    int TYPE_NET_WORK_YES = 2;
}
