/*
 * Empty SourceElement whose only behaviour is a fixed string form. It is shared through
 * SourceElement.NO_SOURCE.
 */
package descriptors;

public final class NoSource implements SourceElement {
    @Override
    public final String toString() {
        return "NO_SOURCE";
    }
}
