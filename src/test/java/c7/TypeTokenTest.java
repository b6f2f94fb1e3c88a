package c7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.google.gson.internal.$Gson$Types;

import java.util.List;

import org.junit.Test;

public class TypeTokenTest {

    List<String> names;

    @Test
    public void tokensOfOneTypeAreEqualWhoeverBuiltTheType() throws Exception {
        a_2 reflected = a_2.b(TypeTokenTest.class.getDeclaredField("names").getGenericType());
        a_2 built = a_2.b($Gson$Types.newParameterizedTypeWithOwner(null, List.class, String.class));
        assertEquals(reflected, built);
        assertEquals(reflected.hashCode(), built.hashCode());
        assertEquals(List.class, reflected.c());
        assertEquals("java.util.List<java.lang.String>", reflected.toString());
        assertNotEquals(reflected, a_2.a(List.class));
    }

    @Test
    public void nullTypeIsRefused() {
        assertThrows(NullPointerException.class, () -> a_2.b(null));
    }
}
