package app.liveness;

/**
 * The settings every detection run carries, copied from the caller's MegLiveDetectConfig.
 */
public class MegLiveDetectBaseConfig {
    public String bizToken;
    public String modelPath;
    public String language;
    public boolean showLogo;
    public boolean autoAdjustVolume;
    public float suggestVolume;
    public int verticalDetection;
}
