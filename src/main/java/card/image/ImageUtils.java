/*
 * Static helpers for the card pipeline: converting raw RGB, BGR, RGBA and NV21 frames to Bitmaps,
 * cropping them to a clamped Rect, and returning the crop as JPEG bytes encrypted with a key built
 * from a stored id. encryptJpeg and encryptBytes share that id, which readStoredId loads from a
 * file under the app's files directory and writeStoredId creates once from a random UUID, so later
 * calls reuse the same key while that file stays readable. The remaining methods are standalone
 * measurements and conversions: luminance, redness, point-to-rect math, return-code names and a
 * digit check.
 */
package card.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import crypto.Encryptor;

public class ImageUtils {
    /**
     * Compresses the bitmap to JPEG at quality 100 in memory, then passes the bytes to the
     * Encryptor with the key from buildKey; a null bitmap gives null. When readStoredId yields an
     * empty string, a new id is generated and saved before use.
     */
    public static byte[] encryptJpeg(Context context, Encryptor e, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

        String iiid = readStoredId(context);
        if (TextUtils.isEmpty(iiid)) {
            iiid = UUID.randomUUID().toString();
            writeStoredId(context, iiid);
        }

        return e.encrypt(out.toByteArray(), buildKey(iiid));
    }

    /**
     * Same key handling as encryptJpeg, but for bytes that are already encoded, such as the JPEG
     * produced by cropYuv.
     */
    public static byte[] encryptBytes(Context context, Encryptor e, byte[] data) {
        if (data == null) {
            return null;
        }

        String iiid = readStoredId(context);
        if (TextUtils.isEmpty(iiid)) {
            iiid = UUID.randomUUID().toString();
            writeStoredId(context, iiid);
        }

        return e.encrypt(data, buildKey(iiid));
    }

    /**
     * Inverse of rgbaToBitmap: unpacks each ARGB int into four bytes in R,G,B,A order, row by row,
     * so a 2x1 bitmap gives 8 bytes. Configs other than ARGB_8888 throw IllegalArgumentException.
     */
    public static byte[] bitmapToRgba(Bitmap bitmap) {
        if (bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
            throw new IllegalArgumentException("Bitmap must be in ARGB_8888 format");
        }

        int rc = bitmap.getWidth() * bitmap.getHeight();
        int[] data = new int[rc];
        byte[] encoding = new byte[rc * 4];
        bitmap.getPixels(data, 0, bitmap.getWidth(), 0, 0,
                bitmap.getWidth(), bitmap.getHeight());

        int j = 0;
        for (int i = 0; i < rc; i++) {
            // Shift and mask pull each 8-bit channel out of the packed int; the & 0xff also drops
            // the sign bits that the arithmetic shift of alpha would carry.
            int r = (data[i] >> 16) & 0x000000ff;
            int g = (data[i] >> 8) & 0x000000ff;
            int b = data[i] & 0x000000ff;
            int a = (data[i] >> 24) & 0x000000ff;

            encoding[j++] = (byte) r;
            encoding[j++] = (byte) g;
            encoding[j++] = (byte) b;
            encoding[j++] = (byte) a;
        }

        return encoding;
    }


