/*
 * Runnable that starts an ID card read by calling readIDCard on the held jni with the card data,
 * the value of FFTEIDReadCardJNI.m for ReadCardType.ID_CARD and the value of FFTEIDReadCardJNI.i.
 */
package readcard;

import com.cn.froad.clouddecodingsdk.jni.FFTEIDReadCardJNI;
import com.froad.libreadcard.constants.ReadCardType;

/**
 * 身份证读取任务
 */
public class IdCardReadTask implements Runnable {

    public final Object cardData;
    public final FFTEIDReadCardJNI jni;

    public IdCardReadTask(FFTEIDReadCardJNI jni, Object cardData) {
        this.jni = jni;
        this.cardData = cardData;
    }

    @Override
    public void run() {
        jni.readIDCard(cardData,
            FFTEIDReadCardJNI.m(jni, ReadCardType.ID_CARD),
            FFTEIDReadCardJNI.i(jni));
    }
}
