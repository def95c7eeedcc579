package app.cache

import javax.inject.Provider as P_2

class LazyHolder {

    companion object {
        /**
         * One shared provider whose every call yields null, exposed as a static field to Java
         * callers.
         */
        @JvmField
        val nullProvider = P_2<Any?> { null }
    }
}
