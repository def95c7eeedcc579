/*
 * Wraps another TypeSubstitution and forwards every query to it except two. get passes the
 * delegate's projection through createCapturedIfNeeded, and approximateContravariantCapturedTypes
 * reports the markedNullable flag instead of the delegate's setting.
 */
package app.types.captured

import annotations.AnnotationsHolder
import capture.createCapturedIfNeeded
import descriptors.TypeParameterDescriptor
import types.KotlinType
import types.TypeProjection
import types.TypeSubstitution
import types.Variance

/**
 * Delegates to [delegate]; projections it substitutes are captured where needed.
 */
class DelegatingTypeSubstitution(
        private val delegate: TypeSubstitution,
        private val markedNullable: Boolean
) : TypeSubstitution() {
    override val isEmpty: Boolean
            get() = delegate.isEmpty

    override val approximateCapturedTypes: Boolean
            get() = delegate.approximateCapturedTypes

    override val approximateContravariantCapturedTypes: Boolean
            get() = markedNullable

    override fun get(key: KotlinType): TypeProjection? {
        // When the delegate has no substitution for the key, this returns null and the key stays
        // unchanged.
        val projection = delegate[key] ?: return null
        // The as? cast passes null when the key's classifier is not a type parameter, for example
        // a class type.
        return projection.createCapturedIfNeeded(key.constructor.declarationDescriptor as? TypeParameterDescriptor)
    }

    override fun prepareTopLevelType(topLevelType: KotlinType, position: Variance): KotlinType =
            delegate.prepareTopLevelType(topLevelType, position)

    override fun filterAnnotations(annotations: AnnotationsHolder): AnnotationsHolder =
            delegate.filterAnnotations(annotations)
}
