package app.util;

/**
 * Int keys kept sorted in keys[0..count) with parallel values; removed slots hold TOMBSTONE until
 * compact() squeezes them out, so index-based reads compact first.
 */
public class IntObjectMap implements Cloneable {
  private static final Object TOMBSTONE = new Object();

  private boolean needsGc = false;
  private int[] keys;
  private Object[] values;
  private int count;

  /**
   * Creates a new map containing no mappings.
   */
  public IntObjectMap() {
    this(10);
  }

  /**
   * Shifts live entries left in one pass, preserving key order, and nulls vacated value slots;
   * count ends as the number of non-TOMBSTONE entries.
   */
  private void compact()
  {
    int currentIndex = 0;
    final int[] linearKeys = keys;
    final Object[] linearValues = values;
    final int currentCount = count;
    int destinationIdx = 0;

    for (; currentIndex < currentCount; ++currentIndex)
    {
      Object candidate = linearValues[currentIndex];
      if (candidate != TOMBSTONE)
      {
        if (currentIndex != destinationIdx)
        {
          linearKeys[destinationIdx] = linearKeys[currentIndex];
          linearValues[destinationIdx] = candidate;
          // Clearing the old slot drops the reference so the array does not keep the object
          // reachable.
          linearValues[currentIndex] = null;
        }
        ++destinationIdx;
      }
    }

    needsGc = false;
    count = destinationIdx;
  }

  /**
   * Puts a key/value pair into the map, optimizing for the case where the key is greater than all existing keys.
   */
  // precondition : value is not TOMBSTONE
  public void put(int key, Object value)
  {
    final int currentCount = count;
    if (currentCount != 0)
    {
      // Keys that do not go after the last key take the sorted insert path.
      final int lastKey = keys[currentCount - 1];
      // Equal keys also go through insert so an existing mapping is replaced rather than appended
      // as a duplicate.
      if (key <= lastKey)
      {
        insert(key, value);
        return;
      }
    }

    // Compaction only runs when the arrays are full, so tombstones stay put otherwise and cost
    // nothing on the fast path.
    if (needsGc && currentCount >= keys.length)
    {
      // Compacting may free a slot before the arrays are grown.
      compact();
    }

    final int index = count;
    if (index >= keys.length)
    {
      // Growth copies the whole old array; slots past count are null or stale and are ignored.
      final int[] nkeys = new int[ArrayUtils.idealArraySize(index + 1)];
      final Object[] nvalues = new Object[nkeys.length];

      System.arraycopy(keys, 0, nkeys, 0, keys.length);
      System.arraycopy(values, 0, nvalues, 0, values.length);

      keys = nkeys;
      values = nvalues;
    }

    keys[index] = key;
    values[index] = value;
    count = index + 1;
  }


  public void clear() {
    final int currentCount = count;
    final Object[] linearValues = values;
    // Only slots below count can hold references, so the loop stops there; keys are left as is
    // since count hides them.
    for (int i = 0; i < currentCount; ++i)
    {
      linearValues[i] = null;
    }
    count = 0;
    needsGc = false;
  }

  public IntObjectMap clone()
  {
    try
    {
      // Arrays are cloned so the copy and the original do not share storage; stored values
      // themselves are shared.
      final IntObjectMap rval = (IntObjectMap)super.clone();
      rval.keys = keys.clone();
      rval.values = values.clone();
      return rval;
    }
    catch (CloneNotSupportedException e)
    {
      throw new AssertionError(e);
    }
  }

  /**
   * Gets the Object mapped from the specified key, or <code>null</code> if no such mapping has been made.
   */
  public Object get(int key) {
    return getOrDefault(key, null);
  }

  /**
   * Gets the Object mapped from the specified key, or the specified Object if no such mapping has been made.
   */
  public Object getOrDefault(int key, Object valueIfKeyNotFound)
  {
    // Searches only the first count keys; tombstoned slots still match their key, hence the check
    // below.
    final int i = ArrayUtils.binarySearch(keys, count, key);

    if (i < 0)
    {
      return valueIfKeyNotFound;
    }
    else
    {
      final Object result = values[i];
      return (result == TOMBSTONE ? valueIfKeyNotFound : result);
    }
  }

