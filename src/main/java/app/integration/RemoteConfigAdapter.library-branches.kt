// RemoteConfigAdapter's members for the library interfaces R8 merged into it (Firebase's library-version extractor and
// remote-config fetch continuation, a Sentry supplier) and for the interfaces app.transport.ErrorCallback,
// app.conversion.ValueConverter and app.checks.StateAssertion, which no file holds and no file calls through it.
// OfferwallFragment uses it only as the visit request's ResponseListener. Moved verbatim out of RemoteConfigAdapter.kt.
package app.integration

import app.checks.StateAssertion
import app.conversion.ValueConverter
import app.serialization.EnumJson
import app.transport.ErrorCallback
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import io.sentry.f2
import io.sentry.util.f_2

// supertypes:
//    ErrorCallback,
//    LibraryVersionComponent.VersionExtractor<Any?>,
//    SuccessContinuation<ConfigContainer, Void>,
//    ValueConverter<Enum<*>, String>,
//    f_2.a_2<Any?>,
//    StateAssertion,

    override fun convert(enum: Enum<*>): String {
        // シリアライズ結果の前後の引用符を取り除く
        val encoded = EnumJson.encode(enum)
        // Drops the first and last characters, so "\"ACTIVE\"" becomes ACTIVE. An encoded string
        // shorter than 2 characters throws.
        return encoded.substring(1, encoded.length - 1)
    }

    override fun onError(error: Exception?) {
        // エラーは無視する
    }
    override fun d(): Any? {
        return f2.a()
    }

    override fun assertState(
        condition: Boolean,
        value: Any?,
        message: String?,
    ) {
        if (!condition) {
            // Throws NullPointerException only when condition is false and value is null.
            value!!.toString()
        }
    }

    override fun extract(obj: Any?): String = FirebaseCommonRegistrar.a(obj as Context)

    override fun then(container: ConfigContainer?): Task<Void> = FirebaseRemoteConfig.d(container)
