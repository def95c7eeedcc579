/*
 * Adds a Visibility lookup to declaration descriptors.
 */
package descriptors;

public interface DeclarationWithVisibility extends DeclarationDescriptor {
    Visibility getVisibility();
}
