package app.liveness;

/**
 * Requester of the liveness config; ConfigCallbackAdapter is built for one but keeps nothing of it.
 */
public class ConfigRequester {
}
