/*
 * Runnable that starts a passport read by calling readPassPort on the held jni with the card data,
 * the value of FFTEIDReadCardJNI.m for ReadCardType.TRAVEL_CARD, and the document number, birth
 * date and expiry date given at construction.
 */
package readcard;

import com.cn.froad.clouddecodingsdk.jni.FFTEIDReadCardJNI;
import com.froad.libreadcard.constants.ReadCardType;

/**
 * 护照读取任务
 */
public class PassportReadTask implements Runnable {

    public final Object cardData;
    public final String docNumber;
    public final String birthDate;
    public final String expiryDate;
    public final FFTEIDReadCardJNI jni;

    public PassportReadTask(FFTEIDReadCardJNI jni, Object cardData, 
                            String docNumber, String birthDate, String expiryDate) {
        this.jni = jni;
        this.cardData = cardData;
        this.docNumber = docNumber;
        this.birthDate = birthDate;
        this.expiryDate = expiryDate;
    }

    @Override
    public void run() {
        // The three strings are forwarded unchanged; nothing here validates them or checks them
        // for null.
        jni.readPassPort(cardData, 
            FFTEIDReadCardJNI.m(jni, ReadCardType.TRAVEL_CARD),
            docNumber, birthDate, expiryDate);
    }
}
