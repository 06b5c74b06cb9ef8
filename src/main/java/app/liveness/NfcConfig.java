package app.liveness;

/**
 * How the NFC page looks and waits: the jump link, the card's move-in animation, the power hint
 * and the read timeout.
 */
public class NfcConfig {
    public static String jumpLabel = "";
    public static boolean moveInPosition = true;
    public static boolean showInvitePower = false;
    public static boolean showJumpLayout = false;
    public static int timeoutSeconds = 20;

    public static int getTimeoutSeconds() {
        return timeoutSeconds;
    }
}
