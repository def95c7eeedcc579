/*
 * Adds a held value and type substitution. substituteValue returns the concrete
 * ValueDescriptorImpl rather than the interface.
 */
package descriptors;

import context.ValueHolder;
import impl.ValueDescriptorImpl;
import types.TypeSubstitutor;

public interface ValueDescriptor extends PropertyLikeDescriptor {
    ValueHolder getValue();

    ValueDescriptorImpl substituteValue(TypeSubstitutor typeSubstitutor);
}
