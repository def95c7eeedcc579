// Branches of InfoTextWatcher's afterTextChanged mode switch for another version's screens: no file of this tree builds InfoTextWatcher
// with these modes, and they call members the screens' view models lack or hide (setIntro, worldBooksTitleState is private). Moved verbatim out of InfoTextWatcher.kt.
// Moved modes: 1, 2.
package app.watchers

import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment

            // A null Editable becomes the string "null" here.
            1 -> (fragment as BaseInformationFragment).viewModel.setIntro(editable.toString())
            2 -> {
                val viewModel = (fragment as DetailedInformationFragment).viewModel
                // An empty or null field is saved as null rather than "".
                viewModel.saveWorldBooks(
                    viewModel.worldBooksTitleState.value,
                    editable?.toString()?.takeIf { it.isNotEmpty() }
                )
            }
