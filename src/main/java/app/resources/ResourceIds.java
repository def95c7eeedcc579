/*
 * Exposes one static int array that holds a single fixed integer value.
 */
package app.resources;

public final class ResourceIds {
    public static final int[] resourceIds = { 2130969838 };
}
