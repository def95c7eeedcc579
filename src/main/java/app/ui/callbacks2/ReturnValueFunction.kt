/*
 * Wraps one of several target-specific actions behind a no-argument function, selected by mode and
 * cast from the untyped target. Modes 0 and 5 and the fallback only run an action and return Unit.
 * The remaining modes build or fetch an object and return it, such as an adapter, a paging source,
 * a parent fragment, or a value read from intent extras or fragment arguments.
 */
package app.ui.callbacks2

import android.os.Build
import app.badge.BadgeBinder
import app.chatbot.flow.BundleSerializableCompat
import app.chatbot.flow.ConditionEvaluator
import app.chatbot.fragments.ItemActionHandler
import app.extension.runInScope
import app.my.library.MyAlviLorViewModel
import adapter.DiffListAdapter
import app.transaction.ui.TransactionItemHelper
import com.fenterio.chatbot.assets.common.ui.ConversationEnvFragment
import com.fenterio.chatbot.assets.create_assets.scene.ui.CreateSceneFragment
import com.fenterio.chatbot.super_shampoo.ShampooRefillAlertFragment
import com.fenterio.chatbot.user_note.ChatBotUserNoteFragment
import com.fenterio.common.component.BaseActivity
import com.fenterio.edit_chapter.sub.sound.ui.SoundEffectPageFragment
import com.fenterio.profile.ui.ProfileFragment
import com.fenterio.setting.jalvoMex.ui.JalvoMexFragment
import com.fenterio.title.component.FreeChargeFreeDialog
import com.tnkfactory.ad.off.TnkOffNavi
import com.tnkfactory.ad.style.ITnkOffAdItem
import java.io.Serializable

class ReturnValueFunction(fragment: Any, mode: Int) : () -> Any? {

    private val mode: Int
    /**
     * Despite its name, this may be an activity, a view model or another object; each mode casts
     * it to the type it needs, and the cast throws on a mismatch.
     */
    private val fragment: Any

    init {
        this.mode = mode
        this.fragment = fragment
    }

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                runInScope(fragment as JalvoMexFragment)
            }
            1 -> {
                return TnkOffNavi.a(fragment as TnkOffNavi)
            }
            2 -> {
                return (fragment as ConversationEnvFragment).requireParentFragment()
            }
            3 -> {
                // Builds the adapter from the inside out: the target fragment is wrapped with mode
                // 0 of ItemActionHandler, then by ConditionEvaluator, then by
                // TransactionItemHelper.
                return DiffListAdapter(
                    TransactionItemHelper(
                        ConditionEvaluator(
                            ItemActionHandler(
                                fragment as ShampooRefillAlertFragment,
                                0
                            )
                        )
                    )
                )
            }
            4 -> {
                return ITnkOffAdItem.b(fragment as ITnkOffAdItem)
            }
            5 -> {
                (fragment as ChatBotUserNoteFragment).confirmOrExit()
            }
            6 -> {
                return CreateSceneFragment.SceneAdapter(fragment as CreateSceneFragment)
            }
            7 -> {
                return MyAlviLorViewModel.AlviLorPagingSource(fragment as MyAlviLorViewModel)
            }
            8 -> {
                val baseActivity = fragment as BaseActivity
                val intent = baseActivity.getIntent()
                val extras = intent?.getExtras()
                return if (extras != null) {
                    // From API 33 the lookup goes through BundleSerializableCompat; on older
                    // versions the "contractInput" extra is read directly, and a missing value
                    // gives null. Missing extras also give null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        BundleSerializableCompat.getContractInputSerializable(extras)
                    } else {
                        val obj = extras.getSerializable("contractInput")
                        if (obj !is Serializable) null else obj
                    }
                } else null
            }
            9 -> {
                // When the dialog has no arguments, both values are null; otherwise a missing key
                // gives getInt's default of 0.
                return BadgeBinder.create(
                    (fragment as FreeChargeFreeDialog).getArguments()?.getInt("freeChargeDuration"),
                    fragment.getArguments()?.getInt("lastPaidChapterCount")
                )
            }
            10 -> {
                return (fragment as ProfileFragment).ProfileAdapter()
            }
            else -> {
                runInScope(fragment as SoundEffectPageFragment)
            }
        }
        return Unit
    }
}
