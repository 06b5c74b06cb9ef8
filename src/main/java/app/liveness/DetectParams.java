/*
 * Adds host, appId and serverUrl fields, with defaults of 2 retries and a 10-second timeout.
 */
package app.liveness;

public class DetectParams extends MegLiveDetectBaseConfig {
    public int retryCount = 2;
    public int timeoutSeconds = 10;
    public String host;
    public String appId;
    public String serverUrl;

    public DetectParams() {
    }
}
