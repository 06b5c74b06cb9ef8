// Stand-in for the Tencent Cloud face-verify SDK WbCloudFaceLiveSdk (not served here): the verify-mode holder the app passes into InputData.
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {

    public enum Mode {
        GRADE
    }
}
