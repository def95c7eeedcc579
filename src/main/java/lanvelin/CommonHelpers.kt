/*
 * Collects static helpers for comparing values and lists, finding indexes, choosing a translation,
 * describing objects by class name, and opening the image picker for a fragment. Each is a
 * @JvmStatic function on the companion, so Java can call it without an instance, and the helpers
 * share no state.
 */
package lanvelin

import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.model.TranslationName
import java.io.Serializable

/**
 * Helpers shared by the screens; its library-internal members stand in CommonHelpersRemnants.
 */
class CommonHelpers(private val kind: Int) {
    companion object {
        @JvmStatic
        fun areEqual(a: Any?, b: Any?): Boolean {
            return a == b
        }

        @JvmStatic
        fun findTranslation(translations: Collection<TranslationName>): TranslationName? {
            // Prefers the device's language, then English, and returns null when neither is
            // present; the first match in iteration order wins.
            val device = java.util.Locale.getDefault()
            return translations.find { it.languageCode == device.language } ?:
                translations.find { it.languageCode == "en" }
        }

        @JvmStatic
        fun indexOfOrNull(collection: List<*> ,item: Serializable?): Int? {
            // A null item returns null without searching the list.
            item ?: return null
            val index = collection.indexOf(item)
            if (index != -1) return index
            return null
        }

        @JvmStatic
        fun indexOfFirstOrNull(list: List<*>, predicate: (Any?) -> Boolean): Int? {
            val index = list.indexOfFirst(predicate)
            return if (index == -1) null else index
        }

        @JvmStatic
        fun listsEqual(expected: List<*>, actual: List<*>?): Boolean {
            // A null list or a size mismatch fails at once; otherwise elements are compared
            // pairwise with equals, in order.
            if (actual == null || actual.size != expected.size) return false
            val size = actual.size
            for (i in 0..size - 1) {
                if (actual[i] != expected[i]) return false
            }
            return true
        }

        @JvmStatic
        fun checkNotNull(arg: Any?, msg: String) {
            if (arg == null) throw IllegalArgumentException(msg)
        }

        @JvmStatic
        fun classNameOf(item: KeyEvent.Callback?): String? {
            item ?: return null
            // The canonical name is null for anonymous and local classes, so those fall back to
            // the simple name.
            return item.javaClass.canonicalName ?: item.javaClass.simpleName
        }

        @JvmStatic
        fun lifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope {
            return owner.lifecycle.coroutineScope
        }

        @JvmStatic
        fun appendClassName(builder: StringBuilder, leBase: Any?) {
            if (leBase == null) {
                builder.append("null")
            } else {
                builder.apply {
                    var className = leBase.javaClass.simpleName
                    // Anonymous classes have an empty simple name, so the part of the binary name
                    // after its last dot is used; for example, a.b.Outer$1 becomes Outer$1.
                    if (className.isEmpty()) {
                        className = leBase.javaClass.name
                        val lastDot = className.lastIndexOf('.')
                        if (lastDot > 0) className = className.substring(lastDot + 1)
                    }
                    append(className)
                    append('{')
                    // Appends the identity hash in hex, so the output reads like Outer$1{ followed
                    // by that hex value.
                    append(Integer.toHexString(System.identityHashCode(leBase)))
                }
            }
        }

        @JvmStatic
        fun registerCallback(frag: Base2Fragment<*>, callback: (Any?) -> Unit) {
            // The callback is set before launching so the picked result has somewhere to go; the
            // picker is limited to images.
            frag.onPhotoPicked = { callback(it) }
            val topic = ActivityResultContracts.PickVisualMedia.ImageOnly
            val request = PickVisualMediaRequest.Builder().setMediaType(topic).build()
            frag.photoPickerLauncher.launch(request, null)
        }
    }
}
