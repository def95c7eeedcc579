// Branches of ChipClickListener's id switch (kind) for another version's screens: no file of this tree builds ChipClickListener with these ids,
// and they name classes this tree lacks or call members the classes it holds lack. Moved verbatim out of ChipClickListener.kt.
// Moved ids: 3, 4, 5.
// 3: its only builder is community/reply/list/BindReplyButtonCoroutine.kt, another version's piece (left out).
package app.dispatch

import com.fenterio.main.my.edit.writername.EditWriternameFragment
import com.fenterio.signing.sign_in.ui.SignInPasswordFragment
import app.dialog.ScreenActionHandler as FragmentActions
import com.fenterio.community.reply.ReplyListFragment

            4 -> {
                val vm2 = (target as EditWriternameFragment).viewModel
                vm2.updateState(vm2.inputText, "")
            }

            5 -> {
                val vm = (target as SignInPasswordFragment).viewModel
                vm.updateState(vm.inputText, null)
            }

            3 -> {
                val fragment = target as ReplyListFragment
                fragment.showSignInDialog(true, false) { FragmentActions(fragment, 8)(it) }
            }
