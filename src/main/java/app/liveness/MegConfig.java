package app.liveness;

/**
 * enabled switches on the stored white-balance/exposure video type and is handed to the result
 * encoding; it is off unless set.
 */
public class MegConfig {
    public static boolean enabled;
}
