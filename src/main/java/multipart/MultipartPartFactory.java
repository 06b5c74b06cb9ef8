package multipart;

import android.content.Context;

import java.io.File;

import channel.ChannelUtils;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds multipart upload bodies and the files a photo picker writes into.
 */
public class MultipartPartFactory {

    /**
     * A valid literal type, so parse never returns null here.
     */
    private static final MediaType JPEG = MediaType.parse("image/jpeg");

    /**
     * One JPEG part under name holding bytes.
     */
    public static MultipartBody fromBytes(String name, byte[] bytes) {
        // The part's file name is name plus ".jpg"; for example, "front" is sent as front.jpg.
        return new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(name, name + ".jpg", RequestBody.create(JPEG, bytes))
                .build();
    }

    /**
     * One part under name per file path, each sent with mediaType and its file name.
     */
    public static MultipartBody fromPaths(String name, String[] paths, MediaType mediaType) {
        // With an empty paths array no part is added, and build throws IllegalStateException.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String path : paths) {
            File file = new File(path);
            // Every part uses the same field name. OkHttp reads the file only when the body is
            // written, so the file must still exist at that point.
            builder.addFormDataPart(name, file.getName(), RequestBody.create(mediaType, file));
        }
        return builder.build();
    }

    public static MultipartBody createBytesPart(String name, byte[] bytes) {
        return fromBytes(name, bytes);
    }

    public static MultipartBody createFilesPart(String name, String[] paths, MediaType mediaType) {
        return fromPaths(name, paths, mediaType);
    }

    /**
     * A new, not yet written JPEG file in the app's cache folder.
     */
    public static File createImageFile(Context context) {
        // Named by the current millisecond, so two calls in the same millisecond return the same
        // file.
        return new File(context.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    public static File createFile(Context context) {
        return createImageFile(context);
    }

    public static String getChannel() {
        return ChannelUtils.getChannel();
    }
}
