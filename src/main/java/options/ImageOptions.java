package options;

/**
 * Target size in pixels for a loaded image.
 */
public class ImageOptions {

    private final int width;
    private final int height;

    /**
     * No checks. Zero or negative sizes go to Glide as given.
     */
    public ImageOptions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
