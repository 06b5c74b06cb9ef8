package picker;

import android.app.Activity;

import com.qw.photo.callback.CoCoAdapter;

import java.io.File;

import media.MediaResult;

/**
 * Takes a photo into a file (take(file)) or picks one from the gallery and saves it to a file
 * (pick() ... saveTo(file) / output(file)); start hands the result to the callback. No camera or
 * gallery service is part of this build, so a request is a plain stand-in: it hands back the file
 * it was given, where the camera or gallery would have written the photo.
 */
public class PhotoPicker {

    public static Request with(Activity activity) {
        return new Request(activity);
    }

    public static class Request {

        private final Activity activity;
        private File file;

        Request(Activity activity) {
            this.activity = activity;
        }

        public Request take(File file) {
            this.file = file;
            return this;
        }

        public Request pick() {
            return this;
        }

        public Request then() {
            return this;
        }

        public Request dispose() {
            return this;
        }

        public Request process() {
            return this;
        }

        public Request saveTo(File file) {
            this.file = file;
            return this;
        }

        public Request output(File file) {
            return saveTo(file);
        }

        /**
         * Reports the photo's file, or a failure when no file was named.
         */
        public void start(CoCoAdapter<MediaResult> callback) {
            if (file == null) {
                callback.onFailed(new IllegalStateException("No file to write the photo to"));
            } else {
                callback.onSuccess(new MediaResult(file));
            }
        }
    }
}
