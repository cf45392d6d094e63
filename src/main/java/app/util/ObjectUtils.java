/*
 * Koin helpers that work on an object's runtime class. describeObject gives the full Kotlin class
 * name, then "@", then the decimal hashCode. toKClass wraps that class in a TypeQualifier.
 */
package app.util;

import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.TypeQualifier;
import org.koin.ext.KClassExtKt;

public abstract class ObjectUtils {
    public static final String describeObject(Object target) {
        return KClassExtKt.getFullName(Reflection.getOrCreateKotlinClass(target.getClass())) + "@" + target.hashCode();
    }

    public static final TypeQualifier toKClass(Object target) {
        return new TypeQualifier(Reflection.getOrCreateKotlinClass(target.getClass()));
    }
}
