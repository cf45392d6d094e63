/*
 * Collects a serial descriptor's elements one at a time. addElement appends each element's name,
 * descriptor, annotation list and optional flag to four parallel lists, so position k in every
 * list describes the same element. A name set rejects repeated names. Class-level annotations are
 * kept apart from the elements and can be replaced through setClassAnnotations at any time.
 */
package app.serialization;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import app.errors.ErrorReporter;

public final class SerialDescriptorBuilder {
    public final String serialName;
    public List classAnnotations;
    public final List elementNames;
    /**
     * Holds the same names as elementNames and is used only for the duplicate check; the result of
     * its add decides whether an element is stored.
     */
    public final Set elementNameSet;
    public final List elementDescriptors;
    public final List elementAnnotations;
    public final List elementOptionality;

    public SerialDescriptorBuilder(String str) {
        this.serialName = str;
        this.classAnnotations = CollectionsKt.emptyList();
        this.elementNames = new ArrayList();
        this.elementNameSet = new HashSet();
        this.elementDescriptors = new ArrayList();
        this.elementAnnotations = new ArrayList();
        this.elementOptionality = new ArrayList();
    }

    /**
     * Fills omitted arguments from the mask i: when the 4 bit is set, annotations become an empty
     * list, and when the 8 bit is set, the element is required. For example, i = 12 gives 12 & 4 =
     * 4 and 12 & 8 = 8, so both defaults apply. obj is not read.
     */
    public static void addElement$default(SerialDescriptorBuilder serialDescriptorBuilder, String str, SerialDescriptor serialDescriptor, List list, boolean z, int i, Object obj) {
        if ((i & 4) != 0) {
            list = CollectionsKt.emptyList();
        }
        if ((i & 8) != 0) {
            z = false;
        }
        serialDescriptorBuilder.addElement(str, serialDescriptor, list, z);
    }

    public final void addElement(String elementName, SerialDescriptor descriptor, List annotations, boolean isOptional) {
        if (this.elementNameSet.add(elementName)) {
            ((Collection) this.elementNames).add(elementName);
            ((Collection) this.elementDescriptors).add(descriptor);
            ((Collection) this.elementAnnotations).add(annotations);
            ((Collection) this.elementOptionality).add(Boolean.valueOf(isOptional));
            return;
        }
        // A repeated name reaches this line without touching any list, so the four lists stay the
        // same length; ErrorReporter.fail is given the name and serialName for its message.
        ErrorReporter.fail("Element with name '", elementName, "' is already registered in ", this.serialName);
    }

    public final List getClassAnnotations() {
        return this.classAnnotations;
    }

    public final List getElementAnnotations() {
        return this.elementAnnotations;
    }

    public final List getElementDescriptors() {
        return this.elementDescriptors;
    }

    public final List getElementNames() {
        return this.elementNames;
    }

    public final List getElementOptionality() {
        return this.elementOptionality;
    }

    public final void setClassAnnotations(List list) {
        this.classAnnotations = list;
    }
}
