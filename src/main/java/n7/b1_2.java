/*
 * Maps each listed i4_2 constant's ordinal to a fixed case number from 1 to 18, so a switch can
 * branch on those numbers rather than on ordinals. The array is sized by values().length, so any
 * constant not listed keeps 0, which matches no case. Each store sits in its own try block that
 * swallows NoSuchFieldError; a constant missing at run time leaves its slot at 0 and the remaining
 * entries are still filled.
 */
package n7;

public final class b1_2 {
    public static final int[] $SwitchMap$n7$i4_2 = new int[i4_2.values().length];

    static {
        try {
            // Case numbers follow the order of these lines, not the constants' ordinals; a switch
            // on DOUBLE reads slot DOUBLE.ordinal() and gets 1.
            $SwitchMap$n7$i4_2[i4_2.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$n7$i4_2[i4_2.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$n7$i4_2[i4_2.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$n7$i4_2[i4_2.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$n7$i4_2[i4_2.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$n7$i4_2[i4_2.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$n7$i4_2[i4_2.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$n7$i4_2[i4_2.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$n7$i4_2[i4_2.UINT32.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$n7$i4_2[i4_2.SFIXED32.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$n7$i4_2[i4_2.SFIXED64.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$n7$i4_2[i4_2.SINT32.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$n7$i4_2[i4_2.SINT64.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$n7$i4_2[i4_2.ENUM.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$n7$i4_2[i4_2.BYTES.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$n7$i4_2[i4_2.STRING.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$n7$i4_2[i4_2.GROUP.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            // MESSAGE takes the last case number, 18, which equals the count of constants listed
            // here.
            $SwitchMap$n7$i4_2[i4_2.MESSAGE.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
    }
}
