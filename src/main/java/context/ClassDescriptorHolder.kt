/*
 * Marks an f_2 that exposes a Dd.e_2 class descriptor.
 */
package context

import context.f_2

interface ClassDescriptorHolder:f_2 {
    val classDescriptor: Dd.e_2
}
