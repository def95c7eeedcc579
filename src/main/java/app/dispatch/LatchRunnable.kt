/*
 * Bundles three actions into one Runnable selected by caseIndex, and each case casts owner,
 * context and runnable to different types, so the constructor arguments must match the index.
 */
package app.dispatch

import android.content.Context
import app.ui.callbacks.SwitchSupplier
import app.sync.Block
import com.fenterio.chatbot.ChatBotFragment
import com.tnkfactory.ad.TnkSession
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

/** Runnable with three captured values; [caseIndex] selects the behaviour. */
class LatchRunnable(
    val owner: Any,
    val context: Any,
    val runnable: Any,
    val caseIndex: Int,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (caseIndex) {
            0 -> {
                val exception = context as Exception
                val callback = runnable as (Any?) -> Any?
                TnkSession.a(owner as Context, exception, callback)
            }

            1 -> {
                val chatBotFragment = owner as ChatBotFragment
                chatBotFragment.viewModel.updateItems(context as List<Nothing>)
                (runnable as SwitchSupplier).invoke()
            }

            else -> {
                // Stores the block's result and releases the thread waiting on the latch.
                val result = owner as Ref.ObjectRef<Any?>
                val block = context as Block
                val latch = runnable as CountDownLatch
                // The result is stored before countDown, and CountDownLatch makes actions taken
                // before countDown visible to a thread returning from await, so the waiting thread
                // reads the stored value.
                result.element = block.invoke()
                latch.countDown()
            }
        }
    }
}
