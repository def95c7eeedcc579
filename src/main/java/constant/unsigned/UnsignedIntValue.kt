/*
 * Holds an unsigned int constant in a signed Int; getType finds UInt across module dependencies,
 * else returns a not-found error type.
 */
package constant.unsigned

import builtins.StandardNames
import descriptors.ModuleDescriptor
import descriptors.findClassAcrossModuleDependencies
import types.KotlinType
import types.error.ErrorTypeKind
import types.error.ErrorUtils

class UnsignedIntValue(value: Int): ConstantValue<Int>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        val uIntType = module.findClassAcrossModuleDependencies(StandardNames.FqNames.uInt)?.defaultType
            ?: ErrorUtils.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UInt")

        return uIntType
    }

    /**
     * A stored -1 prints as -1.toUInt(), not 4294967295.
     */
    override fun toString(): String = "$value.toUInt()"
}
