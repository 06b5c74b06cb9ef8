package com.common.lib.ui.update.util;

/**
 * Recyclable 定义了内存回收时的回调
 */
public interface Recyclable {
    /**
     * 资源释放回调
     */
    void release();
}
