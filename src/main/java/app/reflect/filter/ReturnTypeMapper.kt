/*
 * Maps a descriptor to its returnType, throwing NullPointerException when that is null.
 */
package app.reflect.filter

object ReturnTypeMapper : (Dd.b) -> Any {
    override fun invoke(param: Dd.b): Any {
        val callableDescriptor: Dd.a_2 = param
        return callableDescriptor.returnType!!
    }
}
