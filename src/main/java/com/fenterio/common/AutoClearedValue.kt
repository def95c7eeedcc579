/*
 * A property delegate for fragments that builds its value lazily through the initializer on first
 * read and forgets it each time a view of the fragment is destroyed. When the fragment is created,
 * it starts watching the fragment's view lifecycle owners. Each new owner gets a
 * ViewDestroyObserver, which clears the shared value on that owner's destroy and then unregisters
 * itself. The next read after that runs the initializer again, so the value lives for one view.
 */
package com.fenterio.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.extension.classNameOf
import logging.AppLogger
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AutoClearedValue<T>(val fragment: Fragment, val initializer: () -> T?) : ReadWriteProperty<Fragment, T> {
    private var value: T? = null

    /**
     * Holds the delegate and one view lifecycle owner so it can remove itself from that owner
     * after clearing.
     */
    private class ViewDestroyObserver<T>(private val holder: AutoClearedValue<T>, val lifecycleOwner: LifecycleOwner) : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            AppLogger.d("${holder.fragment.classNameOf()}::onDestroy>>${holder.value}")
            holder.value = null
            lifecycleOwner.lifecycle.removeObserver(this)
        }
    }

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Observation is tied to the fragment itself, so a fresh destroy observer is
                // attached for every recreated view.
                fragment.viewLifecycleOwnerLiveData.observe(fragment, Observer {
                    // Add an observer for this view's lifecycle
                    it.lifecycle.addObserver(ViewDestroyObserver(this@AutoClearedValue, it))
                })
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Null counts as unset, so an initializer that returns null is called again on every read.
        return value ?: run {
            val initialValue = initializer.invoke()
            AppLogger.d("${thisRef.classNameOf()}::onInit>>$initialValue")
            value = initialValue
            initialValue as T
        }
    }

    /** Replaces the value until the view is destroyed, when it is cleared like an initial one. */
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}
