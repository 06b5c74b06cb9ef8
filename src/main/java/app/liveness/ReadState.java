/*
 * Mutable fields for one read's step, ids, completion and attempts.
 */
package app.liveness;

public class ReadState {
    public int step;
    public String source;
    public String token;
    public String reqId;
    public boolean finished;
    public int attempts;
}
