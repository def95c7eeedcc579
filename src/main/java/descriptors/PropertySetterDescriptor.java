/*
 * Marks a property holder descriptor as a setter and adds no members.
 */
package descriptors;

public interface PropertySetterDescriptor extends PropertyHolderDescriptor {
}
