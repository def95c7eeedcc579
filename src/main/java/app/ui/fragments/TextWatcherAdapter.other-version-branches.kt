// Branches of TextWatcherAdapter's id switch (kind) for another version's screens: no file of this tree builds TextWatcherAdapter with these ids,
// and they name classes this tree lacks or call members the classes it holds lack. Moved verbatim out of TextWatcherAdapter.kt.
// Moved ids: 0.
package app.ui.fragments

import com.fenterio.setting.email.ui.EmailVerificationFragment

            0 -> {
                val fragment = this.fragment as EmailVerificationFragment
                val viewModel = fragment.viewModel2
                viewModel.email.value = string?.toString().orEmpty()
            }
