/*
 * Marks a property holder descriptor as a getter and adds no members.
 */
package descriptors;

public interface PropertyGetterDescriptor extends PropertyHolderDescriptor {
}
