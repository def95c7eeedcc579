/*
 * Predicate that is true only for instances of Rd.i_2.
 */
package app.reflect.filter

import types.o0_2

object DescriptorFilter : (o0_2) -> Boolean {
    override fun invoke(param: o0_2): Boolean = param is Rd.i_2
}
