/*
 * Holds the timeouts, counts and flags for the liveness modes, with defaults set at construction.
 */
package app.liveness;

public class ViewConfig {
    public int livenessTimeout = 10;
    public int livenessActionCount = 3;
    public int flashLivenessTimeout = 120;
    public int flashColorCount = 4;
    public boolean flashLight = true;
    public int[] livenessMegliveTypes;
    /**
     * Stays null until a value from 1 to 4 passes the setter below, or until the public field is
     * assigned directly.
     */
    public Integer initiativeActionCount = null;
    public int initiativeLivenessTimeout = 10;
    public int initiativeFlashTimeout = 120;
    public int initiativeFlashColorCount = 4;
    public int distanceStepTimeout = 60;
    public int distanceFlashColorCount = 4;
    public int distanceFlashStepTimeout = 120;

    /**
     * Values outside 1 to 4 are ignored and the count stays unchanged. A null argument throws.
     */
    public void setInitiativeActionCount(Integer num) {
        // For example, 5 or 0 fails the check and the previous count is kept.
        if (num.intValue() > 0 && num.intValue() <= 4) {
            this.initiativeActionCount = num;
        }
    }
}
