/*
 * Defines integer result codes and isKnownCode, which tests whether a code belongs to the
 * recognized set. The switch's case labels and its default branch together decide membership, so
 * declaring a constant here does not by itself make it known.
 */
package VelreRia;

public class ResultCodes {
    public static final int CODE_NEG_18 = -18;
    public static final int CODE_NEG_17 = -17;
    public static final int CODE_NEG_16 = -16;
    public static final int CODE_NEG_15 = -15;
    public static final int CODE_NEG_14 = -14;
    public static final int CODE_NEG_13 = -13;
    public static final int CODE_NEG_12 = -12;
    public static final int CODE_NEG_11 = -11;
    public static final int CODE_NEG_1 = -1;
    public static final int CODE_0 = 0;
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;
    public static final int CODE_9 = 9;
    public static final int CODE_21 = 21;
    public static final int CODE_22 = 22;
    public static final int CODE_23 = 23;
    public static final int CODE_24 = 24;
    public static final int CODE_26 = 26;
    public static final int CODE_27_A = 27;
    /**
     * Shares the value 27 with CODE_27_A, so only one of the two may appear in the switch; listing
     * both would be a duplicate case label and would not compile.
     */
    public static final int CODE_27_B = 27;
    public static final int CODE_29 = 29;
    public static final int CODE_31 = 31;
    public static final int CODE_32 = 32;
    public static final int CODE_33 = 33;
    public static final int CODE_34 = 34;
    public static final int CODE_35 = 35;
    public static final int CODE_42 = 42;
    public static final int CODE_61 = 61;
    public static final int CODE_62 = 62;
    public static final int CODE_71 = 71;
    public static final int CODE_72 = 72;
    public static final int CODE_87 = 87;
    public static final int CODE_NEG_9999 = -9999;

    /**
     * Returns true for every value in the case labels, and for 42 and 72 through the default
     * branch. CODE_NEG_18, CODE_61, CODE_62, CODE_71 and CODE_87 are declared but return false;
     * for example, isKnownCode(61) falls to default, and 61 is neither 42 nor 72, so the result is
     * false.
     */
    public static boolean isKnownCode(int code) {
        return switch (code) {
            case CODE_0, CODE_NEG_1,
                    CODE_NEG_11, CODE_NEG_12, CODE_NEG_13, CODE_NEG_14, CODE_NEG_15, CODE_NEG_16, CODE_NEG_17,
                    CODE_1, CODE_2, CODE_3, CODE_4, CODE_5, CODE_6, CODE_7, CODE_8, CODE_9,
                    CODE_21, CODE_22, CODE_23, CODE_24, CODE_26, CODE_27_A, CODE_29,
                    CODE_31, CODE_32, CODE_33, CODE_34, CODE_35,
                    CODE_NEG_9999 -> true;
            // Testing 42 and 72 here has the same effect as listing them as case labels. A value
            // that is already a case label must not be added again as a label.
            default -> code == CODE_42 || code == CODE_72;
        };
    }
}
