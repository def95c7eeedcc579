/*
 * Null-tolerant helpers that read a Serializable bundle entry, classify network failures and treat
 * a null Boolean as false.
 */
package app.extension

import android.os.Bundle
import java.io.Serializable
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.reflect.KClass

fun <S : Serializable> Bundle?.getSerializableArg(clazz: KClass<S>): S? {
    // The key is the class's JVM name, and an entry of another type becomes null.
    return this?.getSerializable(clazz.java.name)?.let { it as? S }
}

fun Throwable?.isNetworkTimeout(): Boolean {
    // An unresolved host also counts here.
    return this is SocketTimeoutException || this is UnknownHostException
}

fun Boolean?.isTrue() = this == true

val Boolean?.isTrue: Boolean
    @JvmName("isTrueValue") get() = this == true
