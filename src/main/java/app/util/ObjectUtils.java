package app.util;

import kotlin.jvm.internal.Reflection;

import ww.d_2;

public abstract class ObjectUtils {
    /**
     * Combines the class description with the identity-style hash, like Object.toString.
     */
    public static final String describeObject(Object target) {
        return cx.a_2.a(Reflection.getOrCreateKotlinClass(target.getClass())) + "@" + target.hashCode();
    }

    /**
     * Wraps the object's Kotlin class.
     */
    public static final d_2 toKClass(Object target) {
        return new d_2(Reflection.getOrCreateKotlinClass(target.getClass()));
    }
}
