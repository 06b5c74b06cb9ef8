package app.liveness;

public class ViewConfig {
    public int baseRadius = 10;
    public int lineWidth = 3;
    public int maxAngle = 120;
    public int maxCount = 4;
    public boolean enabled = true;
    public int[] gradientColors;
    public Integer mode = null;
    public int baseSpacing = 10;
    public int maxSpacing = 120;
    public int maxLevel = 4;
    public int interval = 60;
    public int levelCount = 4;
    public int maxAge = 120;

    /**
     * Values outside 1 to 4 are ignored and mode stays unchanged. A null argument throws.
     */
    public void setMode(Integer num) {
        if (num.intValue() > 0 && num.intValue() <= 4) {
            this.mode = num;
        }
    }
}
