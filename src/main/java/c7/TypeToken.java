/*
 * Wraps a reflective Type as a value. The constructor canonicalizes the type with Gson's internal
 * helpers, derives its raw class and caches its hash, so tokens built from equivalent types
 * compare equal and hash alike.
 */
package c7;

import java.lang.reflect.Type;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;

public class TypeToken {
    final Type type;
    final Class rawType;
    final int hashCode;

    TypeToken(Type type) {
        // A null type is rejected by checkNotNull before canonicalize runs.
        this.type = $Gson$Types.canonicalize($Gson$Preconditions.checkNotNull(type));
        this.rawType = $Gson$Types.getRawType(this.type);
        // The hash is taken once from the canonical type, so it stays consistent with equals,
        // which also compares canonical types.
        this.hashCode = this.type.hashCode();
    }

    public static TypeToken get(Class cls) {
        return new TypeToken(cls);
    }

    public static TypeToken get(Type type) {
        return new TypeToken(type);
    }

    public final Class getRawType() {
        return this.rawType;
    }

    public final Type getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another TypeToken whose normalized types match.
        return (obj instanceof TypeToken) && $Gson$Types.equals(this.type, ((TypeToken) obj).type);
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
