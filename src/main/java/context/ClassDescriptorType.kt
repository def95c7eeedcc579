/*
 * Wraps a Dd.e_2 as a type. Both b() and the text form come from the descriptor's r(), and
 * equality and hash depend on the descriptor alone.
 */
package context

import types.z_2

class ClassDescriptorType(
    override val classDescriptor: Dd.e_2
) : ne.f_2, ClassDescriptorHolder {
    val descriptor: Dd.e_2 = classDescriptor

    override fun b(): z_2 {
        return classDescriptor.r()
    }

    override fun equals(other: Any?): Boolean {
        // A non-ClassDescriptorType yields null on the right, which never equals the non-null
        // descriptor, so the result is false.
        return classDescriptor == (other as? ClassDescriptorType)?.classDescriptor
    }

    override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }

    override fun toString(): String {
        return "Class{${classDescriptor.r()}}"
    }
}
