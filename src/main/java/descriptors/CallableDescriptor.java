/*
 * Describes a callable declaration: its return type, receivers, type and value parameters,
 * overridden declarations and suspend flag, plus a visitor hook.
 */
package descriptors;

import java.util.Collection;
import java.util.List;

import types.KotlinType;

public interface CallableDescriptor extends DeclarationDescriptorWithSource, DeclarationWithVisibility, OriginalProvider<CallableDescriptor> {
    KotlinType getReturnType();

    ValueDescriptor getExtensionReceiver();

    ValueDescriptor getDispatchReceiver();

    List<ValueDescriptor> getContextReceivers();

    List<TypeParameterDescriptor> getTypeParameters();

    List<ValueParameterDescriptor> getValueParameters();

    @Override // descriptors.DeclarationDescriptor
    CallableDescriptor getOriginal();

    Collection<? extends CallableDescriptor> getOverriddenDescriptors();

    boolean isSuspend();

    <V> V accept(Visitor<V> visitor);

    public interface Visitor<R> {
    }
}
