package video;

import android.content.Context;

import java.io.File;

import app.liveness.LivenessController;
import form.model.FormField;

/**
 * The liveness videos kept on this device, one per biz token, as saved at the end of a screen
 * recording.
 */
public class LivenessVideoStore {
    public static final LivenessVideoStore instance = new LivenessVideoStore();

    public static LivenessVideoStore getInstance() {
        return instance;
    }

    public static File videoFile(Context context, String bizToken) {
        // Kept in app-private storage as liveness_video/<bizToken>.mp4, e.g. token "ab" gives
        // liveness_video/ab.mp4.
        return new File(new File(context.getFilesDir(), "liveness_video"), bizToken + ".mp4");
    }

    /**
     * The files kept for bizToken: each field's key is a file path and its value the file type
     * ("video"), with videoKey as its hint. No context or no file gives no fields.
     */
    public VideoRecord query(String bizToken, String videoKey) {
        Context context = LivenessController.SingletonHolder.instance.context;
        // Without a context there is no files dir to look in; an empty record is returned, never
        // null.
        if (context == null || bizToken == null) {
            return new VideoRecord(new FormField[0]);
        }
        File file = videoFile(context, bizToken);
        if (!file.exists()) {
            return new VideoRecord(new FormField[0]);
        }
        return new VideoRecord(new FormField[]{new FormField(file.getAbsolutePath(), "video", videoKey)});
    }

    /**
     * From query, fields is never null; an empty array means no file was found.
     */
    public static class VideoRecord {
        public final FormField[] fields;

        public VideoRecord(FormField[] fields) {
            this.fields = fields;
        }

        public FormField[] getFields() {
            return this.fields;
        }
    }
}
