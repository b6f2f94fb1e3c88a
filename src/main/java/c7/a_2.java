package c7;

import java.lang.reflect.Type;

import x6.b_2;

/**
 * Type token: the type is normalized once, and equality and hash use that normalized form.
 */
public class a_2 {
    final Type b;
    final Class a;
    final int c;

    a_2(Type type) {
        this.b = b_2.b((Type) x6.a_2.b(type));
        this.a = b_2.k(this.b);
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
        return (obj instanceof a_2) && b_2.f(this.b, ((a_2) obj).b);
    }

    @Override
    public final int hashCode() {
        return this.c;
    }

    @Override
    public final String toString() {
        return b_2.u(this.b);
    }
}
