package app.util;

/**
 * Array helpers for {@link IntObjectMap}.
 */
public final class ArrayUtils {
  public static final int[] EMPTY_INTS = new int[0];

  public static final Object[] EMPTY_OBJECTS = new Object[0];

  private ArrayUtils() {
  }

  /**
   * A length of at least need whose array of 4-byte slots fills an allocation block of 2^n bytes,
   * less the 12 bytes of the array's header.
   */
  public static int idealArraySize(int need)
  {
    // Example: need 10 means 40 bytes; 16 - 12 = 4 is too small, 32 - 12 = 20 is too small, and 64
    // - 12 = 52 fits, so the length is 13.
    for (int i = 4; i < 32; i++)
    {
      if (need * 4 <= (1 << i) - 12)
      {
        return ((1 << i) - 12) / 4;
      }
    }
    // When no block up to 2^31 bytes fits, need comes back unchanged.
    return need;
  }

  /**
   * Searches array[0..size) in ascending order; returns the index of value, or the complement of
   * the index where it would be inserted.
   */
  public static int binarySearch(int[] array, int size, int value)
  {
    int lo = 0;
    int hi = size - 1;
    while (lo <= hi)
    {
      // The unsigned shift keeps the midpoint right even when lo + hi overflows int.
      final int mid = (lo + hi) >>> 1;
      final int midVal = array[mid];
      if (midVal < value)
      {
        lo = mid + 1;
      }
      else if (midVal > value)
      {
        hi = mid - 1;
      }
      else
      {
        return mid;
      }
    }
    // ~lo is always negative, even for insertion at 0 (~0 = -1), so it never looks like a found
    // index.
    return ~lo;
  }
}
