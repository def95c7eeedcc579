/*
 * Marker interface grouping property-like variable descriptors. It adds no members.
 */
package descriptors;

public interface PropertyLikeDescriptor extends VariableDescriptor {
}
