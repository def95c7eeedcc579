package app.serialization

import app.annotation.SkipSerialization
import app.webevent.DeleteReplyAction
import com.google.gson.a_2
import java.lang.reflect.Field

class ExposeAnnotationExclusion : a_2 {

    /**
     * Returns `true` if the given field is annotated with [SkipSerialization] and should be skipped.
     */
    override fun a(attributes: DeleteReplyAction): Boolean {
        // The cast throws ClassCastException if attributes.field is not a java.lang.reflect.Field.
        val hasExposeAnnotation = (attributes.field as Field).getAnnotation(SkipSerialization::class.java) != null
        return hasExposeAnnotation
    }
}
