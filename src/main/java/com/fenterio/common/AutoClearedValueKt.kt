package com.fenterio.common

import androidx.fragment.app.Fragment

/**
 * Builds an AutoClearedValue bound to this fragment, for use with by.
 */
fun <T : Any> Fragment.autoCleared(initializer: () -> T?): AutoClearedValue<T> =
    AutoClearedValue(this, initializer)
