// Branches of SwitchedActionInvoker's id switch (scope) for another version's screens: no file of this tree builds SwitchedActionInvoker with these ids,
// and they name classes this tree lacks. Moved verbatim out of SwitchedActionInvoker.kt.
// Moved ids: 0, 3, 6, 12, 13.
// 12: its only builders are app/fragment/FragmentActionSwitchB.kt and app/chatbot/paging/ClickAction.kt, another version's pieces (left out).
package app.callbacks

import app.chatbot.flow.ConditionEvaluator
import language.diff.LanguageDiffCallback
import app.language.diff.SelectionCallback
import app.language.items.LanguageItemHelper
import com.fenterio.chatbot.assets.update_assets.persona.ui.UpdatePersonaFragment
import com.fenterio.follow.ui.FollowFragment
import com.fenterio.setting.language.ui.LanguageContentFragment
import app.follow.items.FollowItemsList
import adapter.DiffListAdapter
import app.report.ui.FragmentActionListener
import app.extension.showNotice
import com.fenterio.report.ui.ReportResultFragment
import app.extension.runInScope
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesFragment

            0 -> {
                val fragment = delegate as FollowFragment
                FollowItemsList(
                    ConditionEvaluator(SwitchedListener(fragment, 0)), fragment.viewModel.followType()
                )
            }

            3 -> DiffListAdapter(
                LanguageItemHelper(ConditionEvaluator(SelectionCallback(delegate as LanguageContentFragment, 0))),
                LanguageDiffCallback()
            )

            6 -> (delegate as UpdatePersonaFragment).showDialog()

            13 -> {
                val fragment = delegate as ReportResultFragment
                fragment.showNotice(flag = true, callback = FragmentActionListener(fragment, 0))
            }

            12 -> (delegate as LongTermMemoriesFragment).runInScope()
