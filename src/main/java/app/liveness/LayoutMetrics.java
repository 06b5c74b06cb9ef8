package app.liveness;

/**
 * Where the face mask sits on screen, in pixels: its centre and width.
 */
public class LayoutMetrics {
    public static final LayoutMetrics instance = new LayoutMetrics();
    public float centerX;
    public float centerY;
    public float maskWidth;
}
