/*
 * Tests that TypeToken equality, hash code and toString depend only on the type. List<String> read
 * by reflection from a field equals the same type built by Gson's $Gson$Types helper, while the
 * raw List differs.
 */
package c7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;
import java.util.List;

import org.junit.Test;

public class TypeTokenTest {

    /**
     * The field is only read by reflection, for its generic type List<String>.
     */
    List<String> names;

    @Test
    public void tokensOfOneTypeAreEqualWhoeverBuiltTheType() throws Exception {
        TypeToken reflected = TypeToken.get(TypeTokenTest.class.getDeclaredField("names").getGenericType());
        TypeToken built = TypeToken.get($Gson$Types.newParameterizedTypeWithOwner(null, List.class, String.class));
        assertEquals(reflected, built);
        assertEquals(reflected.hashCode(), built.hashCode());
        assertEquals(List.class, reflected.getRawType());
        assertEquals("java.util.List<java.lang.String>", reflected.toString());
        assertNotEquals(reflected, TypeToken.get(List.class));
    }

    @Test
    public void nullTypeIsRefused() {
        // The cast selects the Type overload of get.
        assertThrows(NullPointerException.class, () -> TypeToken.get((Type) null));
    }
}
