/*
 * Plain JUnit tests for IntObjectMap, an int-keyed map that can also be read by position in sorted
 * key order through keyAt and valueAt.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class IntObjectMapTest {

    @Test
    public void keysStaySortedThroughPutGetAndRemove() {
        IntObjectMap map = new IntObjectMap();
        map.put(5, "five");
        map.put(1, "one");
        map.put(3, "three");
        // Putting an existing key replaces its value, so the size stays at three until the
        // removal.
        map.put(3, "THREE");
        assertEquals("THREE", map.get(3));
        map.remove(1);
        assertNull(map.get(1));
        assertEquals(2, map.size());
        // With 1 removed, the keys are 3 and 5, so position 0 holds 3 and position 1 holds "five".
        assertEquals(3, map.keyAt(0));
        assertEquals("five", map.valueAt(1));
    }

    @Test
    public void removedSlotsAreReusedOrSqueezedOutAsTheMapGrows() {
        // A capacity of 1 means the later puts must grow the storage or reuse the removed slots.
        IntObjectMap map = new IntObjectMap(1);
        map.put(3, "c");
        map.remove(3);
        map.put(1, "a");
        map.put(2, "b");
        map.remove(1);
        // Removing the absent key 9 changes nothing.
        map.remove(9);
        map.put(7, "g");
        assertEquals("none", map.getOrDefault(1, "none"));
        assertEquals("{2=b, 7=g}", map.toString());
        // The keys are 2 and 7 in sorted order, so "g" sits at index 1.
        assertEquals(1, map.indexOfValue("g"));
    }
}
