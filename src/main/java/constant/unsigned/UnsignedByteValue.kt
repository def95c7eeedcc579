/*
 * Holds an unsigned byte constant in a signed Byte; getType finds UByte across module
 * dependencies, else returns a not-found error type.
 */
package constant.unsigned

import builtins.StandardNames
import descriptors.ModuleDescriptor
import descriptors.findClassAcrossModuleDependencies
import types.KotlinType
import types.error.ErrorTypeKind
import types.error.ErrorUtils

class UnsignedByteValue(value: Byte): ConstantValue<Byte>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        val uByteType = module.findClassAcrossModuleDependencies(StandardNames.FqNames.uByte)?.defaultType
            ?: ErrorUtils.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UByte")

        return uByteType
    }

    /**
     * A stored -1 prints as -1.toUByte(), showing the signed value.
     */
    override fun toString(): String = "$value.toUByte()"
}
