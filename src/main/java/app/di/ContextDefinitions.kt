/*
 * Koin module for definitions that need an Android Context or build on it: SharedPreferences feed
 * PreferenceStore, which SettingUseCase uses, and two view models take a runtime parameter.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences
import app.read.ChapterViewModel
import app.read.ReadUseCase
import app.texteditor.TextEditor
import app.texteditor.TextEditorViewModel
import api.ImageApi
import api.PreferenceStore
import api.UserRepository
import api2.ImageApi as ImageApiBasic
import api2.UrlUploadApi
import com.fenterio.common.model.ChapterBundle
import org.koin.android.error.MissingAndroidContextException
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import setting.SettingUseCase

val contextDefinitions: Module = module {
    single<SharedPreferences> {
        // Any failure resolving Context is rethrown as MissingAndroidContextException, so the
        // message points to the missing androidContext() setup.
        val context = try {
            get<Context>()
        } catch (cause: Exception) {
            throw MissingAndroidContextException("Can't resolve Context instance. Please use androidContext()" +
                    " function in your KoinApplication configuration.")
        }
        context.getSharedPreferences("com.fenterio-live", Context.MODE_PRIVATE)
    }

    single<ImageApi> {
        ImageApi.ImageApiImpl(get<ImageApiBasic>(), get<UrlUploadApi>())
    }

    single<PreferenceStore> {
        PreferenceStore.PreferenceStoreImpl(get<SharedPreferences>())
    }

    single {
        SettingUseCase(get<UserRepository>(), get<PreferenceStore>())
    }

    // The read bundle must be supplied as a definition parameter, as with the TextEditor below;
    // resolving without it fails.
    viewModel { (read: ChapterBundle.Read) ->
        ChapterViewModel(read, get<ReadUseCase>())
    }

    viewModel { (editor:TextEditor) ->
        TextEditorViewModel(editor)
    }
}
