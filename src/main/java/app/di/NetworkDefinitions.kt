/*
 * Binds Retrofit chapter-tap and user services, a chapter repository, chapter and crop-file use
 * cases, and the upload ViewModel. The UserApi2 bound here also feeds the user repository built in
 * loggingDefinitions.
 */
package app.di

import api.ChapterRepository
import api2.ChapterTapApi
import api2.UserApi2
import canread.ChapterUseCase
import app.crop.CropFileUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create
import app.upload.UploadViewModel

internal val networkDefinitions
    get() = module {
        single<ChapterTapApi> { get<Retrofit>().create() }
        single<UserApi2> { get<Retrofit>().create() }
        single<ChapterRepository> {
            ChapterRepository.ChapterRepositoryImpl(
                service = get()
            )
        }
        // Both arguments are resolved separately by the types of their constructor parameters when
        // this single is first requested.
        single { ChapterUseCase(get(), get()) }
        single { CropFileUseCase(get()) }
        viewModel { UploadViewModel(get()) }
    }
