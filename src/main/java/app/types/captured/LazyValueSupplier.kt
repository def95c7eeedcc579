/*
 * Acts as a zero-argument function whose result is picked by kind. 0 yields the projection's type,
 * and 1 runs the constructor's supertypes computation. 2 builds an argument array for calling a
 * callable with defaults, 3 wraps a class's constructor descriptors as functions, and any other
 * value reads package metadata. captured must already have the type the chosen branch casts to, or
 * the cast throws ClassCastException.
 */
package app.types.captured

import checker.LazySupertypesConstructor
import protobuf.ProtoBufUtil
import reflect.KParameter
import reflect.computeJavaType
import reflection.ReflectedCallable
import reflection.ReflectedClass
import reflection.ReflectedFunction
import reflection.ReflectedPackage
import reflection.ReflectionUtils
import resolve.isInlineClassType
import types.TypeProjection

// Supplies one of several lazily computed values, chosen by [kind].
class LazyValueSupplier(
    private val captured: Any?,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        val captured = captured
        when (kind) {
            0 -> {
                val typeProjection = captured as TypeProjection
                return typeProjection.type
            }
            1 -> {
                val constructor = captured as LazySupertypesConstructor
                return constructor.supertypesComputation?.invoke()
            }
            2 -> {
                val callable = captured as ReflectedCallable
                val parameters = callable.parameters
                // A suspend callable needs one extra argument slot after its declared parameters.
                val size = parameters.size + (if (callable.isSuspend) 1 else 0)
                // With inline-class parameters, each value parameter counts its parameterWidth, so
                // the mask sizing below follows the widths rather than the plain parameter count.
                val count = if (callable.hasInlineClassParameters.value) {
                    parameters.sumOf { parameter ->
                        if (parameter.kind == KParameter.Kind.VALUE) callable.parameterWidth(parameter) else 0
                    }
                } else {
                    parameters.count { parameter -> parameter.kind == KParameter.Kind.VALUE }
                }

                // One bit per value parameter, packed into 32-bit default masks
                val maskSize = (count + 31) / 32
                // Example: three value parameters on a non-suspend callable give count 3, maskSize
                // 1 and a length of 5. Slots 0 to 2 hold arguments, slot 3 holds the mask and slot
                // 4 is left null. 33 value parameters would need maskSize 2.
                val result = arrayOfNulls<Any>(size + maskSize + 1)
                for (parameter in parameters) {
                    // An optional parameter that is not of an inline-class type gets the default
                    // primitive value for its Java type and skips the vararg check. Optional
                    // inline-class parameters fall through to that check.
                    if (parameter.isOptional) {
                        val kotlinType = parameter.type.kotlinType
                        if (kotlinType == null || !isInlineClassType(kotlinType)) {
                            val parameterType = parameter.type
                            val javaType = parameterType.javaType ?: parameterType.javaType ?: computeJavaType(parameterType, false)
                            result[parameter.index] = ReflectionUtils.defaultPrimitiveValue(javaType)
                            continue
                        }
                    }
                    if (parameter.isVararg) {
                        // A vararg parameter starts as the empty array that
                        // ReflectedCallable.defaultEmptyArray returns for its type.
                        result[parameter.index] = ReflectedCallable.defaultEmptyArray(parameter.type)
                    }
                }
                for (i in 0 until maskSize) {
                    // Every mask starts at 0, with no bit set.
                    result[size + i] = 0
                }
                return result
            }
            3 -> {
                val container = captured as ReflectedClass
                return container.constructorDescriptors.map { ReflectedFunction(container, it) }
            }
            else -> {
                val packageData = captured as ReflectedPackage.Data
                // Returns null when the class, its header, or the header's data or strings are
                // missing.
                val header = packageData.kotlinClass?.header ?: return null
                val data = header.data ?: return null
                val strings = header.strings ?: return null
                val (nameResolver, packageProto) = ProtoBufUtil.readPackageDataFrom(data, strings)
                return Triple(nameResolver, packageProto, header.metadataVersion)
            }
        }
    }
}
