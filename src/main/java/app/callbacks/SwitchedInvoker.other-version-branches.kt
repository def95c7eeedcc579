// Branches of SwitchedInvoker's id switch (scope) for another version's screens: no file of this tree builds SwitchedInvoker with these ids,
// and they name classes this tree lacks or call members the classes it holds lack. Moved verbatim out of SwitchedInvoker.kt.
// Moved ids: 5, 8, 12, 13, 14, 15, 16, 1, 9.
package app.callbacks

import app.chatbot.flow.ConditionEvaluator
import com.fenterio.common.model.AdapterItem
import com.fenterio.edit_chapter.sub.sound.ui.SoundEffectCategoryFragment
import com.fenterio.main.my.ui.MyAlviLorFragment
import com.fenterio.open_popup_banner.ui.BelteMexFragment
import com.fenterio.setting.language.ui.LanguageContentFragment
import com.fenterio.topup.free.TopupFreeFragment
import com.fenterio.topup.paid.TopupProductFragment
import app.extension.runInScope
import app.chatbot.fragments.ItemActionHandler
import app.ui.actions.ClickActionHandler
import app.purchase.PurchaseClickHandler
import app.transaction.ui.TransactionItemHelper
import app.aimodel.AiModelAdapter
import adapter.DiffListAdapter
import adapter.PagingAdapter
import evvador.EvvaDorFragment2
import app.listing.ItemsAdapter
import app.offerwall.adapter.OfferWallAdapterHelper
import app.my.flow.MyPersonaItemHelper
import androidx.recyclerview.widget.ConcatAdapter
import com.fenterio.chatbot.common.component.ChatBotDetailCommonFragment
import com.fenterio.setting.email.ui.EmailVerificationFragment

            5 -> (delegate as LanguageContentFragment).runInScope()

            8 -> {
                // Each adapter-building branch calls diffCallbackReverse anew, so every call gets
                // its own diff callback, passed as the adapter's second argument.
                val cls = AdapterItem.Companion.diffCallbackReverse()
                // Only the id chooses the cast, so a delegate of any other type makes this cast
                // throw ClassCastException.
                val fragment = delegate as MyAlviLorFragment
                // The item helper is wrapped twice, first by ConditionEvaluator and then by
                // ItemActionHandler, and the outermost wrapper is what the adapter receives.
                PagingAdapter(ItemActionHandler(ConditionEvaluator(MyPersonaItemHelper(fragment, 0))), cls)
            }

            12 -> (delegate as BelteMexFragment).runInScope()

            13 -> {
                val cls = AdapterItem.Companion.diffCallbackReverse()
                val freeFragment = delegate as TopupFreeFragment
                // Unlike branches 15 and 16, this adapter is given a diff callback as its second
                // argument.
                DiffListAdapter(
                    OfferWallAdapterHelper(ConditionEvaluator(ClickActionHandler(freeFragment, 3))), cls
                )
            }

            14 -> {
                val cls = AdapterItem.Companion.diffCallbackReverse()
                val fragment = delegate as EvvaDorFragment2
                // Branches 8, 14 and 16 all build MyPersonaItemHelper, each with a different
                // fragment and with the numbers 0, 1 and 3.
                DiffListAdapter(AiModelAdapter(ConditionEvaluator(MyPersonaItemHelper(fragment, 1))), cls)
            }

            15 -> {
                val fragment = delegate as TopupProductFragment
                // No diff callback is passed here, unlike in branches 8, 13 and 14.
                DiffListAdapter(
                    TransactionItemHelper(
                        ConditionEvaluator(
                            PurchaseClickHandler(fragment, 2)
                        )
                    )
                )
            }

            16 -> {
                val fragment = delegate as SoundEffectCategoryFragment
                // PagingAdapter gets only the wrapped helper here, while branch 8 also passes a
                // diff callback.
                PagingAdapter(ItemsAdapter(ConditionEvaluator(MyPersonaItemHelper(fragment, 3))))
            }

            1 -> {
                val fragment = delegate as EmailVerificationFragment
                // Reading the factory into a local lets the null check and the call below see the
                // same value.
                val appPrefs = fragment.viewModelFactory
                if (appPrefs != null) {
                    // Runs only when the factory is set; runInScope below runs either way.
                    appPrefs.dispatchTrue()
                }
                fragment.runInScope()
            }

            9 -> {
                val fragment = delegate as ChatBotDetailCommonFragment
                // ConcatAdapter shows its adapters one after another in argument order, so every
                // header row comes before the first content row.
                ConcatAdapter(fragment.getHeaderAdapter(), fragment.getContentAdapter())
            }
