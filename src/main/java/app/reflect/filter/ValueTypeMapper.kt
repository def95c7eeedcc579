/*
 * Maps a descriptor to b() of its h0() result, throwing NullPointerException when h0() returns
 * null.
 */
package app.reflect.filter

import Dd.k0_2

object ValueTypeMapper : (Dd.b) -> Any {
    override fun invoke(param: Dd.b): Any {
        val callableDescriptor: Dd.a_2 = param
        val dispatchReceiver: k0_2? = callableDescriptor.h0()
        return dispatchReceiver!!.b()
    }
}
