/*
 * Rotates a frame of width*height luma bytes followed by width*height/2 interleaved chroma bytes
 * by 90, 180 or 270 degrees, into a new array of width*height*3/2 bytes. Each rotation remaps luma
 * pixel by pixel, then moves chroma as two-byte pairs, keeping the order within each pair. The 90
 * and 270 results are height wide and width tall, so callers must swap dimensions.
 */
package app.card;

/**
 * Rotates YUV420 semi-planar frames (full Y plane followed by interleaved chroma pairs).
 */
public class YuvRotator {

    /**
     * Any other angle, including 0 or a negative value, returns src itself rather than a copy.
     */
    public static byte[] rotate(byte[] src, int width, int height, int rotation) {
        switch (rotation) {
            case 90:
                return rotate90(src, width, height);
            case 180:
                return rotate180(src, width, height);
            case 270:
                return rotate270(src, width, height);
            default:
                return src;
        }
    }

    public static byte[] rotate180(byte[] src, int width, int height) {

        int bytesize = width * height;

        int bytesum = bytesize * 3 / 2;

        byte[] output = new byte[bytesum];

        int index = 0;

        for (int i = bytesize - 1; i >= 0; i--) {

            output[index] = src[i];
            index++;

        }

        // Walking chroma pairs from the last one backwards reverses pair order, while copying i-1
        // before i keeps each pair's byte order; with width 4 and height 2, bytesum is 12 and
        // src[10..11] lands in output[8..9] first.
        for (int i = bytesum - 1; i >= bytesize; i -= 2) {

            output[index] = src[i - 1];
            index++;
            output[index] = src[i];
            index++;

        }

        return output;

    }

    public static byte[] rotate270(byte[] src, int width, int height) {
        int bytesize = width * height;

        int bytesum = bytesize * 3 / 2;

        byte[] output = new byte[bytesum];

        int index = 0;
        for (int j = width - 1; j >= 0; j--) {
            int offset = 0;
            for (int i = 0; i < height; i++) {

                output[index] = src[offset + j];
                index++;
                offset = offset + width;
            }
        }

        int offset = bytesize;
        for (int i = width - 1; i > 0; i -= 2) {

            for (int k = 0; k < height / 2; k++) {

                output[index] = src[offset + k * width + i - 1];
                index++;
                output[index] = src[offset + k * width + i];
                index++;

            }
        }

        return output;

    }

    public static byte[] rotate90(byte[] src, int width, int height) {
        int bytesize = width * height;

        int bytesum = bytesize * 3 / 2;

        byte[] output = new byte[bytesum];

        int index = 0;
        // Each source column j becomes output row j, read from the bottom row up, turning the
        // image clockwise; with width 4 and height 2, output[0] is src[4] and output[1] is src[0].
        for (int j = 0; j < width; j++) {

            int offset = height - 1;
            for (int i = 0; i < height; i++) {
                output[index] = src[offset * width + j];
                index++;
                offset--;
            }

        }

        // chroma pairs are written from the end of the buffer backwards
        int offset = bytesum - 1;
        for (int i = width - 1; i > 0; i -= 2) {

            for (int k = 0; k < height / 2; k++) {

                output[offset] = src[bytesize + k * width + i];
                offset--;
                output[offset] = src[bytesize + k * width + (i - 1)];
                offset--;

            }
        }

        return output;

    }
}
