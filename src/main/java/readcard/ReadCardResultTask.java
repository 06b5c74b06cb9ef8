/*
 * Dispatches a read-card result code to the objects returned by FFTEIDReadCardJNI.d and
 * FFTEIDReadCardJNI.a on the held jni, each checked for null first. Codes 30000004 and 30000003
 * deliver an EidlinkResult through d and then call e with null. Code 90000009 either queues
 * IdCardRetryTask on TaskExecutor or reports errorCode and message, and code 10000001 only calls
 * c. The second block reports codes 20000002 and 50000005 through a and then calls b with null.
 */
package readcard;

import com.cn.froad.clouddecodingsdk.jni.FFTEIDReadCardJNI;
import com.eidlink.idocr.sdk.bean.EidlinkResult;

import app.eid.EidState;
import app.core.AppLog;
import app.core.TaskExecutor;

/**
 * 结果处理任务
 */
public class ReadCardResultTask implements Runnable {

    public final int code;
    public final int errorCode;
    public final String message;
    public final FFTEIDReadCardJNI jni;

    public ReadCardResultTask(FFTEIDReadCardJNI jni, int code, int errorCode, String message) {
        this.jni = jni;
        this.code = code;
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public void run() {
        if (FFTEIDReadCardJNI.d(jni) != null) {
            // Both delivery codes call f with false before delivering and e with null afterwards;
            // here the data comes from g and the request id is empty, while 30000003 builds its
            // result from h with empty data.
            if (code == 30000004) {
                FFTEIDReadCardJNI.f(jni, false);
                EidlinkResult eidResult = new EidlinkResult();
                eidResult.setReqId("");
                eidResult.setData(FFTEIDReadCardJNI.g(jni));
                FFTEIDReadCardJNI.d(jni).d(eidResult);
                FFTEIDReadCardJNI.e(jni, null);
            } else if (code == 30000003) {
                FFTEIDReadCardJNI.f(jni, false);
                EidlinkResult eidResult = new EidlinkResult(FFTEIDReadCardJNI.h(jni));
                eidResult.setData("");
                FFTEIDReadCardJNI.d(jni).d(eidResult);
                FFTEIDReadCardJNI.e(jni, null);
            } else if (code == 90000009) {
                AppLog.log("FFTEIDReadCardJNI", "sendMessage>>>currentCount:" + FFTEIDReadCardJNI.i(jni));
                // A retry happens only while k is non-null, i is below 2 and l equals 1, and j is
                // called before the retry is queued. Example: with i at 0 or 1 the retry is
                // queued, but at 2 the error is reported instead.
                if (FFTEIDReadCardJNI.k(jni) != null && 
                    FFTEIDReadCardJNI.i(jni) < 2 && 
                    FFTEIDReadCardJNI.l(jni) == 1) {
                    // 重试识别逻辑（使用独立任务）
                    FFTEIDReadCardJNI.j(jni);
                    TaskExecutor.getInstance().execute(new IdCardRetryTask(this));
                } else {
                    FFTEIDReadCardJNI.f(jni, false);
                    FFTEIDReadCardJNI.d(jni).b(errorCode, message);
                    FFTEIDReadCardJNI.e(jni, null);
                }
            } else if (code == 10000001) {
                FFTEIDReadCardJNI.d(jni).c();
            }
        }
        
        if (FFTEIDReadCardJNI.a(jni) != null) {
            if (code == 20000002) {
                FFTEIDReadCardJNI.a(jni).d(new EidlinkResult("路由成功"));
            } else if (code == 50000005) {
                // setCurrentType(1) is skipped in debug mode, but f with false and the error
                // report through a happen either way.
                if (!EidState.isDebugMode()) {
                    jni.setCurrentType(1);
                }
                FFTEIDReadCardJNI.f(jni, false);
                FFTEIDReadCardJNI.a(jni).b(errorCode, "FFT_路由失败");
            } else {
                // Any other code returns before b is called, so a is left untouched.
                return;
            }
            FFTEIDReadCardJNI.b(jni, null);
        }
    }
}
