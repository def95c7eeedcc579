package app.integration

import android.content.Context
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
import listener.ResponseListener

class RemoteConfigAdapter :
    ErrorCallback,
    LibraryVersionComponent.VersionExtractor<Any?>,
    SuccessContinuation<ConfigContainer, Void>,
    ValueConverter<Enum<*>, String>,
    f_2.a_2<Any?>,
    StateAssertion,
    ResponseListener {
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

    override fun onResponse(success: Boolean, response: Any?, message: String?) {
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

    companion object {
        // Removes startIndex characters from the front and endIndex from the back, so
        // "[abc]".trimEnds(1, 1) gives "abc".
        internal fun String.trimEnds(
            endIndex: Int,
            startIndex: Int,
        ): String = substring(startIndex, this.length - endIndex)
    }
}
