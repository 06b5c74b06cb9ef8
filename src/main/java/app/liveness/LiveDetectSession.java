package app.liveness;

/**
 * A native liveness session; handle is 0 while none is open.
 */
public class LiveDetectSession {
    public long handle;
}
