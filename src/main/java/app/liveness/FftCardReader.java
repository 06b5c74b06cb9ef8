package app.liveness;

/**
 * The GL program the render thread draws with; -1 while none is created.
 */
public class FftCardReader {
    public int programHandle = -1;
}
