/*
 * Runnable queued by ReadCardResultTask to repeat an ID card read; unlike IdCardReadTask, it holds
 * no card data of its own and takes it from FFTEIDReadCardJNI.k on the result task's jni.
 */
package readcard;

import com.cn.froad.clouddecodingsdk.jni.FFTEIDReadCardJNI;
import com.froad.libreadcard.constants.ReadCardType;

/**
 * 身份证重试任务
 */
public class IdCardRetryTask implements Runnable {

    public final ReadCardResultTask resultTask;

    public IdCardRetryTask(ReadCardResultTask resultTask) {
        this.resultTask = resultTask;
    }

    @Override
    public void run() {
        FFTEIDReadCardJNI parent = resultTask.jni;
        // 重新调用 SDK 读取身份证
        parent.readIDCard(FFTEIDReadCardJNI.k(parent),
            FFTEIDReadCardJNI.m(parent, ReadCardType.ID_CARD),
            FFTEIDReadCardJNI.i(parent));
    }
}
