/*
 * Supplies text through getText, which returns an empty string on every call.
 */
package app.text;

public class TextSupplier {

    public String getText() {
        return "";
    }
}
