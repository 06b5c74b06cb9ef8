/*
 * Three int constants whose values are 0, 1 and 2 in declaration order.
 */
package app.ocr;

public class ResultCodes {
    public static final int codeOne = 0;
    public static final int codeTwo = 1;
    public static final int codeThree = 2;
}
