package util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Display text for prices and quota amounts.
 */
public class MultipartPartFactory {

    /**
     * A price kept in hundredths as yuan without trailing zeros: 169900 gives "1699", 1990 gives
     * "19.9" and 1005 gives "10.05". A missing price gives "".
     */
    public static String formatPrice(Long price) {
        if (price == null) {
            return "";
        }
        // Scale 2 reads the long as hundredths; toPlainString keeps 100000 from printing as 1E+3
        // after stripping.
        return BigDecimal.valueOf(price, 2).stripTrailingZeros().toPlainString();
    }

    /**
     * A whole amount with thousands separators, e.g. 200000 gives "200,000". A missing amount
     * gives "0".
     */
    public static String formatAmount(Integer amount) {
        // The grouping sign comes from the default locale; the comma holds only where that locale
        // uses it.
        return new DecimalFormat("#,##0").format(amount == null ? 0 : amount);
    }
}
