/*
 * Builds a multipart/form-data body in memory. Each writeText or writePart call appends one part
 * to a shared buffer: the boundary line, Content-Type, Content-Disposition, the transfer-encoding
 * header with its blank line, the body and a CRLF. A random 30-character boundary is fixed at
 * construction. The closing delimiter is added only when getContent or getContentLength reads the
 * body, so both see every part written before the call, and parts can still be added later. close
 * does nothing.
 */
package app.liveness;

import com.megvii.liveness.HttpBody;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class MultipartBody implements HttpBody {

    /**
     * The Boundary chars.
     */
    public static final char[] BOUNDARY_CHARS =
            "-_1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    /**
     * Content-Transfer-Encoding headers.
     */
    public final byte[] BINARY_HEADER = "Content-Transfer-Encoding: binary\r\n\r\n".getBytes();
    /**
     * writeText uses the 8bit header. Both headers end in CRLF CRLF, which gives the blank line
     * between a part's headers and its body.
     */
    public final byte[] EIGHT_BIT_HEADER = "Content-Transfer-Encoding: 8bit\r\n\r\n".getBytes();

    /**
     * Set once by the constructor. Every part line and the closing delimiter use it, so changing
     * it after writing parts would leave the body inconsistent.
     */
    public String boundary = null;

    /**
     * Holds every part written so far, without the closing delimiter.
     */
    public ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    /**
     * Instantiates a new Multipart body.
     */
    public MultipartBody() {
        boundary = generateBoundary();
    }


    @Override
    public void close() {

    }

    @Override
    public InputStream getContent() {
        // Hands out a fresh stream over a copy of the bytes written so far plus the closing
        // boundary; later writes do not show in it.
        return new ByteArrayInputStream(closedBody());
    }

    private byte[] closedBody() {
        byte[] parts = buffer.toByteArray();
        // The closing delimiter is the boundary with a trailing "--". For boundary "abc" it is
        // "--abc--\r\n".
        byte[] end = ("--" + boundary + "--\r\n").getBytes();
        byte[] all = new byte[parts.length + end.length];
        System.arraycopy(parts, 0, all, 0, parts.length);
        System.arraycopy(end, 0, all, parts.length, end.length);
        return all;
    }


    public void writeText(String name, String value) {
        byte[] rawText = value.getBytes();
        String type = "text/plain; charset=UTF-8";
        // The empty filename makes buildContentDisposition leave out the filename attribute.
        writePart(name, rawText, type, EIGHT_BIT_HEADER, "");
    }


    @Override
    public long getContentLength() {
        // Copies the whole body, closing boundary included, just to count it.
        return closedBody().length;
    }


    /**
     * transferHeader must end with the blank line. An IOException is only printed, so a part may
     * be left half written in the buffer.
     */
    public final void writePart(String name, byte[] body, String contentType, byte[] transferHeader, String filename) {
        try {
            // write part boundary
            buffer.write(("--" + boundary + "\r\n").getBytes());
            // write part content
            buffer.write(("Content-Type: " + contentType + "\r\n").getBytes());
            // write part Content-Disposition
            buffer.write(buildContentDisposition(name, filename));
            // Content-Transfer-Encoding
            buffer.write(transferHeader);
            // content
            buffer.write(body);
            // The CRLF after the body ends the part, so the next "--" boundary line or the closing
            // delimiter starts on its own line.
            buffer.write("\r\n".getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final byte[] buildContentDisposition(String name, String filename) {
        StringBuilder disposition = new StringBuilder();
        disposition.append("Content-Disposition: form-data; name=\"" + name + "\"");
        // A null or empty filename gives only the name. For example, name "a" with filename
        // "f.jpg" gives: Content-Disposition: form-data; name="a"; filename="f.jpg".
        if (filename != null && !"".equals(filename)) {
            disposition.append("; filename=\"" + filename + "\"");
        }
        disposition.append("\r\n");
        return disposition.toString().getBytes();
    }

    public final String generateBoundary() {
        final StringBuffer buf = new StringBuffer();
        final Random rand = new Random();
        // Draws 30 characters from the 64-character alphabet, using a new Random on each call.
        for (int i = 0; i < 30; i++) {
            buf.append(BOUNDARY_CHARS[rand.nextInt(BOUNDARY_CHARS.length)]);
        }
        return buf.toString();
    }
}
