/*
 * Runs one of several deferred tasks selected by mode, casting the untyped target to the type that
 * mode expects. Mode 0 launches a capture request built from the fragment's language setting and
 * then falls through to return Unit. The other modes return a computed value: a name-keyed map of
 * filtered items, a list of parameter entries numbered by kind, or a result delegated to the
 * target.
 */
package app.ui.callbacks2

import app.webpage.ToastMessage2
import app.locale.LanguageTagResolver
import app.region.LanguageCode
import com.fenterio.setting.jalvoMex.ui.JalvoMexFragment
import java.util.ArrayList
import kotlin.reflect.KParameter

class DeferredTaskFunction(target: Any?, mode: Int) : () -> Any? {

    private val mode: Int
    private val target: Any?

    init {
        this.mode = mode
        this.target = target
    }

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val fragment = target as JalvoMexFragment
                // The language state must hold a non-null String here, or the cast throws.
                val value2 = fragment.viewModel.language.state.value as String
                val forValue = LanguageCode.Companion.fromValue(value2)
                // When fromValue finds no match, "ko" is resolved instead.
                val languageTag = LanguageTagResolver.resolve(forValue?.tag ?: "ko")
                val toastMessage = ToastMessage2(
                    languageTag,
                    true,
                    fragment.context?.getString(2131952863),
                    null,
                    null,
                )
                fragment.captureLauncher.launch(toastMessage, null)
            }
            1 -> {
                val data = target as Qd.q_2
                val iterable = data.o.y() as Iterable<*>
                val arrayList = ArrayList<Td.n_2>()
                for (obj in iterable) {
                    // Only items whose B() returns true are kept; associateBy then keys them by
                    // getName(), and a later item replaces an earlier one with the same name.
                    if ((obj as Td.n_2).B()) {
                        arrayList.add(obj)
                    }
                }
                return arrayList.associateBy { it.getName() }
            }
            2 -> {
                return (target as Qd.B_2).o(me.d_2.q)
            }
            3 -> {
                val typeSignatureOwner = target as xd.n_2
                val v = typeSignatureOwner.v()
                val arrayList2 = ArrayList<xd.E_2>()
                // Running index for the next entry; it counts how many receiver entries come
                // before the value entries.
                var isExtension = 0
                // When y() is true, no receiver entries are added and value entries start at index
                // 0.
                if (!typeSignatureOwner.y()) {
                    val instanceReceiver = xd.Z_2.g(v)
                    if (instanceReceiver != null) {
                        arrayList2.add(
                            xd.E_2(
                                typeSignatureOwner,
                                0,
                                KParameter.Kind.INSTANCE,
                                Nd.j(instanceReceiver, 3)
                            )
                        )
                        isExtension = 1
                    }
                    val isExtension2 = v.h0()
                    if (isExtension2 != null) {
                        arrayList2.add(
                            xd.E_2(
                                typeSignatureOwner,
                                isExtension,
                                KParameter.Kind.EXTENSION_RECEIVER,
                                Nd.l_2(isExtension2, 3)
                            )
                        )
                        isExtension++
                    }
                }
                val size = (v.h() as Collection<*>).size
                // Value entries continue the numbering after the receivers, e.g. with both
                // receivers present the first value entry gets index 2.
                for (i2 in 0 until size) {
                    arrayList2.add(
                        xd.E_2(
                            typeSignatureOwner,
                            isExtension + i2,
                            KParameter.Kind.VALUE,
                            xd.m_2(v, i2)
                        )
                    )
                }
                if (typeSignatureOwner.x() && v is Od.a_2 && arrayList2.size > 1) {
                    arrayList2.sortWith(xd.n_2.a())
                }
                // Drops unused capacity before the list is returned.
                arrayList2.trimToSize()
                return arrayList2
            }
            4 -> {
                return xd.Z_2.d((target as xd.r_2.a_2).a())
            }
            else -> {
                return Id.d_2.a_2.a((target as xd.D_2).b_4)
            }
        }
        return Unit
    }
}
