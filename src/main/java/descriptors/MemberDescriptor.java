/*
 * Adds visibility, modality and the expect, actual and external flags to descriptors that have a
 * source.
 */
package descriptors;

public interface MemberDescriptor extends DeclarationDescriptorWithSource, DeclarationWithVisibility {
    @Override // descriptors.DeclarationWithVisibility
    Visibility getVisibility();

    boolean isExpect();

    boolean isActual();

    boolean isExternal();

    Modality getModality();
}
