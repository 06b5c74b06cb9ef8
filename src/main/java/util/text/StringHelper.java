/*
 * Static helpers for hex conversion, tolerant number parsing, blank checks, space insertion and
 * pattern checks, with no shared state. Several methods first call hasContent, which is false for
 * null and otherwise tests the text after replaceAll on plain spaces. Input it rejects returns
 * false, null or EMPTY before any parsing or pattern work.
 */
package util.text;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.core.AppLog;

public class StringHelper {

    public static final String EMPTY = "";

    public static String toHexString(byte[] bArr) {
        // A null array gives EMPTY instead of throwing.
        if (bArr == null) {
            return EMPTY;
        }
        StringBuilder sb = new StringBuilder();
        for (byte b10 : bArr) {
            // Integer.toHexString sign-extends the byte, so -86 gives ffffffaa, the substring
            // keeps aa, and the final uppercase makes it AA. A byte of 10 gives the one-character
            // a and takes the other branch.
            String hexString = Integer.toHexString(b10);
            int length = hexString.length();
            if (length > 2) {
                hexString = hexString.substring(length - 2);
            } else if (length == 1) {
                hexString = EMPTY + hexString;
            }
            sb.append(hexString);
        }
        return sb.toString().toUpperCase();
    }

    public static boolean matchesRuleType(String str, int ruleType) {
        Pattern compile;
        if (!hasContent(str)) {
            return false;
        }
        if (ruleType == 1) {
            compile = Pattern.compile(EMPTY);
        } else if (ruleType == -1) {
            compile = Pattern.compile(EMPTY);
        } else if (ruleType == 0) {
            compile = Pattern.compile(EMPTY);
        } else {
            compile = null;
        }
        // matches requires the whole string to fit the pattern, unlike the find call in
        // validateByType.
        return compile.matcher(str).matches();
    }

    /**
     * Returns EMPTY for null or empty input. If the text after replaceAll is shorter than
     * position, it comes back with only trim applied. Otherwise one space is inserted at index
     * position, and the final trim drops that space when position is 0 or equals the length. A
     * negative position throws from substring.
     */
    public static String insertSpaceAt(int position, String str) {
        String val = EMPTY;
        if (str != null && !"".equals(str)) {
            val = str.replaceAll(" ", EMPTY);
            if (val.length() >= position) {
                StringBuffer sb = new StringBuffer();
                String substring = val.substring(0, position);
                String rest = val.substring(position);
                if (!"".equals(rest)) {
                    rest = rest.replaceAll(EMPTY, EMPTY);
                }
                sb.append(substring).append(rest);
                sb.insert(position, " ");
                val = sb.toString();
            }
        }
        return val.trim();
    }

    public static String joinWith(String str, String str2) {
        // A first argument without content becomes EMPTY, while str2 is concatenated as it is, so
        // a null str2 appears as the text null.
        return new StringBuilder().append(hasContent(str) ? str : EMPTY).toString() + EMPTY + str2 + EMPTY;
    }

    public static String toStringOrEmpty(Object obj) {
        if (obj == null) {
            return EMPTY;
        }
        return obj.toString();
    }

    public static Double toDoubleOrNull(Object obj) {
        if (obj == null) {
            return null;
        }
        if (hasContent(obj.toString())) {
            return Double.valueOf(obj.toString());
        }
        return null;
    }

    public static Integer toIntegerOrNull(Object obj) {
        if (obj == null) {
            return null;
        }
        // Integer.valueOf does not trim, so " 5" passes hasContent and then throws
        // NumberFormatException, while Double.valueOf and Float.valueOf accept it; non-numeric
        // text throws in all three.
        if (hasContent(obj.toString())) {
            return Integer.valueOf(obj.toString());
        }
        return null;
    }

    public static Float toFloatOrNull(Object obj) {
        if (obj == null) {
            return null;
        }
        if (hasContent(obj.toString())) {
            return Float.valueOf(obj.toString());
        }
        return null;
    }

