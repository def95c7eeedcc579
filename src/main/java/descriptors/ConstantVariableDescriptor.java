/*
 * Adds var, const and lateinit flags and a compile-time constant initializer to variable
 * descriptors.
 */
package descriptors;

import constants.ConstantValue;

public interface ConstantVariableDescriptor extends VariableDescriptor {
    boolean isVar();

    boolean isConst();

    boolean isLateInit();

    ConstantValue<?> getCompileTimeInitializer();
}
