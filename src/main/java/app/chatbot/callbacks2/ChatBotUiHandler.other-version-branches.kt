// Branch of ChatBotUiHandler's kind switch for another version's ChatBotFragment/ChatBotViewModel: no file builds
// ChatBotUiHandler with kind 0 (ChatBotFragment builds kind 2, the introduction tap), and it calls members the tree's
// ChatBotViewModel lacks (tutorialState, updateArrowVisibility(visible =), updateArrowState(expanded =)). Moved verbatim out of ChatBotUiHandler.kt.
package app.chatbot.callbacks2

            0 -> {
                // The chip and the arrow exclude each other: a visible chip hides and collapses
                // the arrow.
                val isChipVisible = p1 as Boolean
                with(fragment) {
                    viewModel.tutorialState.value = isChipVisible
                    viewModel.updateArrowVisibility(visible = !isChipVisible)
                    viewModel.updateArrowState(expanded = !isChipVisible)
                }
            }
