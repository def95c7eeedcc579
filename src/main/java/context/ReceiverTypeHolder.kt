/*
 * Marks an f_2 that exposes its receiver type as z_2.
 */
package context

import context.f_2
import types.z_2

interface ReceiverTypeHolder:f_2 {
    val receiverType: z_2
}
