/*
 * Exposes NO_CONTAINER_SOURCE, one NoContainerSource created once when this interface initializes.
 */
package descriptors;

public interface ContainerSource {
    final public static NoContainerSource NO_CONTAINER_SOURCE = new NoContainerSource();
}
