package c7;

import java.lang.reflect.Type;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;

/**
 * Type token: the type is normalized once, and equality and hash use that normalized form.
 */
public class a_2 {
    final Type b;
    final Class a;
    final int c;

    a_2(Type type) {
        this.b = $Gson$Types.canonicalize((Type) $Gson$Preconditions.checkNotNull(type));
        this.a = $Gson$Types.getRawType(this.b);
        // Hash is cached, since the stored type does not change.
        this.c = this.b.hashCode();
    }

    public static a_2 a(Class cls) {
        return new a_2(cls);
    }

    public static a_2 b(Type type) {
        return new a_2(type);
    }

    public final Class c() {
        return this.a;
    }

    public final Type d() {
        return this.b;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another a_2 whose normalized types match.
        return (obj instanceof a_2) && $Gson$Types.equals(this.b, ((a_2) obj).b);
    }

    @Override
    public final int hashCode() {
        return this.c;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.b);
    }
}
