/*
 * Fallback values for SerialDescriptor members: an empty annotation list for any element, not
 * inline and not nullable. The descriptor argument is ignored.
 */
package app.serialization;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SerialDescriptorDefaultsKt {
    public static List elementAnnotationsDefault(SerialDescriptor serialDescriptor) {
        return CollectionsKt.emptyList();
    }

    public static boolean getIsInlineDefault(SerialDescriptor serialDescriptor) {
        return false;
    }

    public static boolean isNullableDefault(SerialDescriptor serialDescriptor) {
        return false;
    }
}
