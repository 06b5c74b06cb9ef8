package app.liveness;

import com.megvii.liveness.LivenessType;

/**
 * The base settings plus those of the private detection entry.
 */
public class MegLiveDetectPrivateConfig2 extends MegLiveDetectBaseConfig {
    public String url;
    public int mode;
    public String mediaResourcePath;
    public LivenessType livenessType;
    public ViewConfig livenessConfig;
}
