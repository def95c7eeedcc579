/*
 * Predicate accepting a value only when its classifier is non-null, carries the expected name and
 * maps to an id equal to expectedName.
 */
package app.reflect.filter

import types.o0_2

object ClassIdMatchFilter : (o0_2) -> Boolean {
    override fun invoke(param: o0_2): Boolean {
        val classifier: Dd.h_2? = param.J0().b()
        if (classifier == null) {
            return false
        }
        val name = classifier.name
        val expectedName = Cd.c_2.f
        // Comparing names first returns early before the id lookup.
        if (name != expectedName.f()) {
            return false
        }
        val classId: ce.c_2 = je.e_2.c(classifier)
        return classId == expectedName
    }
}
