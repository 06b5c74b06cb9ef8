/*
 * Callbacks for one download's life: onPreDownload before it starts, onDownloadProgress with byte
 * counts, and onPostDownload with the finished file. setDownloadingEntity returns the listener for
 * chaining.
 */
package com.common.lib.ui.update.listener;

import com.common.lib.ui.update.model.DisplayDownloadingEntity;
import com.common.lib.ui.update.model.UpdateInfo;

public interface OnDownloadListener {

    void onPreDownload(UpdateInfo updateInfo);

    /**
     * The implementations shown turn current/total into a whole percentage from 0 to 100.
     */
    void onDownloadProgress(long current, long total);

    /**
     * 下载完成
     *
     * @param target 下载成功之后的文件
     */
    boolean onPostDownload(String target);

    /**
     * 设置下载中的UI显示内容
     *
     * @param displayDownloadingEntity 下载中的UI实体
     * @return 当前监听器
     */
    OnDownloadListener setDownloadingEntity(DisplayDownloadingEntity displayDownloadingEntity);
}
