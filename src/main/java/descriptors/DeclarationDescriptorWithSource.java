/*
 * Marker interface that adds no members to DeclarationWithSource.
 */
package descriptors;

public interface DeclarationDescriptorWithSource extends DeclarationWithSource {
}
