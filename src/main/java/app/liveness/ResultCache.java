package app.liveness;

/**
 * The last detection result kept for the listener; cleared when a new one is delivered.
 */
public class ResultCache {
    public String lastResult;

    /**
     * Holder idiom: the single instance is created on first access to InstanceHolder.
     */
    public static final class InstanceHolder {
        public static final ResultCache instance = new ResultCache();
    }
}
