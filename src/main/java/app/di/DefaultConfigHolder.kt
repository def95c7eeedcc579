/*
 * Builds one Koin `Module` on first access by running `DependencyModuleSetup(4)` against an empty
 * module.
 */
package app.di

import chatbot.universe.detail.DependencyModuleSetup
import org.koin.core.module.Module

object DefaultConfigHolder {
    val defaultConfig: Module

    init {
        val setup = DependencyModuleSetup(4)
        val module = Module(false)
        setup.invoke(module)
        defaultConfig = module
    }
}
