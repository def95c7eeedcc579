// Branches of SwitchedTaskInvoker's id switch (scope) for another version's screens: no file of this tree builds SwitchedTaskInvoker with these ids,
// and they name classes this tree lacks or call members the classes it holds lack. Moved verbatim out of SwitchedTaskInvoker.kt.
// Moved ids: 11, else, 0, 8, 6, 16.
// Moved: 7 (built by no file; a reference to JalteZaFragment, which no live screen opens).
package app.callbacks

import com.fenterio.creator_statistics.ui.JalteZaFragment
import app.chatbot.flow.ConditionEvaluator
import picker.PickerGridFragment
import app.picker.items.PickerItemHelper
import app.transaction.ui.TransactionItemHelper
import app.language.diff.SelectionCallback
import adapter.DiffListAdapter
import com.fenterio.topup.shampoo.ShampooPurchaseBottomSheet
import adapter.PagingAdapter
import com.fenterio.common.component.BaseFragment
import com.fenterio.follow.ui.FollowFragment
import app.extension.runInScope
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesFragment
import com.fenterio.setting.servicecenter.ui.ServiceCenterFragment

            11 -> DiffListAdapter(
                PickerItemHelper(
                    ConditionEvaluator(
                        SelectionCallback(delegate as PickerGridFragment, 3)
                    )
                )
            )

            else -> {
                DiffListAdapter(
                    TransactionItemHelper(ConditionEvaluator(SelectionCallback(delegate as ShampooPurchaseBottomSheet, 4)))
                )
            }

            0 -> PagingAdapter((delegate as FollowFragment).followItems)

            8 -> (delegate as BaseFragment<*>).createLazyValue()

            6 -> (delegate as ServiceCenterFragment).runInScope()

            16 -> (delegate as LongTermMemoriesFragment).refresh()

            7 -> (delegate as JalteZaFragment).runInScope()

