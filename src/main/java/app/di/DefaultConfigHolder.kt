package app.di

import chatbot.universe.detail.DependencyModuleSetup

/**
 * The object initialiser runs once, on first access, under JVM class-initialisation locking.
 */
object DefaultConfigHolder {
    val defaultConfig: Rf.a_2

    init {
        val setup = DependencyModuleSetup(4)
        val module = Rf.a_2(false)
        setup.invoke(module)
        // Assigned only after setup has run, so readers never see an unconfigured module.
        defaultConfig = module
    }
}
