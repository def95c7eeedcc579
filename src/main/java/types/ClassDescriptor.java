/*
 * Read-only view of a class: its member-scope and static-scope accessors, whether it is inner, its
 * type parameters and its supertypes.
 */
package types;

import descriptors.ClassifierDescriptor;
import descriptors.TypeParameterDescriptor;
import markers.ClassDescriptorMarker;
import scopes.StaticScope;

import java.util.Collection;
import java.util.List;

public interface ClassDescriptor extends ClassDescriptorMarker {
    public ClassifierDescriptor getMemberScope();

    public StaticScope getStaticScope();

    public boolean isInner();

    public List<TypeParameterDescriptor> getParameters();

    public Collection<KotlinType> getSupertypes();
}
