package app.liveness;

/**
 * An error of the liveness flow, carried by LivenessException and DetectException.
 */
public interface ErrorCode {
}
