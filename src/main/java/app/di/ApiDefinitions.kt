/*
 * Registers Koin singletons for a library repository over the core API and a follow use case over
 * the user repository, plus a preload view model created per owner.
 */
package app.di

import api.LibraryRepository
import api.UserRepository
import api2.CoreApi
import app.follow.FollowUseCase
import com.fenterio.preload.PreloadViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val apiModule = module {
    single<LibraryRepository> {
        LibraryRepository.LibraryRepositoryImpl(get<CoreApi>())
    }
    single {
        FollowUseCase(
            userRepository = get<UserRepository>()
        )
    }
    viewModel {
        PreloadViewModel()
    }
}
