/*
 * Small static checks: isNull treats null and empty text alike, and any reports whether some
 * Multiplication in the list has the given fraction, ignoring case.
 */
package bd.parvez.controller;

import androidx.annotation.Nullable;

import bd.parvez.models.Multiplication;

import java.util.ArrayList;

public class Utils {

    public static boolean isZero(int val) {
        return val == 0;
    }

    public static boolean isNull(@Nullable String val) {
        return val == null || val.isEmpty();
    }

    public static boolean any(ArrayList<Multiplication> list_multiplication, String fraction) {
        for (Multiplication data : list_multiplication) {
            if (data.getFraction().equalsIgnoreCase(fraction)) {
                return true;
            }
        }
        return false;
    }
}
