package util.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Reads text from a byte stream line by line.
 */
public final class LineReader implements Closeable {
    public final InputStream stream;
    public final Charset charset;

    /** Buffered data is stored in {@code buffer[pos..end]}. */
    public byte[] buffer;
    /** End of the buffered data in {@code buffer}. */
    public int end;
    /** Current position in the buffer. */
    public int pos;

    public LineReader(InputStream stream, Charset charset) {
        this(stream, charset, (byte) 0);
    }

    public LineReader(InputStream stream, Charset charset, byte unused) {
        if (stream == null || charset == null) {
            // "throw null" raises a NullPointerException.
            throw null;
        }

        // only the supported charset is accepted
        if (!charset.equals(Encodings.UTF_8)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.stream = stream;
        this.charset = charset;
        this.buffer = new byte[8192];
    }

    /** Closes this reader. */
    public final void close() throws IOException {
        // Both close and readLine lock on the stream, so a close cannot free the buffer in the
        // middle of a read.
        synchronized (stream) {
            if (buffer != null) {
                buffer = null;
                stream.close();
            }
        }
    }

    /**
     * Reads the next line. A line ends with {@code "\n"} or {@code "\r\n"}.
     * Throws {@link EOFException} at the end of the stream.
     * The returned line does not include the newline characters.
     */
    public final String readLine() throws IOException {
        synchronized (stream) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }
            // The buffer is refilled only when it is empty. At end of stream fillBuffer throws
            // EOFException.
            if (pos >= end) {
                fillBuffer();
            }
            for (int i = pos; i != end; ++i) {
                if (buffer[i] == '\n') {
                    // A "\r" directly before "\n" is dropped. The i != pos guard stops the check
                    // from reading a byte outside the current line. For example, the bytes
                    // "ab\r\n" give "ab".
                    int lineStart = pos, lineEnd = (i != pos && buffer[i-1] == '\r') ? i - 1 : i;
                    String res = new String(buffer, lineStart, lineEnd - lineStart, charset.name());
                    pos = i + 1;
                    return res;
                }
            }

            //must read multiple buffer chunks
            ByteArrayOutputStream out = new ByteArrayOutputStream(end - pos + 80) {
                @Override
                public String toString() {
                    // A "\r" that ended the previous chunk, or that came just before the "\n", is
                    // stripped here.
                    int len = count > 0 && buf[count - 1] == '\r' ? count - 1 : count;
                    try {
                        return new String(buf, 0, len, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e); // Since we control the charset this will never happen.
                    }
                }
            };
            while (true) {
                out.write(buffer, pos, end - pos);
                // This forces fillBuffer to replace the buffer contents. If the stream ends first,
                // EOFException is thrown and the partial line collected so far is lost.
                end = -1;
                fillBuffer();
                for (int i = pos; i != end; ++i) {
                    if (buffer[i] == '\n') {
                        if (i != pos) {
                            out.write(buffer, pos, i - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    public final void fillBuffer() throws IOException {
        // For a non-zero length, InputStream.read blocks until at least one byte arrives or the
        // stream ends, so this never returns 0.
        int read = stream.read(buffer, 0, buffer.length);
        if (read == -1) {
            throw new EOFException();
        }
        pos = 0;
        end = read;
    }
}
