/*
 * Describes a constructor: whether it is primary, the class it constructs, and substitution
 * through a TypeSubstitutor that yields another ConstructorDescriptor.
 */
package descriptors;

import types.TypeSubstitutor;

public interface ConstructorDescriptor extends Descriptor {
    boolean isPrimary();

    ClassDescriptor getConstructedClass();

    ConstructorDescriptor substitute(TypeSubstitutor typeSubstitutor);

    FunctionDescriptor getReturnTypeDescriptor();
}