  /**
   * Removes the mapping from the specified key, if there was any; its slot holds TOMBSTONE until
   * the next compact().
   */
  public void remove(int key)
  {
    final int i = ArrayUtils.binarySearch(keys, count, key);

    if (i >= 0 && values[i] != TOMBSTONE)
    {
      values[i] = TOMBSTONE;
      needsGc = true;
    }
  }

  /**
   * Returns the index for which {@link #valueAt} would return the specified value, or -1 if the specified value is not mapped.
   */
  public int indexOfValue(Object value) {
    // Compacting first makes returned indices agree with keyAt and valueAt; comparison is by
    // identity, not equals.
    if (needsGc)
    {
      compact();
    }

    for (int i = 0; i < count; i++) {
      if (values[i] == value) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Returns the key from the <code>index</code>th key-value mapping that this map stores.
   */
  public int keyAt(int index)
  {
    if (needsGc)
    {
      compact();
    }
    return keys[index];
  }

  /**
   * Puts a key/value pair into the array, keeping the keys sorted and replacing any existing mapping for the key.
   */
  public void insert(int key, Object value)
  {
    final int index = ArrayUtils.binarySearch(keys, count, key);

    if (index >= 0)
    {
      values[index] = value;
    }
    else
    {
      // Bitwise complement of a negative search result gives the insertion point, e.g. ~(-3) = 2.
      int i = ~index;

      // A tombstone at the insertion point can be reused in place since its key sorts in the same
      // position.
      if ((i < count) && (values[i] == TOMBSTONE))
      {
        keys[i] = key;
        values[i] = value;
        return;
      }

      if (needsGc && count >= keys.length)
      {
        compact();
        // Search again because indices may have changed.
        i = ~ArrayUtils.binarySearch(keys, count, key);
      }

      if (count >= keys.length)
      {
        final int[] nkeys = new int[ArrayUtils.idealArraySize(count + 1)];
        final Object[] nvalues = new Object[nkeys.length];

        System.arraycopy(keys, 0, nkeys, 0, keys.length);
        System.arraycopy(values, 0, nvalues, 0, values.length);

        keys = nkeys;
        values = nvalues;
      }

      // Shifts the tail right by one to open slot i; when i equals count nothing moves.
      if (count - i != 0)
      {
        System.arraycopy(keys, i, keys, i + 1, count - i);
        System.arraycopy(values, i, values, i + 1, count - i);
      }
      keys[i] = key;
      values[i] = value;
      count++;
    }
  }

  /**
   * Returns the number of key-value mappings that this map currently stores.
   */
  public int size() {
    if (needsGc)
    {
      compact();
    }
    return count;
  }

  /**
   * Returns the value from the <code>index</code>th key-value mapping that this map stores.
   */
  public Object valueAt(int index)
  {
    if (needsGc)
    {
      compact();
    }
    return values[index];
  }

  /**
   * Returns a String containing a concise, human-readable description of this object.
   */
  public String toString() {
    // size() compacts, so count and the index loop below see only live entries.
    if (size() <= 0) {
      return "{}";
    }

    StringBuilder buffer = new StringBuilder(count * 28);
    buffer.append('{');
    for (int i=0; i<count; i++) {
      if (i > 0) {
        buffer.append(", ");
      }
      int key = keyAt(i);
      buffer.append(key);
      buffer.append('=');
      Object value = valueAt(i);
      // Guards against endless recursion when the map contains itself.
      if (value != this) {
        buffer.append(value);
      } else {
        buffer.append("(this Map)");
      }
    }
    buffer.append('}');
    return buffer.toString();
  }


  /**
   * Creates a new map containing no mappings that will not require any additional memory allocation to store the specified number of mappings.
   */
  public IntObjectMap(int initialCapacity)
  {
    // Capacity 0 shares the empty arrays; the first put grows them.
    if (initialCapacity == 0)
    {
      keys = ArrayUtils.EMPTY_INTS;
      values = ArrayUtils.EMPTY_OBJECTS;
    }
    else
    {
      int size = ArrayUtils.idealArraySize(initialCapacity);

      keys = new int[size];
      values = new Object[size];
    }
  }

}
