/*
 * Links serial descriptors to Kotlin classes. withDescriptorClass tags a descriptor with a class,
 * getDescriptorClass reads that tag back, and lookupSerializerDescriptor uses the tag to find a
 * contextual serializer in a module.
 */
package app.serialization;

import kotlin.reflect.KClass;

import app.serialization.core.KSerializer;
import app.serialization.internal.WrappedDescriptor;
import app.serialization.modules.SerializersModule;

public abstract class SerialDescriptorsKt {
    /**
     * Unwraps WrappedDescriptor layers recursively until a ClassedDescriptor supplies its class;
     * any other descriptor yields null.
     */
    public static final KClass getDescriptorClass(SerialDescriptor serialDescriptor) {
        if (serialDescriptor instanceof ClassedDescriptor) {
            return ((ClassedDescriptor) serialDescriptor).kClass;
        }
        if (serialDescriptor instanceof WrappedDescriptor) {
            return getDescriptorClass(((WrappedDescriptor) serialDescriptor).getOriginal());
        }
        return null;
    }

    /**
     * Returns null when the descriptor carries no class tag or when the module has no contextual
     * serializer for that class; otherwise it returns that serializer's descriptor.
     */
    public static final SerialDescriptor lookupSerializerDescriptor(SerializersModule serializersModule, SerialDescriptor serialDescriptor) {
        KClass kClassS = getDescriptorClass(serialDescriptor);
        if (kClassS == null) {
            return null;
        }
        KSerializer serializerOrNull = SerializersModule.getContextual$default(serializersModule, kClassS, null, 2, null);
        if (serializerOrNull != null) {
            return serializerOrNull.getDescriptor();
        }
        return null;
    }

    public static final SerialDescriptor withDescriptorClass(SerialDescriptor serialDescriptor, KClass kClass) {
        return new ClassedDescriptor(serialDescriptor, kClass);
    }
}
