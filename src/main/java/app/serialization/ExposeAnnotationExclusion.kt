package app.serialization

import app.annotation.SkipSerialization
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

class ExposeAnnotationExclusion : ExclusionStrategy {

    /**
     * Returns `true` if the given field is annotated with [SkipSerialization] and should be skipped.
     */
    override fun shouldSkipField(attributes: FieldAttributes): Boolean {
        return attributes.getAnnotation(SkipSerialization::class.java) != null
    }

    override fun shouldSkipClass(clazz: Class<*>): Boolean = false
}
