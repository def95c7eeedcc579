// Branches of DeferredValueSupplier's id switch (factoryIndex) for another version's screens: no file of this tree builds DeferredValueSupplier with these ids,
// and they name classes this tree lacks. Moved verbatim out of DeferredValueSupplier.kt.
// Moved ids: 0, 3, 10, 11, 16, 17, 18.
package app.dialog

import android.os.Build
import android.os.Parcelable
import adapter.DiffListAdapter
import adapter.PagingAdapter
import app.chatbot.flow.ConditionEvaluator
import app.chatbot.flow.ContractInputReader
import app.databinding.RecyclerWithToolbarBinding
import app.extension.runInScope
import app.item.ItemHelper
import app.listing.ListingPagingSource
import app.purchased.ConditionWrapper
import app.report.ui.ReportPickerFragment
import chat.bubble.ActionDispatcher
import com.fenterio.chatbot.review.modify.ChatBotReviewModifyFragment
import com.fenterio.common.component.BaseActivity
import com.fenterio.edit_chapter.sub.sound.ui.BaseSoundEffectFragment
import com.fenterio.edit_chapter.sub.sound.ui.SoundEffectPageFragment
import com.fenterio.main.my.ui.MyPurchasedFragment
import com.fenterio.setting.jalvoMex.ui.JalvoMexFragment
import scopes.LifecycleScopes

            /**
             * Id 0 takes owner as the review-modify fragment and passes control to its back-press
             * handling. This branch yields no value of its own.
             */
            0 -> {
                val fragment = owner as ChatBotReviewModifyFragment
                fragment.handleBackPress()
            }

            /**
             * Id 3 casts owner to JalvoMexFragment and runs its runInScope extension. Like id 0,
             * it returns nothing here.
             */
            3 -> {
                val vm = owner as JalvoMexFragment
                vm.runInScope()
            }

            /**
             * Id 10 reads a Parcelable from the activity's launch extras, and returns null at once
             * when there is no intent or no extras. On API 33 and up the value goes through
             * ContractInputReader. Below 33 it is read with the older getParcelable(String) under
             * the key "contractInput".
             */
            10 -> {
                val activity = owner as BaseActivity
                val extras = activity.intent?.extras ?: return null
                return if (Build.VERSION.SDK_INT >= 33) {
                    ContractInputReader.read(extras) as Parcelable?
                } else {
                    extras.getParcelable<Parcelable>("contractInput")
                }
            }

            /**
             * Ids 11, 16 and 17 each build an adapter around a ConditionEvaluator wrapping an
             * ActionDispatcher bound to the fragment. They differ only in the dispatcher's kind
             * (1, 3 or 4) and in the wrapper between evaluator and adapter.
             */
            11 -> {
                val fragment = owner as MyPurchasedFragment
                return PagingAdapter(
                    ConditionWrapper(
                        ConditionEvaluator(
                            ActionDispatcher(fragment, 1),
                        ),
                    ),
                )
            }

            16 -> {
                val fragment = owner as ReportPickerFragment
                return DiffListAdapter(
                    ItemHelper(
                        ConditionEvaluator(
                            ActionDispatcher(fragment, 3),
                        ),
                    ),
                )
            }

            17 -> {
                val fragment = owner as BaseSoundEffectFragment<*>
                return PagingAdapter(
                    ListingPagingSource(
                        ConditionEvaluator(
                            ActionDispatcher(fragment, 4),
                        ),
                    ),
                )
            }

            /**
             * Id 18 builds the page's RetryAction from the fragment, its lifecycle scope and the
             * toolbar of its binding. The binding cast throws ClassCastException if the binding is
             * not a RecyclerWithToolbarBinding.
             */
            18 -> {
                val fragment = owner as SoundEffectPageFragment
                return SoundEffectPageFragment.RetryAction(
                    fragment = fragment,
                    adapters = LifecycleScopes.lifecycleScope(fragment),
                    dataWrapper = (fragment.binding as RecyclerWithToolbarBinding).toolbar,
                )
            }
