/*
 * Root descriptor contract: every declaration has an original, a containing declaration, a name
 * and a visitor entry point.
 */
package descriptors;

import annotations.Annotated;
import names.NameSegment;

public interface DeclarationDescriptor extends Annotated {
    DeclarationDescriptor getOriginal();

    DeclarationDescriptor getContainingDeclaration();

    NameSegment getName();

    <R, D> R accept(DescriptorVisitor<R, D> visitor, D data);
}
