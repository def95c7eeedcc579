/*
 * Adds a declared KotlinType to callable descriptors.
 */
package descriptors;

import types.KotlinType;

public interface VariableDescriptor extends CallableDescriptor {
    KotlinType getType();
}
