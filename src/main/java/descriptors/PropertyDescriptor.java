/*
 * Describes a property: its getter and setter, backing-field and delegate accessors, delegation
 * flag, type parameters and type substitution. getTypeParameters2 returns a raw ArrayList, so
 * element types are unchecked where it is used.
 */
package descriptors;

import java.util.ArrayList;

import impl.Accessor;
import impl.PropertyGetterDescriptorImpl;
import types.TypeSubstitutor;

public interface PropertyDescriptor extends TypeHolder, ConstantVariableDescriptor {
    PropertySetterDescriptor getSetter();

    PropertyGetterDescriptorImpl getGetter();

    PropertyDescriptor getOriginal2();

    ArrayList getTypeParameters2();

    boolean isDelegated();

    PropertyDescriptor substitute(TypeSubstitutor typeSubstitutor);

    Accessor getBackingFieldAccessor();

    Accessor getDelegateAccessor();
}