    public static String toHexInCharset(String message, String charsetName) {
        try {
            // An unsupported charset name yields null, not the EMPTY that toHexString gives for
            // null bytes; a null message throws NullPointerException.
            byte[] bytes = message.getBytes(charsetName);
            return toHexString(bytes);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] hexToBytes(String str) {
        int length = str.length();
        // Odd length returns null. Each pair is parsed in base 16 and narrowed to a byte, so 0AFF
        // gives bytes 10 and -1, and a non-hex pair throws NumberFormatException.
        if (length % 2 != 0) {
            return null;
        }
        byte[] bArr = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            bArr[i / 2] = (byte) Integer.parseInt(str.substring(i, i + 2), 16);
        }
        return bArr;
    }


    public static boolean validateByType(String str, int type) {
        AppLog.log(EMPTY, EMPTY + str + EMPTY + type);
        String pattern = EMPTY;
        // A null str throws NullPointerException here, after the log call.
        if (str.equals(EMPTY)) return true;
        switch (type) {
            case 0:
                pattern = EMPTY;
                break;
            case 1:
                pattern = EMPTY;
                break;
            case 2:
                pattern = EMPTY;
                break;
            case 3:
                pattern = EMPTY;
                break;
            case 4:
                pattern = EMPTY;
                break;
            case 5:
                pattern = EMPTY;
                break;
            case 6:
                pattern = EMPTY;
                break;
            case 7:
                pattern = EMPTY;
                break;
            default:
        }
        Pattern r = Pattern.compile(pattern);
        Matcher matcher = r.matcher(str);
        // find looks for the pattern anywhere in str, and a hit means rejection, so true comes
        // back only when nothing is found. Types outside 0 to 7 keep the initial pattern.
        if (matcher.find()) {
            AppLog.log(EMPTY, EMPTY);
            return false;
        }
        return true;
    }



    public static boolean matchesFormatA(String str) {
        if (TextUtils.isEmpty(str)) return false;

        return str.matches(EMPTY);
    }

    public static boolean matchesFormatB(String str) {
        if (TextUtils.isEmpty(str)) return false;
        return str.matches(EMPTY);
    }

    public static boolean matchesFormatC(String input) {
        if (TextUtils.isEmpty(input)) return false;
        return input.matches(EMPTY);
    }

    /**
     * Unlike the three checks above, no emptiness guard comes before matches, so a null input
     * throws NullPointerException.
     */
    public static boolean matchesFormatD(String input) {
        return input.matches(EMPTY);
    }

    public static boolean isEmptyText(String text) {
        return !hasContent(text);
    }

    public static boolean hasContent(String str) {
        boolean z = false;
        if (str == null) {
            return false;
        }
        if (!"".equals(str.replaceAll(" ", EMPTY)) && !"".equalsIgnoreCase(str.replaceAll(" ", EMPTY))) {
            z = true;
        }
        return z;
    }

    public static boolean isBlank(String str) {
        // trim also removes tabs and newlines, so a string holding only a tab is blank here yet
        // has content for hasContent, which replaces plain spaces only.
        return str == null || str.trim().length() == 0;
    }

    public static String blankToEmpty(String str) {
        if (!hasContent(str)) {
            str = EMPTY;
        }
        return str;
    }

    public static boolean matchesWithRule(String text, String ruleStr) {
        // Text without content returns false before ruleStr is read; after that, a null ruleStr
        // throws NullPointerException.
        if (!hasContent(text)) return false;
        String pattern;
        if (ruleStr.equals(EMPTY)) {
            pattern = EMPTY;
        } else if (ruleStr.equals(EMPTY)) {
            pattern = EMPTY;
        } else if (ruleStr.equals(EMPTY)) {
            pattern = EMPTY;
        } else if (ruleStr.equals(EMPTY)) {
            pattern = EMPTY;
        } else {
            pattern = EMPTY;
        }
        if (Pattern.compile(pattern).matcher(text).matches()) {
            return true;
        }
        return false;
    }

    public static String stripSpaces(String str) {
        // Input without content returns EMPTY; otherwise the text is trimmed before plain spaces
        // are replaced.
        if (isEmptyText(str)) {
            return EMPTY;
        }
        return str.trim().replaceAll(" ", EMPTY);
    }
}
