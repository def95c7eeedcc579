/*
 * Receiver context built on h_2 from the receiver type and the previous context. It also holds the
 * receiver value and the descriptor as q_2.
 */
package context

import Gd.q_2
import types.z_2
import O0.h_2

class ClassifierContext(
    descriptor: Dd.a_2?,
    receiverType: z_2,
    override val receiverValue: ce.f_2?,
    previous: ne.f_2?
):h_2(receiverType,previous), ReceiverValueHolder{
    /**
     * A non-null descriptor that is not a q_2 throws ClassCastException here.
     */
    val descriptor: q_2? = descriptor as q_2?

    override fun toString(): String {
        return "Cxt { $descriptor }"
    }
}
