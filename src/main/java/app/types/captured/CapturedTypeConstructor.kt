/*
 * Models the constructor of a captured type built from a non-invariant projection. It has no
 * declaration and no parameters, and it cannot be written in source. Its single supertype depends
 * on the projection's variance, and its built-ins come from the projected type.
 */
package app.types.captured

import builtins.BuiltIns
import checker.LazySupertypesConstructor
import descriptors.ClassifierDescriptor
import descriptors.TypeParameterDescriptor
import types.KotlinType
import types.TypeProjection
import types.Variance

/**
 * Type constructor of a captured type argument.
 */
class CapturedTypeConstructor(val projection: TypeProjection) : CapturedTypeProjectionOwner {
    var supertypeCache: LazySupertypesConstructor? = null

    init {
        // Checked only when JVM assertions are enabled; otherwise an invariant projection is
        // accepted.
        assert(projection.projectionKind != Variance.INVARIANT)
    }

    override val builtIns: BuiltIns
            get() = projection.type.constructor.builtIns

    override val declarationDescriptor: ClassifierDescriptor?
            get() = null

    override val parameters: List<TypeParameterDescriptor>
            get() = emptyList()

    override val typeProjection: TypeProjection
            get() = projection

    override val isDenotable: Boolean
            get() = false

    /**
     * Example: for out String the list is [String]; for in String it is [Any?] from the built-ins.
     */
    override val supertypes: Collection<KotlinType>
            get() = listOf(if (projection.projectionKind == Variance.OUT_VARIANCE) projection.type else builtIns.nullableAnyType)

    override fun toString(): String = "CapturedTypeConstructor($projection)"
}
