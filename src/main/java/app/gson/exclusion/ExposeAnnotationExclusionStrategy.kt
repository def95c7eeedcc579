/*
 * Skips a field whose target, cast to a reflected Field, carries the Exclude annotation.
 */
package app.gson.exclusion

import app.webevent.FieldEntry
import com.google.gson.a_2
import java.lang.reflect.Field
import serialization.Exclude

class ExposeAnnotationExclusionStrategy : a_2 {

    override fun a(field: FieldEntry) = (field.target as Field).getAnnotation(Exclude::class.java) != null

}
