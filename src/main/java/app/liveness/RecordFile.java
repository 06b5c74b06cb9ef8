package app.liveness;

/**
 * One recorded file to pack into the liveness result, with its type, action and whether it is the
 * screen recording.
 */
public class RecordFile {
    public String path;
    public String fileType;
    public String actionType;
    public boolean isScreenRecord;

    /**
     * Every argument is stored as given; nothing is checked, so null paths or types pass through.
     */
    public RecordFile(String path, String fileType, String actionType, boolean isScreenRecord) {
        this.path = path;
        this.fileType = fileType;
        this.actionType = actionType;
        this.isScreenRecord = isScreenRecord;
    }
}
