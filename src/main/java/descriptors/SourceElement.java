/*
 * Exposes NO_SOURCE, one NoSource instance created once when this interface initializes.
 */
package descriptors;

public interface SourceElement {
    public static final NoSource NO_SOURCE = new NoSource();
}
