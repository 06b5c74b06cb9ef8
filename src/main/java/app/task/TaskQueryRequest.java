/*
 * Network request whose API_NAME is set to the task-query API on construction.
 */
package app.task;

import com.alibaba.baichuan.trade.common.mtop.NetworkBusiness;

public final class TaskQueryRequest extends NetworkBusiness {

    public TaskQueryRequest() {
        API_NAME = "mtop.taobao.jst.interactive.task.query";
    }
}
