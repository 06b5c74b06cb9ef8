// Stand-in for Alibaba Baichuan 5 trade/login SDK (not served here): runs SDK tasks; UI tasks go to the main thread.
package com.alibaba.baichuan.trade.common.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class ExecutorManager {
    private static Executor uiExecutor;

    public static synchronized Executor getTaskExecutor(ExecutorType type) {
        if (uiExecutor == null) {
            final Handler handler = new Handler(Looper.getMainLooper());
            uiExecutor = new Executor() {
                @Override
                public void execute(Runnable command) {
                    handler.post(command);
                }
            };
        }
        return uiExecutor;
    }
}
