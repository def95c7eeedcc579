/*
 * Another empty Koin module; loading it adds no definitions.
 */
package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

object SecondConfig {
    val CONFIG: Module = module {
    }
}
