/*
 * Receiver context with no previous context. It holds a class descriptor and a receiver value, and
 * its text starts with b().
 */
package context

import O0.h_2
import types.z_2

class DescriptorContext(
    val classDescriptor: Dd.e_2?,
    receiverType: z_2,
    override val receiverValue: ce.f_2?
):h_2(receiverType, null), ReceiverValueHolder{
    override fun toString(): String {
        return "${b()}: Ctx { $classDescriptor }"
    }

}
