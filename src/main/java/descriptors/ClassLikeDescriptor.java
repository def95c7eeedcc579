/*
 * Marker interface that adds nothing to DeclarationDescriptorWithSource and only groups class-like
 * descriptors by type.
 */
package descriptors;

public interface ClassLikeDescriptor extends DeclarationDescriptorWithSource {
}
