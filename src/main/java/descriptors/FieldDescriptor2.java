/*
 * Marker interface that extends Descriptor and has no members of its own.
 */
package descriptors;

public interface FieldDescriptor2 extends Descriptor {
}
