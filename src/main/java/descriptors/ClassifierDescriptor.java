/*
 * Declares the original, classifier source type and default type shared by classifier descriptors.
 */
package descriptors;

import types.ClassifierType;
import types.SimpleType;

public interface ClassifierDescriptor extends DeclarationDescriptorWithSource {
    ClassifierDescriptor getOriginal();

    ClassifierType getSource2();

    SimpleType getDefaultType();
}
