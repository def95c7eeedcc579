/*
 * Koin module that configures JSON handling and registers network APIs, repositories, the main use
 * case and two view models. The shared Gson instance carries custom adapters for date, error code,
 * content key and title type values. Every other definition pulls its collaborators from modules
 * loaded alongside this one.
 */
package app.di

import api.BannerRepository
import api.NotificationRepository
import api.ReadingRemoteSource
import api.ReviewRepository
import api.SettingsRemoteSource
import api.PreferenceStore
import api.TransactionRepository
import api.UserRepository
import api.WalletRepository
import api2.CharacterApi
import api2.LiveApi
import api2.WeeklyBannerApi
import app.main.MainUseCase
import app.title2.TitleViewModel
import app.title3.TitleInput
import app.title2.TitleUseCase
import app.serialization.ExposeAnnotationExclusion as ExposeAnnotationExclusionStrategy
import com.fenterio.core.network.serialize.ContentKeySerializer
import com.fenterio.core.network.serialize.DateTimeDeserializer
import com.fenterio.core.network.serialize.ErrorCodeDeserializer
import com.fenterio.core.network.serialize.TitleTypeDeserializer
import com.fenterio.common.model.Content
import com.fenterio.common.model.TitleType
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.main.my.edit.writername.EditWriternameViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import org.joda.time.DateTime
import writername.edit.EditWriternameUseCase

val serviceDefinitions: Module = module {
    single<Gson> {
        // The exclusion strategy is added for serialization only, so it does not affect how
        // incoming JSON is parsed; the registered adapters replace Gson's reflective handling of
        // the listed types.
        GsonBuilder()
            .addSerializationExclusionStrategy(ExposeAnnotationExclusionStrategy())
            .registerTypeAdapter(DateTime::class.java, DateTimeDeserializer())
            .registerTypeAdapter(ErrorCode::class.java, ErrorCodeDeserializer())
            .registerTypeAdapter(Content.Key::class.java, ContentKeySerializer())
            .registerTypeAdapter(TitleType::class.java, TitleTypeDeserializer())
            .registerTypeAdapter(TitleType::class.java, TitleTypeDeserializer())
            .create()
    }

    single {
        // Retrofit builds a LiveApi implementation from the interface's annotations on first
        // resolution, and that one instance is then shared.
        get<Retrofit>().create(LiveApi::class.java)
    }

    single<BannerRepository> {
        BannerRepository.BannerRepositoryImpl(get<WeeklyBannerApi>())
    }

    single<NotificationRepository> {
        NotificationRepository.NotificationRepositoryImpl(get<CharacterApi>())
    }

    // All seven dependencies must be registered somewhere; a missing one throws when MainUseCase
    // is first resolved, not when modules load.
    single<MainUseCase> {
        MainUseCase(
            get<ReadingRemoteSource>(),
            get<TransactionRepository>(),
            get<UserRepository>(),
            get<WalletRepository>(),
            get<ReviewRepository>(),
            get<SettingsRemoteSource>(),
            get<PreferenceStore>()
        )
    }

    // TitleInput comes from definition parameters at request time.
    viewModel { (titleInput: TitleInput) ->
        TitleViewModel(titleInput, get<TitleUseCase>())
    }

    viewModel {
        EditWriternameViewModel(get<EditWriternameUseCase>())
    }
}
