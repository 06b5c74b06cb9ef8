package media;

import java.io.File;

/**
 * The photo a PhotoPicker request produced: the file it was written to.
 */
public class MediaResult {

    private final File file;

    public MediaResult(File file) {
        this.file = file;
    }

    /**
     * When made by PhotoPicker, this file exists and is not empty.
     */
    public File getFile() {
        return file;
    }
}
