/*
 * Runs one photo request per builder. with(activity) starts a Request, and its setters record the
 * target file and whether the camera is used. start launches the intent and registers a one-off
 * result callback that checks the file before reporting it. The request's fields are read again
 * when the result arrives, so they should stay unchanged between start and the answer.
 */
package picker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import com.qw.photo.callback.CoCoAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import media.MediaResult;
import multipart.MultipartPartFactory;

/**
 * Takes a photo into a file with the camera app (take(file): ACTION_IMAGE_CAPTURE, writing through
 * the app's FileProvider) or picks one from the gallery (pick(): ACTION_GET_CONTENT image/*) and
 * copies it into a file (saveTo(file) / output(file)); with no file named, one is made in the cache
 * folder. The answer comes back through the activity's ActivityResultRegistry, and start hands the
 * written file to the callback, or a failure when the user backs out or nothing was written.
 */
public class PhotoPicker {

    /**
     * Gives each registration its own registry key, so requests in flight at the same time never
     * collide on one key.
     */
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    public static Request with(Activity activity) {
        return new Request(activity);
    }

    public static class Request {

        private final Activity activity;
        /**
         * Null until take, saveTo or output names a file; start then makes a fresh one in the
         * cache folder.
         */
        private File file;
        /**
         * False by default, so a request that never calls take or pick opens the gallery.
         */
        private boolean camera;

        Request(Activity activity) {
            this.activity = activity;
        }

        public Request take(File file) {
            this.file = file;
            this.camera = true;
            return this;
        }

        /**
         * Any file set earlier is kept and receives the gallery copy.
         */
        public Request pick() {
            this.camera = false;
            return this;
        }

        /**
         * then, dispose and process change nothing and only return the same request for chaining.
         */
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
         * Opens the camera or the gallery; the callback hears once the user comes back.
         */
        public void start(CoCoAdapter<MediaResult> callback) {
            // The target is fixed here, so a file set after start is ignored by this launch.
            File target = file != null ? file : MultipartPartFactory.createImageFile(activity);
            Intent intent;
            if (camera) {
                // getUriForFile throws IllegalArgumentException unless a provider with this
                // authority covers the target's folder.
                Uri output = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", target);
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, output)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            }
            // A one-element array lets the result lambda reach the launcher, which is only
            // assigned after the lambda is created.
            @SuppressWarnings("unchecked")
            ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                    "picker.PhotoPicker#" + NEXT_KEY.incrementAndGet(),
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        // Each launcher serves one result: unregistering first frees its key
                        // before the callback runs.
                        launcher[0].unregister();
                        finish(result, target, callback);
                    });
            launcher[0].launch(intent);
        }

        private void finish(ActivityResult result, File target, CoCoAdapter<MediaResult> callback) {
            // A cancel or any other non-OK code fails at once, without looking at the file.
            if (result.getResultCode() != Activity.RESULT_OK) {
                callback.onFailed(new IllegalStateException("No photo was taken or chosen"));
                return;
            }
            try {
                // The camera writes straight into target through EXTRA_OUTPUT; the gallery only
                // returns a content Uri that must be copied.
                if (!camera) {
                    Uri chosen = result.getData() == null ? null : result.getData().getData();
                    if (chosen == null) {
                        throw new IOException("The gallery named no image");
                    }
                    copy(chosen, target);
                }
                // Catches a result of OK with a missing or zero-length file, e.g. a camera app
                // that reported success but wrote nothing.
                if (!target.isFile() || target.length() == 0) {
                    throw new IOException("No photo was written to " + target);
                }
            } catch (IOException e) {
                callback.onFailed(e);
                return;
            }
            callback.onSuccess(new MediaResult(target));
        }

        private void copy(Uri from, File to) throws IOException {
            try (InputStream in = activity.getContentResolver().openInputStream(from);
                 OutputStream out = new FileOutputStream(to)) {
                // The resolver can hand back a null stream; this turns it into an IOException,
                // which finish reports as a failure.
                if (in == null) {
                    throw new IOException("Could not open " + from);
                }
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read reports no more bytes.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
        }
    }
}
