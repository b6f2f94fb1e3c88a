/*
 * Unboxes a list of Integer colors into an int array of the same length and order.
 */
package utils;

import java.util.List;

public abstract class ColorListUtils {
    public static int[] toIntArray(List<Integer> colors) {
        int[] array = new int[colors.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = colors.get(i);
        }
        return array;
    }
}
