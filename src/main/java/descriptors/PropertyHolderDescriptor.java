/*
 * Adds a lookup of a PropertyDescriptor to a descriptor.
 */
package descriptors;

public interface PropertyHolderDescriptor extends Descriptor {
    PropertyDescriptor getPropertyDescriptor();
}
