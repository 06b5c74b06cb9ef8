// Stand-in for Alibaba Baichuan 5 trade/login SDK (not served here): the thread an SDK task runs on.
package com.alibaba.baichuan.trade.common.executor;

public enum ExecutorType {
    UI
}
