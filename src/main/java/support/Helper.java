package support;

/**
 * Helper slot of the withdraw screen (WithdrawActivity.helper); the screen declares the field and
 * calls nothing on it.
 */
public class Helper {
}
