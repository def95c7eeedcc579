/*
 * Adds a SourceElement lookup to every declaration descriptor.
 */
package descriptors;

public interface DeclarationWithSource extends DeclarationDescriptor {
    SourceElement getSource();
}
