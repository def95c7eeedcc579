/*
 * Function that ignores its argument's value and returns a Supertypes holder listing only the
 * error type.
 */
package types;

import collections.ListFactory;
import errortypes.ErrorTypes;
import functions.UnaryFunction;

import java.util.Collection;

public final class TypeListMapper implements UnaryFunction {
    public static final TypeListMapper INSTANCE = new TypeListMapper();

    public TypeListMapper() {
    }

    /**
     * The argument must be a non-null Boolean, or the cast or unboxing below throws.
     */
    @Override
    public final Object invoke(Object object) {
        ((Boolean) object).booleanValue();
        return new TypeConstructorBase.Supertypes((Collection) ListFactory.listOf(ErrorTypes.ERROR_TYPE));
    }
}
