/*
 * Visitor over the concrete descriptor implementations, with one method per implementation type,
 * and the type that DeclarationDescriptor.accept takes together with a data value. Only
 * visitDescriptor uses the R and D type parameters. Every other method takes and returns Object,
 * so callers must cast those results themselves. No method has a default body, so an implementer
 * must supply all thirteen.
 */
package descriptors;

import impl.ClassDescriptorImpl;
import impl.ConstructorDescriptorImpl;
import impl.FunctionDescriptorImpl;
import impl.MemberDescriptorImpl;
import impl.PackageFragmentDescriptor;
import impl.PropertyAccessorImpl;
import impl.PropertyGetterDescriptorImpl;
import impl.PropertySetterDescriptorImpl;
import impl.ReceiverParameterDescriptor;
import impl.TypeParameterDescriptorImpl;
import impl.ValueDescriptorImpl;
import impl.ValueParameterDescriptorImpl;

public interface DescriptorVisitor<R, D> {
    Object visitPackage(PackageFragmentDescriptor descriptor, Object data);

    Object visitClass(ClassDescriptorImpl descriptor, Object data);

    Object visitValue(ValueDescriptorImpl descriptor, Object data);

    Object visitTypeParameter(TypeParameterDescriptorImpl descriptor, Object data);

    Object visitPropertyGetter(PropertyGetterDescriptorImpl descriptor, Object data);

    /**
     * The one typed entry point, and it accepts any Descriptor rather than a specific
     * implementation class.
     */
    R visitDescriptor(Descriptor descriptor, D data);

    Object visitMemberDescriptor(MemberDescriptorImpl descriptor, Object data);

    Object visitFunction(FunctionDescriptorImpl descriptor, Object data);

    Object visitValueParameter(ValueParameterDescriptorImpl descriptor, Object data);

    Object visitPropertyAccessor(PropertyAccessorImpl descriptor, Object data);

    Object visitPropertySetter(PropertySetterDescriptorImpl descriptor, Object data);

    Object visitConstructor(ConstructorDescriptorImpl descriptor, Object data);

    Object visitReceiver(ReceiverParameterDescriptor descriptor, Object data);
}
