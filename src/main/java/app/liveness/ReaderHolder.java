package app.liveness;

import com.megvii.liveness.LivenessType;

/**
 * Mutable holder so the reader can be assigned after the holder is shared.
 */
public class ReaderHolder {
    public LivenessType reader;
    public Response response;

    /**
     * The detection's result data, handed on for the result upload.
     */
    public static class Response {
        public byte[] data;
    }
}
