/*
 * Registers account bindings in a Koin module: two Retrofit service interfaces, a wallet
 * repository and a writer-name editing use case. Each is built lazily on first request and then
 * shared. It also registers a follow-screen ViewModel that needs input from the caller.
 */
package app.di

import api.WalletRepository
import api2.BalanceApi
import api2.BelteMexApi
import app.follow.FollowContract
import app.follow.FollowViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create
import writername.edit.EditWriternameUseCase

/**
 * A getter, so every read of this property builds a new Module object instead of returning a
 * cached one.
 */
internal val accountDefinitions
    get() = module {
        single<BelteMexApi> { get<Retrofit>().create() }
        single<BalanceApi> { get<Retrofit>().create() }
        single<WalletRepository> { WalletRepository.WalletRepositoryImpl(get()) }
        single {
            EditWriternameUseCase(
                userRepository = get()
            )
        }

        // The caller must supply a FollowContract.FollowInput through injection parameters, or
        // resolution fails when the ViewModel is requested.
        viewModel { (followInput: FollowContract.FollowInput) ->
            FollowViewModel(
                followInput,
                useCase = get()
            )
        }
    }
