package util.io;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The text encodings the readers in this package accept.
 */
public final class Encodings {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    /**
     * Private: the class only holds a constant and is never instantiated.
     */
    private Encodings() {
    }
}
