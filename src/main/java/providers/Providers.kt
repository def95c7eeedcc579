package providers

import app.di2.AppComponentImpl
import dagger.internal.DoubleCheck
import dagger.internal.Provider

/** The component's scoped bindings: one instance per id, built on first get() by AppComponentImpl.SwitchingProvider. */
object Providers {
    @JvmStatic
    fun <T> create(component: AppComponentImpl, id: Int): Provider<T> =
        DoubleCheck.provider(AppComponentImpl.SwitchingProvider<T>(component, id))
}
