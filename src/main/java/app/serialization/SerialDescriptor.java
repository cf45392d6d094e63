/*
 * Describes the shape of a serializable type: its serial name, kind, nullability and inline flag,
 * plus each element's name, descriptor, annotations and optionality, looked up by element index.
 */
package app.serialization;

import java.util.List;

import kotlinx.serialization.descriptors.SerialKind;

public interface SerialDescriptor {
    List elementAnnotations(int index);

    SerialDescriptor elementDescriptor(int index);

    int elementIndex(String name);

    String elementName(int index);

    int getElementsCount();

    List getAnnotations();

    SerialKind getKind();

    String getSerialName();

    boolean isElementOptional(int index);

    boolean isInline();

    boolean isNullable();
}
