package com.app.base.net;

/**
 * 说明：错误码
 */

public interface ErrCode {

    /**
     * 成功
     */
    int SUCCESS = 100000;

    /**
     * 未登录
     */
    int ERROR_NOT_LOGIN = ErrCode.SUCCESS + 1;

    /**
     * 后端 异常
     */
    int ERROR_BACK_END = ErrCode.SUCCESS + 2;

    /**
     * 未知 异常
     */
    int ERROR_UNKNOWN = ErrCode.SUCCESS + 10;

    /**
     * 网络环境异常
     */
    int ERROR_NET_UNKNOWN = ErrCode.SUCCESS + 100;

    /**
     * 数据解析异常
     */
    int ERROR_DATA_PARSE = ErrCode.SUCCESS + 102;

    /**
     * 请求 接口 不存在
     */
    int ERROR_NOT_FOUND = ErrCode.SUCCESS + 131;

    /**
     * 网络连接超时
     */
    int ERROR_NET_TIMEOUT = ErrCode.SUCCESS + 110;

    /**
     * 网络连接未连接
     */
    int ERROR_NET_NOT_CONNECTED = ErrCode.SUCCESS + 111;

}
