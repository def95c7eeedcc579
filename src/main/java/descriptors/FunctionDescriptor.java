/*
 * Adds an operator flag and a parameter list to classifier and member descriptors.
 */
package descriptors;

import java.util.List;

public interface FunctionDescriptor extends ClassifierDescriptor, MemberDescriptor, OriginalProvider<FunctionDescriptor> {
    boolean isOperator();

    List<TypeParameterDescriptor> getValueParameters();
}
