/*
 * Describes a class declaration: its scopes, constructors, kind, companion, sealed subclasses,
 * inline or value representation and class flags. Because it extends both the class-like and the
 * function descriptor contracts, one implementation must also answer every function and member
 * query.
 */
package descriptors;

import java.util.Collection;
import java.util.List;

import scopes.MemberScope;
import types.SimpleType;
import types.TypeSubstitution;

public interface ClassDescriptor extends ClassLikeDescriptor, FunctionDescriptor {
    @Override // descriptors.MemberDescriptor
    Visibility getVisibility();

    @Override // descriptors.MemberDescriptor
    Modality getModality();

    MemberScope getUnsubstitutedInnerClassesScope();

    /**
     * Unlike the unsubstituted inner-classes scope, this lookup takes a TypeSubstitution, so
     * callers choose the substitution the scope is requested for.
     */
    MemberScope getMemberScope(TypeSubstitution substitution);

    List<ValueDescriptor> getConstructors();

    MemberScope getThisAsReceiverParameter();

    Collection<ClassDescriptor> getSealedSubclasses();

    InlineClassRepresentation<SimpleType> getInlineClassRepresentation();

    ValueDescriptor getValueClassRepresentation();

    @Override // descriptors.ClassifierDescriptor
    SimpleType getDefaultType();

    MemberScope getStaticScope();

    ClassKind getKind();

    CompanionDescriptor getCompanionObjectDescriptor();

    boolean isCompanionObject();

    @Override // descriptors.ClassifierDescriptor
    ClassDescriptor getOriginal();

    ClassDescriptor getSelfClass();

    @Override // descriptors.FunctionDescriptor
    List<TypeParameterDescriptor> getValueParameters();

    boolean isInline();

    Collection<CompanionDescriptor> getConstructorsList();

    boolean isFun();

    boolean isData();

    boolean isValue();
}