    /**
     * Reads three bytes per pixel in B,G,R order and forces alpha to 255; data must hold at least
     * width*height*3 bytes, or the loop throws ArrayIndexOutOfBoundsException. Bytes 10,20,30
     * become blue 10, green 20 and red 30.
     */
    public static Bitmap bgrToBitmap(int width, int height, byte[] data) {
        int rc = width * height;
        int[] dst = new int[rc];
        int i = 0;
        int j = 0;
        while (i < rc) {
            // & 0xff maps Java's signed byte to 0..255, so byte -1 is read as 255 instead of
            // spreading sign bits into the other channels when shifted.
            int blue = data[j++] & 0xff;
            int green = data[j++] & 0xff;
            int red = data[j++] & 0xff;
            int alpha = 0xff;
            dst[i] = blue | (green << 8) | (red << 16) | (alpha << 24);
            ++i;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(dst, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Same as bgrToBitmap with R,G,B byte order; the Bitmap is created straight from the int
     * array.
     */
    public static Bitmap rgbToBitmap(int width, int height, byte[] data) {
        int rc = width * height;
        int[] dst = new int[rc];
        int i = 0;
        int j = 0;
        while (i < rc) {
            int red = data[j++] & 0xff;
            int green = data[j++] & 0xff;
            int blue = data[j++] & 0xff;
            int alpha = 0xff;
            dst[i] = (red << 16) | (green << 8) | blue | (alpha << 24);
            ++i;
        }
        return Bitmap.createBitmap(dst, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Four bytes per pixel in R,G,B,A order, keeping the stored alpha; data needs at least
     * width*height*4 bytes.
     */
    public static Bitmap rgbaToBitmap(int width, int height, byte[] data) {
        int rc = width * height;
        int[] dst = new int[rc];
        int i = 0;
        int j = 0;
        while (i < rc) {
            int red = data[j++] & 0xff;
            int green = data[j++] & 0xff;
            int blue = data[j++] & 0xff;
            int alpha = data[j++] & 0xff;
            dst[i] = (red << 16) | (alpha << 24) | (green << 8) | (blue);
            ++i;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(dst, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Closes the stream and swallows any IOException; null is ignored.
     */
    public static void closeQuietly(OutputStream io) {
        if (io != null) {
            try {
                io.close();
            } catch (IOException e) {
                // ignore
            }
        }
    }

    /**
     * Cuts a region of rect's size centred on rect's centre, shrinking and shifting it to stay
     * inside the bitmap. Example: a 50x40 rect centred at (10,10) in a 100x100 bitmap would start
     * at (-15,-10), is moved to (0,0), and keeps 50x40; a rect 150 wide is first cut to 100.
     */
    public static Bitmap cropCenter(Rect rect, Bitmap bitmap) {
        float w = rect.width() * 1;
        if (w > bitmap.getWidth())
            w = bitmap.getWidth();
        float h = rect.height() * 1;
        if (h > bitmap.getHeight())
            h = bitmap.getHeight();
        float x = rect.centerX() - w / 2;
        if (x < 0)
            x = 0;
        float y = rect.centerY() - h / 2;
        if (y < 0)
            y = 0;
        // Moving x up to 0 can still leave the right edge outside the bitmap, so w is trimmed to
        // end at the bitmap edge; fractions are truncated by the int casts below.
        if (x + w > bitmap.getWidth())
            w = bitmap.getWidth() - x;
        if (y + h > bitmap.getHeight())
            h = bitmap.getHeight() - y;
        Bitmap tagImage = Bitmap.createBitmap(bitmap, (int) x, (int) y, (int) w, (int) h);
        return tagImage;
    }

    /**
     * Clamps rect in place to the frame, so the caller's Rect is changed, then converts the whole
     * frame, cuts out the region and encrypts it as JPEG. A rect that does not overlap the frame
     * gives a zero or negative size, which Bitmap.createBitmap rejects with an exception.
     */
    public static byte[] cropBgr(Context context, Encryptor e, byte[] image, int width, int height, Rect rect) {
        rect.left = Math.max(0, rect.left);
        rect.top = Math.max(0, rect.top);
        rect.right = Math.min(rect.right, width);
        rect.bottom = Math.min(rect.bottom, height);

        Bitmap bitmap = bgrToBitmap(width, height, image);
        bitmap = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.right - rect.left, rect.bottom - rect.top);

        return encryptJpeg(context, e, bitmap);
    }

    /**
     * Same clamping and steps as cropBgr, for R,G,B bytes.
     */
    public static byte[] cropRgb(Context context, Encryptor e, byte[] image, int width, int height, Rect rect) {
        rect.left = Math.max(0, rect.left);
        rect.top = Math.max(0, rect.top);
        rect.right = Math.min(rect.right, width);
        rect.bottom = Math.min(rect.bottom, height);

        Bitmap bitmap = rgbToBitmap(width, height, image);
        bitmap = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.right - rect.left, rect.bottom - rect.top);

        return encryptJpeg(context, e, bitmap);
    }

    /**
     * Same clamping and steps as cropBgr, for R,G,B,A bytes.
     */
    public static byte[] cropRgba(Context context, Encryptor e, byte[] image, int width, int height, Rect rect, int expectSize) {
        rect.left = Math.max(0, rect.left);
        rect.top = Math.max(0, rect.top);
        rect.right = Math.min(rect.right, width);
        rect.bottom = Math.min(rect.bottom, height);

        Bitmap bitmap = rgbaToBitmap(width, height, image);
        bitmap = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.right - rect.left, rect.bottom - rect.top);
        return encryptJpeg(context, e, bitmap);
    }

    /**
     * Treats image as NV21 and lets YuvImage.compressToJpeg encode only the clamped rect, so no
     * full Bitmap is built. The JPEG is encrypted as it is, or first decoded and downscaled when
     * expectSize is positive and smaller than the frame's longer side.
     */
    public static byte[] cropYuv(Context context, Encryptor e, byte[] image, int width, int height, Rect rect, int expectSize) {
        YuvImage dstImage = new YuvImage(image, ImageFormat.NV21, width, height, null);

        rect.left = Math.max(0, rect.left);
        rect.top = Math.max(0, rect.top);
        rect.right = Math.min(rect.right, width);
        rect.bottom = Math.min(rect.bottom, height);
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        dstImage.compressToJpeg(rect, 100, bout);
        closeQuietly(bout);
        byte[] cropedJpg = bout.toByteArray();

        // Downscale so the longer side equals expectSize
        if (expectSize > 0 && expectSize < Math.max(width, height)) {
            Bitmap issueImg = BitmapFactory.decodeByteArray(cropedJpg, 0, cropedJpg.length);
            // Example: an 800x600 crop with expectSize 400 gives scale 800 and a divisor of 2.0,
            // so the result is 400x300. The test above compares against the frame's longer side,
            // but the divisor uses the crop's.
            int scale = Math.max(issueImg.getHeight(), issueImg.getWidth());
            issueImg = Bitmap.createScaledBitmap(issueImg, (int) (issueImg.getWidth() / ((float) scale / expectSize)),
                    (int) (issueImg.getHeight() / ((float) scale / expectSize)), true);
            return encryptJpeg(context, e, issueImg);
        } else {
            return encryptBytes(context, e, cropedJpg);
        }
    }

    /**
     * Encodes the full NV21 frame to JPEG, decodes it back to a Bitmap and hands it to cropCenter;
     * the result is a plain Bitmap and nothing is encrypted.
     */
    public static Bitmap cropYuvToBitmap(Rect rect, byte[] image, int width, int height) {
        YuvImage dstImage = new YuvImage(image, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        dstImage.compressToJpeg(new Rect(0, 0, width, height), 100, bout);
        byte[] cropedJpg = bout.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(cropedJpg, 0, cropedJpg.length);
        bitmap = cropCenter(rect, bitmap);
        return bitmap;
    }

    /**
     * Same in-place clamping as the raw-buffer crops, but bounded by the bitmap's own size; the
     * cut region is then encrypted as JPEG.
     */
    public static byte[] cropBitmap(Context context, Encryptor e, Bitmap bitmap, Rect rect) {
        rect.left = Math.max(0, rect.left);
        rect.top = Math.max(0, rect.top);
        rect.right = Math.min(rect.right, bitmap.getWidth());
        rect.bottom = Math.min(rect.bottom, bitmap.getHeight());

        bitmap = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.right - rect.left, rect.bottom - rect.top);

        return encryptJpeg(context, e, bitmap);
    }

    /**
     * Sums each channel over all pixels, weights the sums by 0.299, 0.587 and 0.114 and divides by
     * the pixel count, giving a mean brightness in 0..255 that ignores alpha. A null bitmap gives
     * 0, and a zero-pixel bitmap gives 0/0, which is NaN.
     */
    public static float getLuminance(Bitmap bitmap) {
        if (bitmap == null)
            return 0.0f;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int len = width * height;
        // The sums are long because an int total growing by up to 255 per pixel would overflow
        // past about 8.4 million pixels.
        long r = 0;
        long g = 0;
        long b = 0;

        for (int i = 0; i < len; i++) {
            int color = pixels[i];
            r += (color >> 16) & 0xff;
            g += (color >> 8) & 0xff;
            b += color & 0xff;
        }

        double luminance = r * 0.299 + g * 0.587 + b * 0.114;
        luminance /= len;
        return (float) luminance;
    }

    /**
     * The key text is a fixed prefix, a space and the stored id, so the same id always yields the
     * same key.
     */
    public static String buildKey(String iiid) {
        String iv = "ocrcard" + " 510" + " " + iiid;
        return iv;
    }

    /**
     * Maps the return codes listed below to their names; any other code returns null.
     */
    public static String retCodeToString(int code) {
        switch (code) {
            case 0: {// MG_RETCODE_OK
                return "MG_RETCODE_OK";
            }
            case 1: {// MG_RETCODE_INVALID_ARGUMENT
                return "MG_RETCODE_INVALID_ARGUMENT";
            }
            case 2: {// MG_RETCODE_INVALID_HANDLE
                return "MG_RETCODE_INVALID_HANDLE";
            }
            case 3: {// MG_RETCODE_INDEX_OUT_OF_RANGE
                return "MG_RETCODE_INDEX_OUT_OF_RANGE";
            }
            case -1: {// MG_RETCODE_FAILED
                return "MG_RETCODE_FAILED";
            }
            case 101: {// MG_RETCODE_EXPIRE
                return "MG_RETCODE_EXPIRE";
            }
            case 102: {// MG_RETCODE_INVALID_BUNDLEID
                return "MG_RETCODE_INVALID_BUNDLEID";
            }
            case 103: {// MG_RETCODE_INVALID_LICENSE
                return "MG_RETCODE_INVALID_LICENSE";
            }
            case 104: {// MG_RETCODE_INVALID_MODEL
                return "MG_RETCODE_INVALID_MODEL";
            }
        }

        return null;
    }

    /**
     * Places a box at fixed fractions of the bitmap's size, offset from bankIdPoints[0]; for a
     * bitmap 400 wide with that point at x=0, it gives left 249 and right 375. Writes the box into
     * rect and returns its corners clockwise from top-left.
     */
    public static Point[] computePortraitRegion(Bitmap tmpBmp, Point[] bankIdPoints, Rect rect) {
        int left = (int) (bankIdPoints[0].x + 0.6225f * tmpBmp.getWidth());
        int top = (int) (bankIdPoints[0].y + 0.16633664f * tmpBmp.getHeight());
        int right = (int) (bankIdPoints[0].x + 0.9375f * tmpBmp.getWidth());
        int bottom = (int) (bankIdPoints[0].y + 0.740594f * tmpBmp.getHeight());

        rect.left = left;
        rect.top = top;
        rect.right = right;
        rect.bottom = bottom;
        Point p1 = new Point(left, top);
        Point p2 = new Point(right, top);
        Point p3 = new Point(right, bottom);
        Point p4 = new Point(left, bottom);
        return new Point[]{p1, p2, p3, p4};
    }

    /**
     * Mean, over all pixels, of red minus the average of green and blue, truncated to int; a
     * positive value means redder than grey. A pixel (200,100,50) adds 200-75=125. (g+b)/2 uses
     * integer division, and a zero-pixel bitmap leaves len at 0, so the division throws
     * ArithmeticException.
     */
    public static int averageRedness(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        long len = 0;
        long sum = 0;

        for (int pix : pixels) {
            int r = (pix >> 16) & 0xff;
            int g = (pix >> 8) & 0xff;
            int b = pix & 0xff;
            sum += r - (g + b)/2;
            len++;
        }
        return (int)(sum / len);
    }

    /**
     * Matches the whole string against digits only, so "" returns true while "12a" and "-1" return
     * false; a null str throws when the matcher is built.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    /**
     * Bounding box of the points with no padding.
     */
    public static Rect pointsToRect(Point[] points) {
        return pointsToExpandedRect(points, 0.0f);
    }

    /**
     * Bounding box of the points, grown on each side by expandRatio times its width and height.
     * Returns null for fewer than two points and the unpadded box for a ratio of 0 or less.
     */
    public static Rect pointsToExpandedRect(Point[] points, float expandRatio) {
        if (points == null || points.length < 2) {
            return null;
        }

        Rect rect = new Rect();
        // The box is seeded with the first and last points and then grown by union so that it
        // covers every point.
        rect.left = points[0].x;
        rect.top = points[0].y;
        rect.right = points[points.length - 1].x;
        rect.bottom = points[points.length - 1].y;

        for (Point p : points) {
            rect.union(p.x, p.y);
        }

        if (expandRatio <= 0.0f) {
            return rect;
        }

        int padding = rect.width();
        int verticalPadding = rect.height();
        // Compound assignment truncates the float result toward zero: left 50, width 105 and ratio
        // 0.1 give 39.5, stored as 39, and right 155 becomes 165.
        rect.left -= padding * expandRatio;
        rect.top -= verticalPadding * expandRatio;
        rect.right += padding * expandRatio;
        rect.bottom += verticalPadding * expandRatio;

        return rect;
    }

    /**
     * Reads the whole id file in the .mg folder under getFilesDir into a String using the platform
     * charset. Returns an empty string for a null context, a missing folder or any read error,
     * which the callers treat as no id.
     */
    public static String readStoredId(Context context) {
        if (null == context)
            return "";

        File folder = context.getFilesDir();
        File dir = new File(folder, ".mg");
        if (!dir.exists())
            return "";
        BufferedInputStream bis = null;
        String file = "iiid";
        try {
            bis = new BufferedInputStream(new FileInputStream(new File(dir + File.separator + file)));
            byte[] iiid = new byte[bis.available()];
            bis.read(iiid);
            return new String(iiid);

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (null != bis)
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        return "";
    }

    /**
     * Creates the .mg folder when needed and overwrites the id file with the bytes of id in the
     * platform charset. A null context or a failed mkdirs skips the write, and I/O errors are only
     * printed, so a later encrypt call can generate a new id.
     */
    public static void writeStoredId(Context context, String id) {
        if (null == context)
            return;

        File folder = context.getFilesDir();
        File dir = new File(folder, ".mg");
        if (!dir.exists()) {
            if (!dir.mkdirs())
                return;
        }
        BufferedOutputStream bos = null;
        String file = "iiid";
        try {
            bos = new BufferedOutputStream(new FileOutputStream(new File(dir + File.separator + file)));
            bos.write(id.getBytes());

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (null != bos)
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
    }
}
