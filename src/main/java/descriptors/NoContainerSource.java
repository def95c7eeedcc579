/*
 * Memberless ContainerSource implementation. Its shared instance is
 * ContainerSource.NO_CONTAINER_SOURCE.
 */
package descriptors;

public final class NoContainerSource implements ContainerSource {
}
