/*
 * Runnable that, when run, passes the value of FFTEIDReadCardJNI.m for the given card type to
 * FFTEIDReadCardJNI.c on the same jni instance.
 */
package readcard;

import com.cn.froad.clouddecodingsdk.jni.FFTEIDReadCardJNI;
import com.froad.libreadcard.constants.ReadCardType;

/**
 * 卡类型设置任务
 */
public class CardTypeSetTask implements Runnable {

    public final ReadCardType cardType;
    public final FFTEIDReadCardJNI jni;

    public CardTypeSetTask(FFTEIDReadCardJNI jni, ReadCardType cardType) {
        this.jni = jni;
        this.cardType = cardType;
    }

    @Override
    public void run() {
        FFTEIDReadCardJNI.c(jni, FFTEIDReadCardJNI.m(jni, cardType));
    }
}
